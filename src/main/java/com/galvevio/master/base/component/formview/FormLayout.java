/*
 * A vertical container that draws a rounded, bordered background and stacks form rows with thin
 * lines between them. The corner size, fill colour, border colour and border width are kept in
 * fields. Each setter updates one of them and calls updateBackground, which rewrites the same
 * GradientDrawable. setItems adds the given views with a one-pixel divider between neighbours,
 * coloured with the border colour in effect at that moment.
 */
package com.galvevio.master.base.component.formview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.teacher.R;

import java.util.List;

/**
 * 表单控件容器
 */
public class FormLayout extends LinearLayout
{
	private static final String TAG = FormLayout.class.getSimpleName();

	private Context context;

	//表单圆角尺寸
	private int cornerSize;

	//表单背景色
	private int bgColor;

	//表单边框线颜色
	private int edgeLineColor;

	//表单边框线尺寸
	private int edgeLineSize;

	public FormLayout(Context context)
	{
		super(context);
		init(context);
	}

	public FormLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public FormLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void init(Context context)
	{
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		this.cornerSize = (int) getResources().getDimension(R.dimen.form_layout_corner);
		//设置默认背景
		this.bgColor = Color.parseColor("#FFFFFF");
		this.edgeLineColor = Color.parseColor("#CFD0D1");
		// The stroke width is in pixels, and a value of one matches the one-pixel height of the
		// dividers.
		this.edgeLineSize = 1;
		updateBackground();
	}

	public void setItemHeight(int height)
	{

	}

	public void setCornerSize(int size)
	{
		this.cornerSize = size;
		updateBackground();
	}

	public void setBgColor(int color)
	{
		this.bgColor = color;
		updateBackground();
	}

	public void setEdgeLineSize(int size)
	{
		this.edgeLineSize = size;
		updateBackground();
	}

	public void setEdgeLineColor(int color)
	{
		this.edgeLineColor = color;
		updateBackground();
	}


	private void updateBackground()
	{
		// Reuses the existing drawable, so repeated setter calls adjust it in place; the first
		// call, from init, finds none and creates one. Any background set by other code must be a
		// GradientDrawable for this cast.
		GradientDrawable gd = (GradientDrawable) getBackground();
		if (gd == null)
		{
			gd = new GradientDrawable();
		}
		gd.setColor(bgColor);
		gd.setCornerRadius(cornerSize);
		gd.setStroke(edgeLineSize, edgeLineColor);
		setBackgroundDrawable(gd);

	}

	public void setItems(List<View> items)
	{
		// A null or empty list adds nothing. For three items the children become item, divider,
		// item, divider, item, with no divider after the last one.
		if (items == null || items.isEmpty())
			return;
		int count = items.size();
		for (int i = 0; i < count; i++)
		{
			addItem(items.get(i));
			//在item之间增加分隔符
			if (i != count - 1)
				addDivider();
		}
	}


	private void addItem(View view)
	{
		// Clearing each item's own background lets the rounded background of this layout show
		// through behind it.
		view.setBackgroundDrawable(null);
		addView(view);
	}

	private void addDivider()
	{
		View view = new View(context);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		view.setLayoutParams(params);
		view.setBackgroundColor(edgeLineColor);
		addView(view);
	}
}
