/*
 * Callback contract reporting whether a share succeeded, with a message.
 */
package com.sybelio.teacher.share;

public interface OnShareSuccessListener {

	
	public void shareResult(boolean flag,String msg);
}
