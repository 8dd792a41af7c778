package com.zaldeto.arccustomerapp.model.community;

/**
 * The community's post categories. The screens that read its fields are not in the build yet.
 */
public class CommunityCategoryListDO {
}
