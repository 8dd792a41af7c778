package com.zaldeto.arccustomerapp.network.response;

/**
 * A failed request as posted on the event bus: the screen class it belongs to, the message and
 * the status code. AppUtils builds it with Gson from the error JSON.
 */
public class ErrorResponse {

    private String className;
    private String message;
    private String status_code;

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus_code() {
        return status_code;
    }
}
