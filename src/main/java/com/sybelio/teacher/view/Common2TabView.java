/*
 * Two-tab header that highlights one tab (colored text plus a selected bottom bar) and tells an
 * optional listener which tab was clicked and its current label. The child views are looked up by
 * id in onFinishInflate, so the inflated layout must contain all six ids. Every setter here must
 * run after inflation, or it hits null fields. A click calls setTabSelect for the visuals and then
 * the listener, while a direct call to setTabSelect only changes visuals.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class Common2TabView extends RelativeLayout implements View.OnClickListener {
	/**
	 * These two values are the only indexes passed to the listener, and the ones setTabSelect
	 * distinguishes.
	 */
	public static final int TAB_LEFT = 0;
	public static final int TAB_RIGHT = 1;
	
	private View tabLeftButton;
	private View tabRightButton;
	
	private View tabLeftBottomImage;
	private View tabRightBottomImage;
	
	private TextView tabLeftText;
	private TextView tabRightText;
	
	/**
	 * When null, clicks still move the highlight but notify no one.
	 */
	private OnTabSelectedListener tabListener=null;
	
	public Common2TabView(Context context) {
		super(context);
	}

	public Common2TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int id = v.getId();
		// Clicks from any other view change nothing and are only tracked.
		if(id == R.id.tab_left_bt){
			setTabSelect(TAB_LEFT);
			if(this.tabListener!=null){
				// The label is read at click time, so it reflects the latest setTabText.
				this.tabListener.onTabSelected(TAB_LEFT, tabLeftText.getText().toString());
			}
		}else if(id ==R.id.tab_right_bt){
			setTabSelect(TAB_RIGHT);
			if(this.tabListener!=null){
				this.tabListener.onTabSelected(TAB_RIGHT, tabRightText.getText().toString());
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A missing tab button id leaves the field null and makes the setOnClickListener call
		// below throw.
		tabLeftButton = findViewById(R.id.tab_left_bt);
		tabRightButton = findViewById(R.id.tab_right_bt);
		tabLeftBottomImage= findViewById(R.id.tab_left_btm_img);
		tabRightBottomImage= findViewById(R.id.tab_right_btm_img);
		tabLeftText= (TextView) findViewById(R.id.tab_left_text);
		tabRightText= (TextView) findViewById(R.id.tab_right_text);
		// Clicks are taken on the button containers, not on the text views inside them.
		tabLeftButton.setOnClickListener(this);
		tabRightButton.setOnClickListener(this);
	}
	
	public void setTabSelectedListener(OnTabSelectedListener tabListener) {
		this.tabListener = tabListener;
	}
	
	public void setTabText(String leftText,String rightText){
		tabLeftText.setText(leftText);
		tabRightText.setText(rightText);
	}
	
	public void setTabBg(int tabLeftBg,int tabRightBg){
		tabLeftText.setBackgroundResource(tabLeftBg);
		tabRightText.setBackgroundResource(tabRightBg);
		// The 4dp padding is set after the background because setting a background can replace a
		// view's padding with the drawable's own.
		tabLeftText.setPadding(Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4));
		tabRightText.setPadding(Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4));
	}
	
	public void setTabDrawable(int leftId,int rightId){
		// -1 removes the icon, and any other value must be a valid drawable id. The icon goes on
		// the right of the label and needs explicit bounds for setCompoundDrawables.
		if(leftId!=-1){
			Drawable drawable = this.getResources().getDrawable(leftId);
	        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); 
	        tabLeftText.setCompoundDrawables(null, null, drawable, null); 
		}else{
			// Clears all four compound drawables, not just the right one.
			tabLeftText.setCompoundDrawables(null,null,null,null);	
		}
		
		if(rightId!=-1){
			Drawable drawable = this.getResources().getDrawable(rightId);
	        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
	        tabRightText.setCompoundDrawables(null, null, drawable, null); 
		}else{
			tabRightText.setCompoundDrawables(null,null,null,null);	
		}
	}
	
	/**
	 * Any value other than TAB_LEFT, for example 5, selects the right tab. The listener is not
	 * notified.
	 */
	public void setTabSelect(int selected){
		if(selected==TAB_LEFT){
			tabLeftBottomImage.setBackgroundResource(R.drawable.teacher_homework_report_tab_btm_select_bg);
			tabLeftText.setTextColor(0xff15a6ee);
			tabRightBottomImage.setBackgroundResource(R.drawable.teacher_homework_report_tab_btm_normal_bg);
			tabRightText.setTextColor(0xff90969e);
		}else{
			tabLeftBottomImage.setBackgroundResource(R.drawable.teacher_homework_report_tab_btm_normal_bg);
			tabLeftText.setTextColor(0xff90969e);
			tabRightBottomImage.setBackgroundResource(R.drawable.teacher_homework_report_tab_btm_select_bg);
			tabRightText.setTextColor(0xff15a6ee);
		}
	}
	
	
	/**
	 * Overrides the highlight colors until the next setTabSelect call repaints them.
	 */
	public void setTabTextColor(int textColor){
		tabLeftText.setTextColor(textColor);
		tabRightText.setTextColor(textColor);
	}
	
	public void setTabTextColor(ColorStateList textColor){
		tabLeftText.setTextColor(textColor);
		tabRightText.setTextColor(textColor);
	}
	
	public void setTabTextSize(float textSize){
		// The size is in dip, not sp, so it ignores the user's font scale setting.
		tabLeftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		tabRightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
	}

	public interface OnTabSelectedListener{
		/**
		 * tabIndex is TAB_LEFT or TAB_RIGHT, and text is that tab's label at click time.
		 */
		void onTabSelected(int tabIndex, String text);
	};
}
