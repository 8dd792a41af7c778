package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of the club's client entries (testimonials) as the server returns it; its fields come with
 * the screens that show it.
 */
public class FCClientDO {
}
