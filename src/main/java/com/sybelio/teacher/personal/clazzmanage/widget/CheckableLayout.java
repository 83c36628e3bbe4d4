/*
 * Row layout for a class entry that switches between a navigation mode, which shows an arrow, and
 * a selection mode, which shows a check box, and it tints its text when checked. onFinishInflate
 * looks up the child views and sets up the arrow mode. setCheckable, setChecked and toggle all
 * dereference those views, so they need inflation to have finished first. The checked state lives
 * in the two boolean fields, and the check box only mirrors it.
 */
package com.sybelio.teacher.personal.clazzmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.common.adapter.Checkable;

public class CheckableLayout extends RelativeLayout implements Checkable,android.widget.Checkable {
	
	/**
	 * Starts false, which matches the arrow-visible state set in onFinishInflate, so the first
	 * setCheckable(true) is not skipped.
	 */
	private boolean checkable;
	private boolean checked;
	private CheckBox checkBox;
	private ImageView primaryArrow;
	private TextView classNameView;
	private TextView studentCountView;
	private TextView newGuideView;
	
	public CheckableLayout(Context context) {
        this(context, null);
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
	@Override
	public boolean isCheckable() {
		return checkable;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}
	

	@Override
	protected void onFinishInflate() {
	   super.onFinishInflate();
	   checkBox = (CheckBox)findViewById(R.id.cb_class_state);
	   primaryArrow = (ImageView)findViewById(R.id.primary_arrow);
	   classNameView = (TextView)findViewById(R.id.teacher_class_name);
	   studentCountView = (TextView)findViewById(R.id.class_student_count);
	   newGuideView = (TextView)findViewById(R.id.tv_new_guide);
	   // 避免checkboxz点击时另装事件捕获
	   checkBox.setClickable(false);
	   // Initial mode is arrow shown and check box hidden, which is consistent with checkable
	   // being false.
	   primaryArrow.setVisibility(View.VISIBLE);
	   checkBox.setVisibility(View.GONE);
	}
	
	@Override
	public void setCheckable(boolean checkable) {
		// Returns early when the mode is unchanged, so repeated calls never touch visibility.
		if(this.checkable == checkable){
			return;
		}
		
		if(checkable){
			primaryArrow.setVisibility(View.GONE);
			checkBox.setVisibility(View.VISIBLE);
			// The guide label is hidden on entering selection mode, and this method never shows it
			// again when leaving.
			newGuideView.setVisibility(View.GONE);
		}else{
			primaryArrow.setVisibility(View.VISIBLE);
			checkBox.setVisibility(View.GONE);
		}
		this.checkable = checkable;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		checkBox.setChecked(checked);
		// The two labels use different unchecked colors but share the same checked color.
		classNameView.setTextColor(getResources().getColor(this.checked ? R.color.main_tone_color : R.color.text_title_main_tone_color));
		studentCountView.setTextColor(getResources().getColor(this.checked ? R.color.main_tone_color : R.color.text_msg_main_tone_color));
		// Sends event 1054 synchronously on every call with true, even when the row was already
		// checked; unchecking sends nothing.
		if (checked) {
			EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1054));
		}
	}

	@Override
	public void toggle() {
		// Goes through setChecked, so toggling on also tints the text and sends the event.
		setChecked(!checked);
	}

}
