/*
 * Click handler that reports a ScoreDetailView's keypoint id to its owner's callback as event 103
 * under key 44, doing nothing while the view has no rank data.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ReportItemClickListener implements View.OnClickListener {

	final ScoreDetailView item;

	ReportItemClickListener(ScoreDetailView item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item.rankData != null) {
			ObjectStore store = ObjectStore.create();
			store.put(44, item.rankData.getKeypointId());
			item.owner.callback.handleBack(103, store, null);
			// The store is cleared after the call returns, so receivers must read its values
			// during handleBack.
			store.clear();
		}
	}

}
