package com.sybelio.network.api;

/**
 * Result of an ApiRequest, called on the main thread.
 */
public interface ResponseListener<R extends ApiResponseData> {

    void onApiCompleted(NetworkResponse<R> response);

    void onApiError(NetworkError error);
}
