/*
 * Wraps the footer row's OfflineEvalHintView for the RecyclerView and keeps the adapter that
 * created it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.support.v7.widget.RecyclerView;

class ArrangeFooterHolder extends RecyclerView.ViewHolder
{
	final ArrangeAdapter3 adapter;
	OfflineEvalHintView footerView;

	ArrangeFooterHolder(ArrangeAdapter3 adapter, OfflineEvalHintView footerView)
	{
		super(footerView);
		this.adapter = adapter;
		this.footerView = footerView;
	}
}
