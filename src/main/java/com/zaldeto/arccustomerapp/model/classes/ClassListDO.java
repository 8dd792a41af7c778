package com.zaldeto.arccustomerapp.model.classes;

/**
 * A list of classes.
 */
public class ClassListDO {
}
