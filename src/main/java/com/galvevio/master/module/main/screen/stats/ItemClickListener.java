/*
 * On a tap, packs the row's paper id, type and title into a fresh ObjectStore under fixed keys and
 * hands it to the host's callback, then clears the store once the call returns.
 */
package com.galvevio.master.module.main.screen.stats;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ItemClickListener implements View.OnClickListener
{
	final ExerciseItemView owner;

	ItemClickListener(ExerciseItemView exerciseItemView)
	{
		owner = exerciseItemView;
	}

	@Override
	public void onClick(View v)
	{
		if (owner.data != null)
		{
			ObjectStore store = ObjectStore.create();
			store.put(22, owner.data.getPaperId());
			store.put(66, owner.data.getPaperType());
			store.put(42, owner.data.getPaperTitle());
			owner.host.callback.handleBack(170, store, null);
			store.clear();
		}
	}
}
