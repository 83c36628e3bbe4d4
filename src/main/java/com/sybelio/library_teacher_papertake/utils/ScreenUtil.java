/*
 * Converts between dp, sp and pixels, and reports screen size and status bar height. Width, height
 * and density are read together into static fields the first time a getter finds its field still
 * 0, and are reused after that. The sp conversions read scaledDensity fresh on each call.
 */
package com.sybelio.library_teacher_papertake.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class ScreenUtil
{
	private static int screenWidth = 0;
	private static int screenHeight = 0;
	private static float screenDensity = 0;

	private static void loadDisplayMetrics(Context context)
	{
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		screenDensity = dm.density;
	}

	public static int dp2px(Context context, float dpValue)
	{
		// Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
		// 28 px.
		return (int) (dpValue * getScreenDensity(context) + 0.5f);
	}

	public static float getScreenDensity(Context context)
	{
		if (screenDensity == 0)
		{
			loadDisplayMetrics(context);
		}

		return screenDensity;
	}

	public static int getScreenH(Context context)
	{
		if (screenHeight == 0)
		{
			loadDisplayMetrics(context);
		}

		return screenHeight;
	}

	public static int getScreenW(Context context)
	{
		if (screenWidth == 0)
		{
			loadDisplayMetrics(context);
		}

		return screenWidth;
	}

	/**
	 * 获取通知栏高度
	 */
	public static int getStatusBarHeight(Context context)
	{
		int statusBarHeight = 0;
		try
		{
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Stays 0 if the reflective lookup of the internal dimension resource throws.
		return statusBarHeight;
	}

	public static int px2dp(Context context, float pxValue)
	{
		// Same rounding in reverse: 28 px at density 2.75 is 10.18 + 0.5, which truncates to 10.
		return (int) (pxValue / getScreenDensity(context) + 0.5f);
	}

	public static int px2sp(Context context, float pxValue)
	{
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	public static int sp2px(Context context, float spValue)
	{
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}
}
