package com.galvevio.master.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Divider views for code-built layouts, and the check before showing a dialog on an activity.
 */
public class ViewUtil
{
    /** The colour of the divider lines. */
    private static final int DIVIDE_LINE_COLOR = 0xFFE5E5E5;

    public static boolean isActivityFinishing(Context context)
    {
        return !(context instanceof Activity) || ((Activity) context).isFinishing();
    }

    /** A full-width divider of the given height (px). */
    public static View getHDivideSpace(Context context, int height)
    {
        return getHDivideSpace(context, height, 0, 0);
    }

    /** A full-width divider of the given height (px), inset by the margins (px). */
    public static View getHDivideSpace(Context context, int height, int leftMargin, int rightMargin)
    {
        return getLandscapeDivideSpaceInLL(context, leftMargin, rightMargin, height, DIVIDE_LINE_COLOR);
    }

    /** A one-pixel horizontal line, inset on the left by leftMargin (px). */
    public static View getHDivideLine(Context context, int leftMargin)
    {
        return getLandscapeDivideSpaceInLL(context, leftMargin, 0, 1, DIVIDE_LINE_COLOR);
    }

    /** A full-height vertical line of the given width (px). */
    public static View getVDivideLine(Context context, int width)
    {
        View view = new View(context);
        view.setBackgroundColor(DIVIDE_LINE_COLOR);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A horizontal bar of the given height and colour, with margin layout params. */
    public static View getLandscapeDivideSpace(Context context, int leftMargin, int rightMargin, int height, int color)
    {
        View view = new View(context);
        view.setBackgroundColor(color);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
        return view;
    }

    /** As getLandscapeDivideSpace, with LinearLayout params. */
    public static View getLandscapeDivideSpaceInLL(Context context, int leftMargin, int rightMargin, int height, int color)
    {
        View view = new View(context);
        view.setBackgroundColor(color);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
        return view;
    }
}
