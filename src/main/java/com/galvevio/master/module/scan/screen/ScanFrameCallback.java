/*
 * Receives raw camera frames with their size and orientation, and a stop notice.
 */
package com.galvevio.master.module.scan.screen;

public interface ScanFrameCallback {
	public void onFrame(byte[] data, int width, int height, int orientation);
	
	public void onStop();
}
