/*
 * Wraps the header row's CreateClassEntryView for the RecyclerView and keeps the adapter that
 * created it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.support.v7.widget.RecyclerView;

class ArrangeHeaderHolder extends RecyclerView.ViewHolder
{
	final ArrangeAdapter3 adapter;
	CreateClassEntryView headerView;

	ArrangeHeaderHolder(ArrangeAdapter3 adapter, CreateClassEntryView headerView)
	{
		super(headerView);
		this.adapter = adapter;
		this.headerView = headerView;
	}
}
