/*
 * Backs a RecyclerView that shows SubjectInfo entries between one fixed header row and one fixed
 * footer row, and tracks which entries are checked. Check state lives in checkedIds, keyed by id
 * and kept apart from the list, so it survives setItems. ArrangeSelectionListener toggles it from
 * item rows, and binding reads it to draw each row checked or not. The header and footer views get
 * an ArrangeActionHandler, which reads the same list and map when its stop action runs.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrangeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private final static int TYPE_HEADER = 1;
	private final static int TYPE_ITEM = 3;
	private final static int TYPE_FOOTER = 2;

	final ArrangeClassList parentScreen;
	List<SubjectInfo> items = new ArrayList<SubjectInfo>();
	/**
	 * Only ids mapped to true count as checked; an absent id or one mapped to false is unchecked.
	 */
	Map<Long, Boolean> checkedIds = new HashMap<Long, Boolean>();

	/**
	 * Set by the first setItems call, even a null one, and not cleared by reset.
	 */
	private boolean loaded = false;

	private Controllable actions;

	public ArrangeAdapter3(ArrangeClassList screen)
	{
		parentScreen = screen;
		actions = new ArrangeActionHandler(this, screen);
	}

	public void reset()
	{
		items.clear();
		checkedIds.clear();
		notifyDataSetChanged();
	}

	/**
	 * A null list still marks the adapter loaded, but it keeps the current entries and triggers no
	 * refresh.
	 */
	public void setItems(List<SubjectInfo> items)
	{
		loaded = true;
		if (items != null)
		{
			this.items.clear();
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * Returns the backing list itself, so the caller's changes alter what is shown.
	 */
	public List<SubjectInfo> getItems()
	{
		return items;
	}

	/**
	 * Records the check without notifying the adapter, so rows show it only after the next
	 * refresh.
	 */
	public void setChecked(long id)
	{
		checkedIds.put(id, true);
	}

	/**
	 * Header and footer are wired to the shared action handler; item rows get their selection
	 * listener inside ArrangeItemHolder.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;
		switch (viewType)
		{
			case TYPE_HEADER:
				CreateClassEntryView headerView = new CreateClassEntryView(parentScreen.context);
				headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				headerView.setListener(actions);
				holder = new ArrangeHeaderHolder(this, headerView);
				break;
			case TYPE_ITEM:
				ClassListView classLV = new ClassListView(parentScreen.context);
				classLV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				holder = new ArrangeItemHolder(this, classLV);
				break;
			case TYPE_FOOTER:
				OfflineEvalHintView footerView = new OfflineEvalHintView(parentScreen.context);
				footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				footerView.setListener(actions);
				holder = new ArrangeFooterHolder(this, footerView);
				break;

		}

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof ArrangeHeaderHolder)
		{

		}
		else if (holder instanceof ArrangeItemHolder)
		{
			// position 0 is the header, so items start at position 1
			SubjectInfo item = items.get(position - 1);
			if (checkedIds.containsKey(item.getId()) && checkedIds.get(item.getId()))
			{
				((ArrangeItemHolder) holder).itemView.bindClassInfo(item ,true);
			}
			else
			{
				((ArrangeItemHolder) holder).itemView.bindClassInfo(item, false);
			}

		}
		else if (holder instanceof ArrangeFooterHolder)
		{

		}
	}

	@Override
	public int getItemCount()
	{
		// items plus one header and one footer
		return items.size() + 2;
	}

	/**
	 * With 3 entries the count is 5: position 0 is the header, 4 is the footer and 1 to 3 are the
	 * entries at indices 0 to 2. With no entries, 0 is the header and 1 is the footer.
	 */
	@Override
	public int getItemViewType(int position)
	{
		if (position == 0)
		{
			return TYPE_HEADER;
		}
		else if (position == getItemCount() - 1)
		{
			return TYPE_FOOTER;
		}
		else
		{
			return TYPE_ITEM;
		}
	}
}
