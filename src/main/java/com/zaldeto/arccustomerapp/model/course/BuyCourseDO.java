package com.zaldeto.arccustomerapp.model.course;

/**
 * The reply to a course purchase.
 */
public class BuyCourseDO {
}
