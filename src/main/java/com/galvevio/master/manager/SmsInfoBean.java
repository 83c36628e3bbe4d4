/*
 * Mutable holder pairing a String body with a long date through getters and setters that do no
 * checks.
 */
package com.galvevio.master.manager;

public class SmsInfoBean {

	private String body;
	private long date;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}
}
