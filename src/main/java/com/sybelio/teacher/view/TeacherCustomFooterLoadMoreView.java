/*
 * List footer with three states: hidden, loading with a spinning CustomProgressBar, or a "load
 * more" text to tap. Children are bound in onFinishInflate, so setState and setLoadingColor need
 * the view to be inflated first.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.views.CustomProgressBar;
import com.sybelio.teacher.R;

public class TeacherCustomFooterLoadMoreView extends LinearLayout {

	public TeacherCustomFooterLoadMoreView(Context context) {
		super(context);
	}
	
	public TeacherCustomFooterLoadMoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	//正在加载中和加载更多的提示
	private View loadingView = null;
	private TextView loadMoreText = null;
	private CustomProgressBar progressBar;
	
	private void initViews(){
		progressBar = (CustomProgressBar) findViewById(R.id.teacher_custom_footer_load_more_loading_progress);
		progressBar.setIndeterminateDrawable(progressBar.getIndeterminateDrawable());
		loadingView = findViewById(R.id.teacher_custom_footer_load_more_loading);
		loadMoreText = (TextView) findViewById(R.id.teacher_custom_footer_load_more);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
	
	/**
	 * 设置等待进度环的颜色
	 * @param color
	 */
	public void setLoadingColor(int color){
		if(progressBar != null){
			Drawable loadDrawable = progressBar.getIndeterminateDrawable();
			// The multiply factor is TRANSPARENT (0), which zeroes each RGB channel before the
			// color is added, so every pixel takes the color's RGB while keeping its own alpha.
			loadDrawable.setColorFilter(new LightingColorFilter(Color.TRANSPARENT,color));
			progressBar.setIndeterminateDrawable(loadDrawable);
		}
	}
	
	public void setState(LoadMoreStatus status){
		switch(status){
		// Shows the tap text and stops the spinner.
		case enLoadMoreStatusClick:
			this.setVisibility(View.VISIBLE);
			loadMoreText.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			progressBar.stopLoading();
			break;
		case enLoadMoreStatusHide:
			// Hides only the whole footer; the inner views keep their last state.
			this.setVisibility(View.GONE);
			break;
		case enLoadMoreStatusLoading:
			// Swaps the text for the loading view and starts the spinner.
			this.setVisibility(View.VISIBLE);
			loadMoreText.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			progressBar.startLoading();
			break;
		default:
			break;
		}
	}
	
	public static enum LoadMoreStatus {
		enLoadMoreStatusHide,//隐藏
	     enLoadMoreStatusLoading,//加载中
	     enLoadMoreStatusClick,//显示加载更多按钮	
	}
}
