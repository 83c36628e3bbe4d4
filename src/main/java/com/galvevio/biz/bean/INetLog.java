package com.galvevio.biz.bean;

/**
 * One logged network request and its response, as the debug screens list them. NetLogBean stores
 * it in the app realm.
 */
public interface INetLog {

    String getRequestHeaders();

    String getRequestMethod();

    String getRequestUrl();

    /** The request time, formatted for display. */
    String getTime();

    String getTimeCost();

    long getTimeMillis();

    String getResponseBody();

    String getResponseContentType();

    int getResponseCode();

    String getResponseMessage();

    long getResponseLength();
}
