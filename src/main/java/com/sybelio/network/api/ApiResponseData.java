package com.sybelio.network.api;

/**
 * The parsed answer of one API call. errorCode is the transport result the parser sets (0 when
 * the answer was read); subclasses add the fields of their answer.
 */
public class ApiResponseData {

    private int errorCode = -1;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
