/*
 * Turns a tap on an exam row into back command 173, sending the row's paper id under key 22 to the
 * screen listener that owns the list.
 */
package com.galvevio.master.module.main.screen.exam;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ExamItemClickListener implements View.OnClickListener {
	final ExamItemView itemView;

	ExamItemClickListener(ExamItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		if(itemView.item != null) {
			ObjectStore store = ObjectStore.create();
			store.put(22, itemView.item.getPaperId());
			itemView.listView.screen.handleBack(173, store, null);
			store.clear();
		}
	}
}
