package com.zaldeto.arccustomerapp.model.ydlforms;

/**
 * A club's custom form as FormsView receives it; the code built so far only names it as a type,
 * and its fields come with the custom forms' screens.
 */
public class FormBaseDO {
}
