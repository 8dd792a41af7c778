package com.zaldeto.arccustomerapp.network.response;

/**
 * The envelope of every server answer: status ("success" or "error"), a message and the data.
 * Gson leaves data as maps and lists; callers convert it to their own class.
 */
public class BaseResponseDO {

    private String status;
    // Read back when AppUtils turns an error answer into an ErrorResponse
    private String status_code;
    private String message;
    private Object data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponseDO{status='" + status + "', status_code='" + status_code + "', message='" + message
                + "', data=" + data + "}";
    }
}
