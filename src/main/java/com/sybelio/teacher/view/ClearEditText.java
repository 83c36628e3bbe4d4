/*
 * EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when a touch is released over that icon. The constructor takes
 * the XML right drawable or else the styleable icon, hides it, and registers the view as its own
 * focus and text listener. The hasFocus field links the two callbacks: focus changes and edits
 * both re-evaluate whether the icon shows.
 */
package com.sybelio.teacher.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sybelio.teacher.R;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements
		View.OnFocusChangeListener, TextWatcher {
	/**
	 * 删除按钮的引用
	 */
	private Drawable clearIcon;
	/**
	 * Mirrors the last focus callback so text changes made while unfocused never reveal the icon.
	 */
	private boolean hasFocus;
	
	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
		int drawableResId = array.getResourceId(R.styleable.ClearEditText_deleIcon, R.drawable.teacher_close_batsu);
		array.recycle();
		//获取EditText的DrawableRight,假如没有设置就使用默认的图片
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(drawableResId);
		}
		// setCompoundDrawables draws with the existing bounds, so without this the icon would have
		// zero size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		//默认设置隐藏图标  
		setClearIconVisible(false);
		//设置焦点改变的监听  
		setOnFocusChangeListener(this);
		//设置输入框里面内容发生改变的监听  
		addTextChangedListener(this);
	}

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
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The right drawable is non-null only while the icon is visible, so taps clear text
			// only then.
			if (getCompoundDrawables()[2] != null) {//getCompoundDrawables()[2]：获取右侧的图标
				/**
				 * event.getX() > (getWidth() - getTotalPaddingRight())
				 * 如果用户点击的X值大于删除按钮的左端的X值
				 * event.getX() < (getWidth() - getPaddingRight())
				 * 如果用户点击的X值小于删除按钮的右端的X值
				 */
				boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))	
						&& (event.getX() < ((getWidth() - getPaddingRight())));
				// Example: width 500, paddingRight 10 and totalPaddingRight 50 (40-pixel icon)
				// clear the text for a release at x between 450 and 490.
				if (isClean) {
					setText("");//将文本内容清空
				}
			}
		}	
		// The event still reaches EditText so cursor placement and focus behave normally.
		return super.onTouchEvent(event);
	}
	
	/**
	 * 是否显示右侧图标
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		// Keeps whatever left, top and bottom drawables are set and swaps only the right one.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}
	
}
