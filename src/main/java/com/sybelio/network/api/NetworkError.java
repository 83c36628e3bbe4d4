package com.sybelio.network.api;

/**
 * A failed API call. The codes are the ones the app's messages tell apart: 30000 no network,
 * 1001 server not reached, 1002 an HTTP status other than 2xx (the answer is attached), 2002 an
 * answer that could not be parsed.
 */
public class NetworkError {

    public static final int ERROR_NO_NETWORK = 30000;
    public static final int ERROR_CONNECT = 1001;
    public static final int ERROR_HTTP_STATUS = 1002;
    public static final int ERROR_DATA_PARSE = 2002;

    private final int errorCode;
    private final String message;
    private final NetworkResponse networkResponse;

    public NetworkError(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public NetworkError(int errorCode, String message, NetworkResponse networkResponse) {
        this.errorCode = errorCode;
        this.message = message;
        this.networkResponse = networkResponse;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public NetworkResponse getNetworkResponse() {
        return networkResponse;
    }

    @Override
    public String toString() {
        return "NetworkError(" + errorCode + "): " + message;
    }
}
