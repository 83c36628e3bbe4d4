/*
 * Lays out one equal-width TabView per TabItem in a row and draws a 1px divider along its top.
 * setItems rebuilds every view and resets the selection to 0. setSelectedIndex highlights the view
 * whose item position matches. Clicks come in through TabClickBridge, which updates the highlight
 * and then calls the selection listener.
 */
package com.galvevio.base.component.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class TabBar extends LinearLayout
{
	private List<TabView> tabViews;
	private List<TabItem> items;
	private Paint dividerPaint = new Paint();
	private int selectedIndex = 0;
	private TabClickListener clickListener;
	TabSelectionListener listener;

	public TabBar(Context context)
	{
		super(context);

		setOrientation(HORIZONTAL);
		tabViews = new ArrayList<>();
		clickListener = new TabClickBridge(this);
	}

	public void setSelectedIndex(int index)
	{
		selectedIndex = index;
		updateHighlight();
	}

	private void updateHighlight()
	{
		if (tabViews != null)
		{
			for (TabView itemView : tabViews)
			{
				// Matches on the item's stored position rather than list index; a view without an
				// item reports -1 and stays unhighlighted.
				if (itemView.getPosition() == selectedIndex)
				{
					itemView.setHighlight(true);
				}
				else
				{
					itemView.setHighlight(false);
				}
			}
		}
	}

	public void setItems(List<TabItem> items)
	{
		this.items = items;
		tabViews.clear();
		// Each new item list starts with the first tab selected.
		selectedIndex = 0;
		removeAllViews();
		rebuildViews();
		updateHighlight();
	}

	private void rebuildViews()
	{
		if (items != null)
		{
			for (TabItem item : items)
			{
				TabView tabView = createTabView(item);
				tabViews.add(tabView);
			}

			for (TabView tabView : tabViews)
			{
				addView(tabView);
			}
		}
	}

	private TabView createTabView(TabItem item)
	{
		Context context = getContext();

		TabView view = new TabView(context);

		// Zero width with weight 1 splits the bar equally, so four tabs each take a quarter.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
		view.setLayoutParams(layoutParams);
		view.setItem(item);
		view.setOnTabClickListener(clickListener);
		return view;
	}

	public void setOnTabSelectedListener(TabSelectionListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		dividerPaint.setColor(ResourceHelper.getInstance().getColor2(R.color.common_bottom_split_line_color));
		// A rectangle 1px tall across the full width at the top edge.
		canvas.drawRect(0, 0, canvas.getWidth(), 1, dividerPaint);
	}

	public void setTabBadge(int index, boolean visible)
	{
		if (tabViews != null) {
			// An index at or beyond the tab count is ignored.
			if (tabViews.size() > index) {
				TabView tabView = tabViews.get(index);
				tabView.setBadgeVisible(visible);
			}
		}
	}
}
