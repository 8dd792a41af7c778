package com.zaldeto.arccustomerapp.model.workout;

/**
 * A logged record, as the log callbacks hand it on.
 */
public class RecordDO {
}
