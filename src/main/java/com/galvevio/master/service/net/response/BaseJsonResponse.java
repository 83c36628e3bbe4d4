/*
 * Status code and message shared by the hand-parsed JSON responses.
 */
package com.galvevio.master.service.net.response;

public class BaseJsonResponse {
    /**
     * Starts at -1 so isSuccess stays false until a code has been parsed.
     */
    protected int code = -1;
    protected String message;

    public boolean isSuccess() {
        return code == 0;
    }
}
