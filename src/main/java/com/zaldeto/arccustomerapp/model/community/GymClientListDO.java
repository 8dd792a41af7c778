package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of the member's friends at the club. Its fields come with the community screens that read them.
 */
public class GymClientListDO {
}
