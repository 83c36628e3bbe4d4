/*
 * Builds one tab cell: a 24dp icon 10dp below the top with a 6dp badge dot at its top right, and a
 * 10sp title 6dp above the bottom. setItem and setHighlight both redraw through updateViews, which
 * picks the selected or normal icon and the primary or default text color. Clicks are handled by
 * TabViewClickListener, which reads the item, listener and badge fields.
 */
package com.galvevio.base.component.tabs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevio.base.component.RippleFrameLayoutLayout;
import com.galvevio.master.module.main.screen.DotView;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class TabView extends RippleFrameLayoutLayout
{
	/**
	 * Package-private, together with clickListener and badge, so TabViewClickListener can read
	 * them.
	 */
	TabItem item;
	TabClickListener clickListener;
	private FrameLayout iconContainer;
	private boolean highlighted = false;
	private ImageView icon;
	private TextView label;
	DotView badge;

	public TabView(Context context)
	{
		super(context);

		initViews();
		initListeners();
	}

	private void initViews()
	{
		Context context = getContext();

		iconContainer = new FrameLayout(getContext());
		FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The wrapping frame holds the icon and overlays the badge on its corner.
		containerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		containerParams.topMargin = ResourceHelper.getInstance().dpToPx(10);
		iconContainer.setLayoutParams(containerParams);

		icon = new ImageView(context);
		int size = ResourceHelper.getInstance().dpToPx(24);
		FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(size, size);
		icon.setLayoutParams(iconLayoutParams);

		badge = new DotView(getContext());
		FrameLayout.LayoutParams badgeLayoutParams = new FrameLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(6), ResourceHelper.getInstance().dpToPx(6));
		badgeLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
		badge.setLayoutParams(badgeLayoutParams);
		// The badge stays hidden until setBadgeVisible(true), and each click hides it again.
		badge.setVisibility(GONE);
		iconContainer.addView(icon);
		iconContainer.addView(badge);

		label = new TextView(context);
		FrameLayout.LayoutParams labelLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		labelLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;


		// Pixels, because spToPx has already converted the value.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(10));

		labelLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(6);
		label.setLayoutParams(labelLayoutParams);

		addView(iconContainer);
		addView(label);
	}

	private void initListeners()
	{
		setOnClickListener(new TabViewClickListener(this));
	}

	public void setItem(TabItem item)
	{
		this.item = item;
		updateViews();
	}

	public void setHighlight(boolean highlight)
	{
		this.highlighted = highlight;
		updateViews();
	}

	private void updateViews()
	{
		if (item == null)
		{
			label.setText("");
			icon.setBackgroundDrawable(null);
		}
		else
		{
			label.setText(item.getTitle());
			if (highlighted)
			{
				icon.setBackgroundDrawable(item.getSelectedIcon());
				label.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
			}
			else
			{
				icon.setBackgroundDrawable(item.getNormalIcon());
				label.setTextColor(ResourceHelper.getInstance().getColor2(R.color.common_bottom_bar_text_default_color));
			}
		}
	}

	public void setOnTabClickListener(TabClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	public int getPosition()
	{
		// Returns -1 without an item, so it never matches the bar's selected index of 0 or more.
		return item == null ? -1 : item.getPosition();
	}

	public void setBadgeVisible(boolean visible)
	{
		if (visible) {
			badge.setVisibility(VISIBLE);
		} else {
			badge.setVisibility(GONE);
		}
	}
}
