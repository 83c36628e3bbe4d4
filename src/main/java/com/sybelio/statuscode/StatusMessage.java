package com.sybelio.statuscode;

/**
 * Why a resource failed: a status code and its message.
 */
public class StatusMessage {

    private final int statusCode;

    private final String statusMessage;

    public StatusMessage(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
