/*
 * A tap on the unlinked-sheets banner reports code 235, with no payload, to the content view's key
 * listener unless that view is read-only.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

class UnlinkedHeaderClickListener implements View.OnClickListener {

	final UnlinkedHeaderView header;

	UnlinkedHeaderClickListener(UnlinkedHeaderView view) {
		this.header = view;
	}

	@Override
	public void onClick(View view) {
		if(!header.owner.readOnly) {
			header.owner.keyListener.handleBack(235, null, null);
		}
	}
}
