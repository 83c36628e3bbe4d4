/*
 * Wraps one ClassListView row and attaches a selection listener once, at creation, so the listener
 * stays with the view as it is rebound to other entries.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.support.v7.widget.RecyclerView;

class ArrangeItemHolder extends RecyclerView.ViewHolder
{
	final ArrangeAdapter3 adapter;
	ClassListView itemView;

	ArrangeItemHolder(ArrangeAdapter3 adapter, ClassListView itemView)
	{
		super(itemView);
		this.adapter = adapter;

		this.itemView = itemView;
		this.itemView.setListener(new ArrangeSelectionListener(this, adapter));
	}
}
