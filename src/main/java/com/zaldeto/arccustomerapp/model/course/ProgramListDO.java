package com.zaldeto.arccustomerapp.model.course;

/**
 * A list of programs.
 */
public class ProgramListDO {
}
