/*
 * Click handler that asks the RankHeaderView's listener to toggle, passing the header's
 * currentIsDown value; it does nothing when no listener is set.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.view.View;

class ReportActionClickListener implements View.OnClickListener {

	final RankHeaderView screen;

	ReportActionClickListener(RankHeaderView screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		if (screen.listener != null) {
			screen.listener.onToggle(screen.currentIsDown);
		}
	}

}
