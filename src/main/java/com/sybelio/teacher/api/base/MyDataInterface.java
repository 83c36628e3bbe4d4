/*
 * Like the load listener, plus a start callback per request type.
 */
package com.sybelio.teacher.api.base;

public interface MyDataInterface {

    void start(YQZYReqType statuscode);

    void success(YQZYReqType statuscode);

    void error(YQZYReqType statuscode, int errorcode, String msg);

}
