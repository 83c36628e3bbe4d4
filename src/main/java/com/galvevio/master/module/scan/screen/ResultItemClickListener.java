/*
 * Unless the content view is read-only, a tap on a result row's right label sends code 239 to that
 * view's key listener, with the row's answer sheet stored under key 93.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ResultItemClickListener implements View.OnClickListener {

	final ResultItemView item;

	ResultItemClickListener(ResultItemView resultItemView) {
		this.item = resultItemView;
	}

	@Override
	public void onClick(View view) {
		if(!item.owner.readOnly) {
			ObjectStore store = ObjectStore.create();
			store.put(93, item.item);
			item.owner.keyListener.handleBack(239, store, null);
			store.clear();
		}
	}
}
