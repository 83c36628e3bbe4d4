/*
 * A LinearLayout panel that switches between a looping Lottie loading animation, an error display
 * with icon, title and info text, and a hidden state. Child views are looked up in
 * onFinishInflate, so it must be inflated from a layout holding those ids, and any setter that
 * touches a child before then dereferences a null field. setState decides which children are
 * visible, and the text and icon setters fill them. setState also resets title visibility, so a
 * title shown before it may be hidden again.
 */
package com.sybelio.library.teacher_base_library.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.Utils;

public class CustomErrorView extends LinearLayout {

	public enum ErrorViewState{
		SUCCESS,
		ERROR,
		LOADING,
		HIDE
	}
	
	/**
	 * Null until the first setState call, so getState can return null.
	 */
	private ErrorViewState state = null;
	private ImageView errorIcon;
	private TextView errorTitle;//错误信息标题
	private TextView errorInfo;//错误信息内容
	private TextView loadingInfo;
	private LottieAnimationView loadingAnimation;

	private final Context context;

	/**
	 * Read only by isEnableTryAgain; LOADING resets it to true.
	 */
	private boolean enableTryAgain = true;
	
	public CustomErrorView(Context context) {
		super(context);
		this.context = context;
	}

	public CustomErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	@SuppressLint("WrongConstant")
	private void initViews() {
		errorIcon = (ImageView) findViewById(R.id.custom_error_info_icon);
		errorTitle = (TextView) findViewById(R.id.custom_error_info_title);
		errorInfo = (TextView) findViewById(R.id.custom_error_info_info);
		loadingInfo = (TextView) findViewById(R.id.custom_loading_info);
		loadingAnimation = findViewById(R.id.teacher_loading_gifImageView);
		// Looping is configured and playback begins at inflation, before any setState call.
		loadingAnimation.setRepeatMode(ValueAnimator.RESTART);
		loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
		loadingAnimation.setAnimation("logo_yq.json");
		loadingAnimation.playAnimation();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	/**
	 * The title is touched only when disabling: an empty title hides it, otherwise it is shown
	 * with that text. Enabling leaves it as it was.
	 */
	public void setEnableAgain(boolean isEnable, String title) {
		enableTryAgain = isEnable;
		if (!enableTryAgain) {
			if(Utils.isStringEmpty(title)){
				errorTitle.setVisibility(View.GONE);
			}else{
				errorTitle.setText(title);
				errorTitle.setVisibility(View.VISIBLE);
			}
		}
	}

	public boolean isEnableTryAgain() {
		return enableTryAgain;
	}

	public void setCustomErrorTitleListener(OnClickListener l) {
		errorTitle.setOnClickListener(l);
	}

	public void setErrorClick(OnClickListener l) {
		this.setOnClickListener(l);
	}

	public void setChangeBackGroud(int id) {
		this.setBackgroundColor(this.getResources().getColor(id));
	}

	/**
	 * 显示或隐藏错误图标
	 */
	public void setShowErrorIcon(boolean show) {
		if (show) {
			errorIcon.setVisibility(View.VISIBLE);
		} else {
			errorIcon.setVisibility(View.GONE);
		}
	}
	/**
	 * 设置并显示错误图标，同时隐藏标题
	 */
	public void setShowErrorNullIcon(int resid) {
		// A resid of 0 is ignored, leaving icon and title unchanged.
		if (resid != 0) {
			errorIcon.setBackgroundResource(resid);
			errorTitle.setVisibility(View.GONE);
			errorIcon.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Writes the error title view, the same one setErrorMessage and setAllErrorMsg fill; an empty
	 * message hides it.
	 */
	public void setLoadingText(String message) {
		if (!Utils.isStringEmpty(message)) {
			errorTitle.setText(message);
			errorTitle.setVisibility(View.VISIBLE);
		} else {
			errorTitle.setVisibility(View.GONE);
		}
	}

	public void setLoadingText2H5(String message) {
		if (!Utils.isStringEmpty(message)) {
			loadingInfo.setVisibility(View.VISIBLE);
			loadingInfo.setText(message);
		} else {
			loadingInfo.setVisibility(View.GONE);
		}
	}
	
	public void setLoadingTextColor(int color) {
		errorTitle.setTextColor(color);
	}

	public void setErrorIcon(int resid) {
		errorIcon.setBackgroundResource(resid);
	}

	public void setErrorMessage(String message) {
		setLoadingText(message);
	}

	/**
	 * 获取加载错误的请求下显示的view
	 * @return android.widget.TextView
	 */
	public TextView getCustomErrorTitle(){
		return errorTitle ;
	}
	/**
	 * 加载错误的请求下显示的info
	 * @param info 内容
	 */
	public void setErrorInfo(String info) {
		// An empty info keeps the previous text and does not change visibility.
		if (!Utils.isStringEmpty(info)) {
			errorInfo.setText(info);
		}
	}
	/**
	 * 获取加载错误的请求下显示的view
	 * @return android.widget.TextView
	 */
	public TextView getCustomErrorInfo(){
		return errorInfo;
	}

	/**
	 * 加载错误出现的title的字体颜色设置
	 * @param color
	 */
	public void setErrorTitleTextColor(int color){
		errorTitle.setTextColor(color);
	}
	/**
	 * 加载错误出现的title的背景设置
	 * @param drawable
	 */
	@SuppressLint("NewApi")
	public void setErrorTitleTextBackgroud(Drawable drawable){
		errorTitle.setBackground(drawable);
	}


	/**
	 * setState runs first so the title setting here wins: after LOADING hides the title, a
	 * non-empty title makes it visible again.
	 */
	public void setAllErrorMsg(ErrorViewState state, String title, String info) {
		setState(state, info);
		if (Utils.isStringEmpty(title)) {
			errorTitle.setVisibility(View.GONE);
		} else {
			errorTitle.setVisibility(View.VISIBLE);
			errorTitle.setText(title);
		}		
	}

	public ErrorViewState getState() {
		return state;
	}

	public void setState(ErrorViewState state) {
		setState(state,null);
	}
	/**
	 * The state is recorded first, and a null state then throws NullPointerException at the
	 * switch, since switching on a null enum does.
	 */
	public void setState(ErrorViewState state, String errorInfoString) {
		this.state = state;
		switch (state) {
			case HIDE:
			case SUCCESS:
				this.setVisibility(View.GONE);
				setCustomErrorTitleListener(null);
				// Resource 0 clears the icon background; the loading animation is not cancelled in
				// these states.
				setErrorIcon(0);
				break;
			case ERROR:
				this.setVisibility(View.VISIBLE);
				loadingAnimation.setVisibility(View.GONE);
				if (loadingAnimation.isAnimating()) {
					loadingAnimation.cancelAnimation();
				}
				errorIcon.setVisibility(View.VISIBLE);
				errorInfo.setVisibility(View.VISIBLE);
				errorTitle.setVisibility(View.VISIBLE);
				loadingInfo.setVisibility(View.GONE);
				// The one-argument setState passes null, which keeps the previous info text.
				if (errorInfoString != null) {
					errorInfo.setText(errorInfoString);
				}
				break;
			case LOADING:
				enableTryAgain = true;
				// The retry label is written while the title is hidden below, so it is already in
				// place when ERROR shows the title.
				errorTitle.setText("重新加载");
				this.setVisibility(View.VISIBLE);
				loadingAnimation.setVisibility(View.VISIBLE);
				// Starting only when idle avoids restarting a running loop from its first frame.
				if (!loadingAnimation.isAnimating()) {
					loadingAnimation.playAnimation();
				}
				errorIcon.setVisibility(View.GONE);
				errorTitle.setVisibility(View.GONE);
				errorInfo.setVisibility(View.GONE);
				loadingInfo.setVisibility(View.VISIBLE);
				break;
		}
	}
}
