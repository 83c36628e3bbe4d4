/*
 * Groups YearPaper items under a label. ReportAdapter reads the label field directly and the
 * papers through getItems, which returns the list itself, starting empty, so callers fill it in
 * place.
 */
package com.galvevio.master.module.main.screen.stats;

import com.galvevio.master.service.net.analysis.YearPaper;

import java.util.ArrayList;
import java.util.List;

class SectionData
{
	SectionData(ClassRecordView classRecordView)
	{
		host = classRecordView;
		items = new ArrayList<>();
	}

	final ClassRecordView host;

	private String title;
	private List<YearPaper> items;
	String label;

	public void setLabel(String label)
	{
		this.label = label;
	}

	public List<YearPaper> getItems()
	{
		return items;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
