package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of the club's notices as the server returns it; its fields come with the screens that show
 * it.
 */
public class FCNoticesDO {
}
