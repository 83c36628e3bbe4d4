/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a touch is released over that icon. The focus listener
 * and the text watcher both call setClearIconVisible. The hasFocus field they share keeps text
 * changes made while unfocused from showing the icon.
 */
package com.sybelio.library.teacher_base_library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.util.ToolUtil;

/**
 * 带有清除文字按钮的EditText
 * 
 */
@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * 显示清除按钮.
	 */
	private Drawable clearIcon;
	/**
	 * Mirrors the latest onFocusChange value and starts false, so text set before the first focus
	 * never shows the icon.
	 */
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	/**
	 * An existing right drawable, as set by drawableRight in XML, takes precedence over the
	 * deleIcon attribute, which falls back to teacher_close_batsu. Bounds are set because
	 * setCompoundDrawables draws a drawable with its current bounds. Because the view registers
	 * itself as focus listener, any later setOnFocusChangeListener call replaces it and the icon
	 * stops following focus.
	 */
	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 获取清除图标资源
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
		int iconResId = array.getResourceId(R.styleable.ClearEditText_deleIcon,
				R.drawable.teacher_close_batsu);
		array.recycle();
		// 获取EditText的DrawableRight,有可能被别的属性修改了布局
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(iconResId);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	public String getTextWithoutSpace() {
		return ToolUtil.replaceBlank(getText().toString());
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度
	 * - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距 之间我们就算点击了图标，竖直方向没有考虑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (getCompoundDrawables()[2] != null) {

				// The hit zone lies between the icon's left edge and the right padding, and Y is
				// ignored. With width 300, paddingRight 10, an icon 40 wide and no drawable
				// padding, totalPaddingRight is 50, so X must fall between 250 and 290.
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
						&& (event.getX() < ((getWidth() - getPaddingRight())));

				if (touchable) {
					// Clearing fires onTextChanged with length 0, which hides the icon; the event
					// still goes on to super below.
					this.setText("");
				}
			}
			break;
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	/**
	 * 隐藏或者显示清除图标
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable rightDrawable = visible ? clearIcon : null;
		// Only the right slot is replaced; the other three drawables are passed back unchanged.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable,
				getCompoundDrawables()[3]);
	}

	/**
	 * 隐藏控件（创建的500ms动画并不播放）
	 */
	public void hideAction() {
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f);
		anim.setDuration(500);
		this.setVisibility(View.GONE);
	}

	/**
	 * 显示控件（创建的500ms动画并不播放）
	 */
	public void showAction() {
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		anim.setDuration(500);
		this.setVisibility(View.VISIBLE);
	}

}
