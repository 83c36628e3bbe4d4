package com.galvevio.master.repository;

/**
 * One inbox message; date holds epoch milliseconds and has no getter.
 */
public class SmsRecord {

    private String body;
    private long   date;

    public void setDate(long date) {
        this.date = date;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
