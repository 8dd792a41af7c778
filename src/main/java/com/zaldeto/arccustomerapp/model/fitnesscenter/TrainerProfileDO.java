package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * A trainer's profile as the server returns it; its fields come with the screens that show it.
 */
public class TrainerProfileDO {
}
