package com.zaldeto.arccustomerapp.model.course;

/**
 * A member's exam result.
 */
public class CustomerExamResultDO {
}
