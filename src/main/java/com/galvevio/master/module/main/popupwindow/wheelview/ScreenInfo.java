/*
 * Captures the default display's pixel width and height, density and density DPI from an
 * Activity's window manager at construction, and exposes them through getters and setters.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕实体类
 */

public class ScreenInfo {
	private int width;
	private int height;
	private float density;
	private int densityDpi;
	private Activity activity;
	
	public ScreenInfo(Activity activity){
		this.activity = activity;
		// The values are a snapshot: a later setActivity or display change does not refresh them,
		// because initMetrics runs only here.
		initMetrics();
	}
	
	private void initMetrics(){
		DisplayMetrics dm = new DisplayMetrics();
		 // activity must be non-null here, or construction throws NullPointerException.
		 activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		 this.width = dm.widthPixels;
		 this.height = dm.heightPixels;
		 this.density = dm.density;
		 this.densityDpi = dm.densityDpi;
	}

	public Activity getActivity() {
		return activity;
	}

	public float getDensity() {
		return density;
	}

	public int getDensityDpi() {
		return densityDpi;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public void setDensityDpi(int densityDpi) {
		this.densityDpi = densityDpi;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
