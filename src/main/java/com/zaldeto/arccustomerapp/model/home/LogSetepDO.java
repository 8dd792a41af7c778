package com.zaldeto.arccustomerapp.model.home;

/**
 * The reply to a steps log.
 */
public class LogSetepDO {
}
