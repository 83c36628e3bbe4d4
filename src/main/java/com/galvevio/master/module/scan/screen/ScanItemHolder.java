/*
 * ViewHolder that keeps the row typed as a ScanItemView, so binding needs no cast, and keeps its
 * adapter.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

class ScanItemHolder extends RecyclerView.ViewHolder {
	public ScanItemView itemView;
	final ScanResultAdapter owner;

	public ScanItemHolder(ScanResultAdapter owner, ScanItemView itemView) {
		super(itemView);
		this.owner = owner;
		this.itemView = itemView;
	}
}
