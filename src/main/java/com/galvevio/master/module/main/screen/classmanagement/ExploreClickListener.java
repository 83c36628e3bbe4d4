/*
 * Each click sends message type 181 with a newly created ObjectStore through the owning
 * NoDataView's dispatcher, then clears that store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ExploreClickListener implements View.OnClickListener
{
	final NoDataView owner;

	ExploreClickListener(NoDataView owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		ObjectStore extra = ObjectStore.create();
		owner.dispatcher.handleBack(181, extra, null);
		extra.clear();
	}
}
