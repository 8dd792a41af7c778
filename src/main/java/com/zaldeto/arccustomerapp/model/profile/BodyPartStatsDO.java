package com.zaldeto.arccustomerapp.model.profile;

/**
 * The member's sessions for one body part, as the profile statistics list them.
 */
public class BodyPartStatsDO {
}
