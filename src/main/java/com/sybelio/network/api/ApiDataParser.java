package com.sybelio.network.api;

/**
 * Turns the body of an HTTP answer into the caller's response type.
 */
public interface ApiDataParser<R extends ApiResponseData> {

    R parse(String data) throws ApiException;
}
