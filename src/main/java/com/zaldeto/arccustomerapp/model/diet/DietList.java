package com.zaldeto.arccustomerapp.model.diet;

/**
 * One item of a diet plan or diary as the server sends it.
 */
public class DietList {
}
