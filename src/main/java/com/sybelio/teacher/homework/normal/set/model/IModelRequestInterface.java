/*
 * Callback for model requests keyed by a string, with start, success and error notices; the two
 * constants are ready-made keys.
 */
package com.sybelio.teacher.homework.normal.set.model;

public interface IModelRequestInterface {
    String defaultBookApi = "junior_request_default_book_api";
    String typelistApi = "junior_request_typelist_api";

    void start(String requestkey);

    void success(String requestkey);

    void error(String requestkey, int errorCode, String errorMsg);
}
