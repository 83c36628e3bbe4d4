/*
 * Feeds a RecyclerView list made of one summary card, then a title row and its papers for each
 * section, then a trailing load-more row. setSections flattens the sections into two maps keyed by
 * position, which getItemViewType and onBindViewHolder then read. setSummary and setDisplayMode
 * only swap a value and refresh the whole list.
 */
package com.galvevio.master.module.main.screen.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.YearPaper;

import java.util.HashMap;
import java.util.List;

class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private static final int VIEW_TYPE_CARD = 0x0;
	private static final int VIEW_TYPE_SECTION = 0x1;
	private static final int VIEW_TYPE_EXERCISE = 0x2;
	private static final int VIEW_TYPE_LOAD_MORE = 0x3;

	private MasteryData summary;
	private List<SectionData> sections;

	/**
	 * Number of section-title and paper rows, leaving out the card and the load-more row;
	 * rebuildItems keeps it in step with the two maps.
	 */
	private int sectionCount = 0;

	public static final int DISPLAY_MODE_GONE = 0x0;
	public static final int DISPLAY_MODE_LOAD = 0x1;
	public static final int DISPLAY_MODE_ERROR = 0x2;
	/**
	 * One of the DISPLAY_MODE constants, read only when binding the load-more row.
	 */
	private int displayMode = 0;

	final ClassRecordView host;

	/**
	 * Keys are adapter positions. Each position from 1 to sectionCount sits in exactly one of the
	 * two maps, while the card and load-more positions sit in neither.
	 */
	private HashMap<Integer, String> sectionTitles = new HashMap<>();
	private HashMap<Integer, YearPaper> itemsByPosition = new HashMap<>();

	ReportAdapter(ClassRecordView classRecordView)
	{
		host = classRecordView;
	}

	public void setSections(List<SectionData> sectionDatas)
	{
		sections = sectionDatas;
		rebuildItems();
		notifyDataSetChanged();
	}

	public void setSummary(MasteryData data)
	{
		summary = data;
		notifyDataSetChanged();
	}

	public void setDisplayMode(int displayMode)
	{
		this.displayMode = displayMode;
		notifyDataSetChanged();
	}

	public int getDisplayMode()
	{
		return displayMode;
	}

	// position 0 holds the summary card, section titles and their papers follow it
	private void rebuildItems()
	{
		// Starts at 1 because position 0 is the card.
		int position = 1;
		sectionTitles.clear();
		itemsByPosition.clear();
		if (sections != null)
		{
			for (SectionData sectionData : sections)
			{
				// A null section is skipped entirely and takes no position.
				if (sectionData == null)continue;
				// Concatenating with "" turns a null label into the text "null", so the map never
				// holds a null value and getItemViewType still sees a title row.
				sectionTitles.put(position, sectionData.label + "");
				position++;
				List<YearPaper> items = sectionData.getItems();
				if (items != null)
				{
					for (YearPaper item : items)
					{
						itemsByPosition.put(position, item);
						position++;
					}
				}
			}
		}
		// Example: two sections with 2 and 0 papers give titles at 1 and 4 and papers at 2 and 3,
		// leaving position at 5, so sectionCount is 4 and getItemCount returns 6.
		sectionCount = position - 1;
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 0)
		{
			return VIEW_TYPE_CARD;
		}

		// Checked before the map lookup. The last position, sectionCount + 1, is in neither map.
		if (position == getItemCount() - 1)
		{
			return VIEW_TYPE_LOAD_MORE;
		}

		String section = sectionTitles.get(position);
		// Any position missing from the title map is treated as a paper row, including a paper
		// position whose stored item is null.
		return section != null ? VIEW_TYPE_SECTION : VIEW_TYPE_EXERCISE;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;
		// An unknown view type leaves holder null.
		switch (viewType)
		{
			case VIEW_TYPE_CARD:
			{
				final ReportCardView cardView = new ReportCardView(host, host.getContext());
				cardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder = new ReportCardViewHolder(host, cardView);
				break;
			}
			case VIEW_TYPE_SECTION:
			{
				final SectionTitleView sectionTitleView = new SectionTitleView(host, host.getContext());
				// Title rows and paper rows get fixed heights of 48dp and 76dp, while the card and
				// load-more rows wrap their content.
				sectionTitleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(48f)));
				holder = new SectionTitleViewHolder(host, sectionTitleView);
				break;
			}
			case VIEW_TYPE_EXERCISE:
			{
				final ExerciseItemView itemView = new ExerciseItemView(host, host.getContext());
				itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(76f)));
				holder = new ExerciseViewHolder(host, itemView);
				break;
			}
			case VIEW_TYPE_LOAD_MORE:
			{
				final LoadMoreView itemView = new LoadMoreView(host, host.getContext());
				itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				holder = new LoadMoreHolder(host, itemView);
				break;
			}
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof ReportCardViewHolder)
		{
			((ReportCardViewHolder) holder).bind(summary);
		}
		else if (holder instanceof SectionTitleViewHolder)
		{
			String title = sectionTitles.get(position);
			((SectionTitleViewHolder) holder).setTitle(title);
		}
		else if (holder instanceof ExerciseViewHolder)
		{
			YearPaper yearPaper = itemsByPosition.get(position);
			((ExerciseViewHolder) holder).bind(yearPaper);
		}
		else if (holder instanceof LoadMoreHolder)
		{
			// GONE and ERROR both hide the load-more row. Any other mode value leaves its
			// visibility as a previous bind set it.
			if (displayMode == DISPLAY_MODE_GONE || displayMode == DISPLAY_MODE_ERROR)
			{
				((LoadMoreHolder) holder).setLoadMoreVisibility(View.GONE);
			}
			else if (displayMode == DISPLAY_MODE_LOAD)
			{
				((LoadMoreHolder) holder).setLoadMoreVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		// The card and load-more rows are always counted, so null or empty sections still give 2
		// rows.
		return 1 + sectionCount + 1;
	}
}
