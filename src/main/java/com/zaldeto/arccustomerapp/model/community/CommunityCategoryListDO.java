package com.zaldeto.arccustomerapp.model.community;

/**
 * The community's post categories. Its fields come with the community screens that read them.
 */
public class CommunityCategoryListDO {
}
