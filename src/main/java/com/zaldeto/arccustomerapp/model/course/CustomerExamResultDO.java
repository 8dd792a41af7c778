package com.zaldeto.arccustomerapp.model.course;

/**
 * A member's exam result: finalStatus ("Pass" or "Fail") and the message to show.
 */
public class CustomerExamResultDO {
    private String finalStatus;
    private String examResultAlertMsg;

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getExamResultAlertMsg() {
        return examResultAlertMsg;
    }
}
