package com.sybelio.network.api;

/**
 * Parameters of one API call. ApiRequest sends the map built here as the request's fields.
 */
public interface ApiParameter {

    ApiParamMap buildParameter();
}
