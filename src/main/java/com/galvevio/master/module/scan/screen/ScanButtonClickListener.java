/*
 * Routes a click on the scan button to the callback that matches its state (1 start, 2 stop, 3
 * continue); nothing happens when no listener is set or for any other state.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class ScanButtonClickListener implements View.OnClickListener {

	final ScanButtonView owner;

	ScanButtonClickListener(ScanButtonView view) {
		this.owner = view;
	}

	@Override
	public void onClick(View view) {
		if(owner.listener != null) {
			switch(owner.state) {
				case 1:
					owner.listener.onStartScan();
					break;
				case 2:
					owner.listener.onStopScan();
					break;
				case 3:
					owner.listener.onContinueScan();
					break;
			}
		}
	}
}
