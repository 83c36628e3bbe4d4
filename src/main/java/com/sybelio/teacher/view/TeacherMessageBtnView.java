/*
 * Holds an image button with an optional tag label and sizes itself to a width-to-height ratio of
 * 1.8. The image and tag can be set before or after inflation. The setters apply a value to the
 * child view when that view exists, and always store it. onFinishInflate then applies whatever was
 * stored.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

/**
 * 带角标文字、按宽高比例测量的按钮
 * 
 */
public class TeacherMessageBtnView extends RelativeLayout {
	
	/**
	 * 按钮的宽高比例
	 */
	private float measureRatio = 1.8f;
	
	/**
	 * -1 means no image has been set.
	 */
	private int btnImageRes = -1;
	private String tagText;
	private ImageView btnImageView;
	private TextView tagTextView;

	public TeacherMessageBtnView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherMessageBtnView(Context context) {
		super(context, null);
	}
	
	@Override
	protected void onFinishInflate() {
		btnImageView = (ImageView) findViewById(R.id.teacher_message_btn);
		if(btnImageRes != -1) {
			btnImageView.setImageResource(btnImageRes);
		}
		
		tagTextView = (TextView) findViewById(R.id.teacher_message_tag);
		if(!Utils.isStringEmpty(tagText)) {
			tagTextView.setText(tagText);
			tagTextView.setVisibility(View.VISIBLE);
		}else {
			tagTextView.setVisibility(View.GONE);
		}
		
		super.onFinishInflate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An exact width wins: 360 gives height (int)(360 / 1.8 + 0.5) = 200. Otherwise an exact
		// height of 100 gives width (int)(100 * 1.8 + 0.5) = 180. With neither exact, both spec
		// sizes are kept, and both are passed down as EXACTLY.
		int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
		int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
		int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		if (modeWidth == View.MeasureSpec.EXACTLY) { // 如果match_parent或者精确值，则按照比例计算最后高度
			sizeHeight = (int) (sizeWidth /measureRatio+ 0.5f);
		} else if (modeHeight == View.MeasureSpec.EXACTLY) { //如果高度是精确的
			sizeWidth = (int) (sizeHeight *measureRatio+ 0.5f);
		}
		int useWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeWidth, View.MeasureSpec.EXACTLY); // 只能是精确值
		int useHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeHeight, View.MeasureSpec.EXACTLY); // 只能是精确值

		super.onMeasure(useWidthMeasureSpec, useHeightMeasureSpec);
	}

	public void setmBtnImage(int img) {
		// A -1 argument is stored but leaves the current image unchanged.
		if(btnImageView != null && img != -1) {
			btnImageView.setImageResource(img);
		}
		this.btnImageRes = img;
	}

	public void setmTitle(String teacherTitleStr) {
		// Before inflation the text is only stored, and onFinishInflate shows or hides the label
		// from it.
		if(tagTextView != null) {
			if(!Utils.isStringEmpty(teacherTitleStr)) {
				tagTextView.setText(teacherTitleStr);
				tagTextView.setVisibility(View.VISIBLE);
			}else {
				tagTextView.setVisibility(View.GONE);
			}
		}
		this.tagText = teacherTitleStr;
	}
}
