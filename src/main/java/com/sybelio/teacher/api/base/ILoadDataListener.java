/*
 * Reports success, or error with code and message, per request type.
 */
package com.sybelio.teacher.api.base;

public interface ILoadDataListener {

    void success(YQZYReqType statuscode);

    void error(YQZYReqType statuscode, int errorcode, String msg);

}
