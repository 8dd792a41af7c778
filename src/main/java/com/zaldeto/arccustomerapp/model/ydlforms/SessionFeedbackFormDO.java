package com.zaldeto.arccustomerapp.model.ydlforms;

/**
 * A session feedback form as FormsView receives it; the code built so far only names it as a
 * type, and its fields come with the session feedback screen.
 */
public class SessionFeedbackFormDO {
}
