/*
 * Position-0 recycler row that wraps the report's shared ReportHeaderView; it has no bind step
 * because the header is updated directly.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;

class HeaderViewHolder extends RecyclerView.ViewHolder {

	final StudentReportView owner;

	private ReportHeaderView header;

	public HeaderViewHolder(StudentReportView owner, ReportHeaderView header) {
		super(header);
		this.owner = owner;
		this.header = header;
	}

}
