/*
 * Builds a white, full-size empty-state screen with an icon, a one-line title and a multi-line tip
 * whose text is filled in later by setClassCode. setClassCode can be called repeatedly, and each
 * call replaces the whole tip text. onMeasure stretches the view to at least its parent's height
 * when the height is unbounded.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class StudentWebsiteView extends LinearLayout
{
	/**
	 * Created by createTipView during construction and rewritten by each setClassCode call.
	 */
	private TextView tipView;

	public StudentWebsiteView(Context context)
	{
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setBackgroundColor(0xffffffff);

		setOrientation(LinearLayout.VERTICAL);
		addView(createIconView());
		addView(createTitleView());
		addView(createTipView());
	}

	private View createIconView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = ResourceHelper.getInstance().dpToPx(100);
		params.gravity = Gravity.CENTER_HORIZONTAL;

		Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.student_website_logo);
		ImageView iconView = new ImageView(getContext());
		iconView.setLayoutParams(params);
		iconView.setImageDrawable(icon);
		return iconView;
	}

	private View createTitleView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.topMargin = ResourceHelper.getInstance().dpToPx(26.5f);

		TextView titleView = new TextView(getContext());
		titleView.setLayoutParams(params);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
		titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
		titleView.setGravity(Gravity.CENTER);
		titleView.setText("暂无学生交卷");
		return titleView;
	}

	public void setClassCode(String classCode)
	{
		// The tip is assembled as styled text: plain runs are appended as-is, and the two
		// highlighted parts come from Html.fromHtml font tags, which turn into color spans.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append("学生访问");
		builder.append(Html.fromHtml("<font color=\"#3A9AFF\">app.example</font>"));
		// The newline splits the tip into two lines, which setSingleLine(false) in createTipView
		// allows.
		builder.append("或下载APP答题\n");
		builder.append("不在班级中的学生填写班级码");
		// htmlEncode escapes characters such as < and & so the class code shows literally instead
		// of being parsed as markup; String.valueOf turns a null code into the text "null".
		builder.append(Html.fromHtml("<font color=\"#3A9AFF\">" + TextUtils.htmlEncode(String.valueOf(classCode)) + "</font>"));
		builder.append("即可答题");
		tipView.setText(builder);
	}

	private View createTipView()
	{
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = ResourceHelper.getInstance().dpToPx(16.5f);
		params.gravity = Gravity.CENTER_HORIZONTAL;

		tipView = new TextView(getContext());
		tipView.setLayoutParams(params);
		tipView.setSingleLine(false);
		tipView.setEllipsize(TextUtils.TruncateAt.END);
		tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
		tipView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
		tipView.setGravity(Gravity.CENTER);
		// Line height is 1.5 times the font's, with no extra pixels added.
		tipView.setLineSpacing(0.0f, 1.5f);
		return tipView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Same rule as NoStudentView: an unbounded height becomes the parent's measured height,
		// or the content height if larger (the parent's can be 0 before it has finished one measure).
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
		{
			ViewParent parent = getParent();
			if (parent instanceof ViewGroup)
			{
				int parentHeight = ((ViewGroup) parent).getMeasuredHeight();
				// Measuring once with the unbounded spec first makes getMeasuredHeight return the
				// content's own height for the comparison.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				// Example: parent 1600px and content 700px give an exact 1600px; a taller 2000px
				// content wins instead.
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, getMeasuredHeight()), MeasureSpec.EXACTLY);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
