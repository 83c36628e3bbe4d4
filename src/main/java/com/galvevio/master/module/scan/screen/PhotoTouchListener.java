/*
 * Turns a tap on the photo into grid coordinates and sends them to the controller as key 214, with
 * x under key 80 and y under key 81.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.store.ObjectStore;

class PhotoTouchListener implements com.galvevio.base.component.OnPhotoTapListener {

	final ScanCheckView owner;

	PhotoTouchListener(ScanCheckView scanCheckView) {
		this.owner = scanCheckView;
	}

	@Override
	public void onPhotoTap(float x, float y) {
		ObjectStore data = ObjectStore.create();
		// scale the relative tap position to a 1000 x 1444 grid
		int xx = (int) (1000 * x);
		// For example, x 0.5 and y 0.25 give 500 and 361, because the cast truncates.
		int yy = (int) (1444 * y);
		data.put(80, xx);
		data.put(81, yy);
		owner.controller.handleBack(214, data, null);
		// The store is cleared once handleBack returns, so a handler must read both values before
		// it returns.
		data.clear();
	}
}
