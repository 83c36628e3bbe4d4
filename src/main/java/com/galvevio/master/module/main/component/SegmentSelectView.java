/*
 * Lays out a row of equal-weight text items in a LinearLayout, with one item selected at a time
 * and colours taken from a ColorsModel. setButtons routes through SafeAspectJ's around advice and
 * SegmentSelectView$AjcClosure1 into populateButtons, which rebuilds the item list and the child
 * views and selects the first item. Clicks go to SegmentSelectView$1; reset and setIndexSelect
 * also move the selection. All of these share selectedView and itemViews. Item colours are read
 * only when the items are built, so setColorsModel must come before setButtons for the items to
 * use it.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SegmentSelectView extends LinearLayout {
    private static JoinPoint.StaticPart setButtonsJoinPoint = null;
    private ColorsModel colorsModel;
    /**
     * Radius for the outer frame and for the outer corners of the first and last items, taken from
     * ResourcesManager.dipToPx(4.0f).
     */
    private int cornerRadius = ResourcesManager.instance().dipToPx(4.0f);
    /**
     * The selected item, or null when there are no items. It is written by populateButtons, reset,
     * setIndexSelect and SegmentSelectView$1.
     */
    View selectedView;
    OnSelectChangedListener selectChangedListener;
    /**
     * Items in the order they were added, so a list index is the segment position reported to the
     * listener.
     */
    List<ItemView> itemViews;

    /**
     * Four int colours: text and background for the normal and the selected states. The selected
     * background also colours every item's 2 px border and the outer frame.
     */
    public static class ColorsModel {
        private int normalBgColor;
        private int normalTextColor;
        private int selectTextColor;
        private int selectedBgColor;

        public int getNormalBgColor() {
            return this.normalBgColor;
        }

        public int getSelectedBgColor() {
            return this.selectedBgColor;
        }

        public int getNormalTextColor() {
            return this.normalTextColor;
        }

        public void setNormalTextColor(int normalTextColor) {
            this.normalTextColor = normalTextColor;
        }

        public int getSelectTextColor() {
            return this.selectTextColor;
        }

        public void setSelectTextColor(int selectTextColor) {
            this.selectTextColor = selectTextColor;
        }

        public void setNormalBgColor(int normalBgColor) {
            this.normalBgColor = normalBgColor;
        }

        public void setSelectedBgColor(int selectedBgColor) {
            this.selectedBgColor = selectedBgColor;
        }
    }

    /**
     * Receives the item's position in itemViews and its text.
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(int i, String str);
    }

    /**
     * An inner, not static, class, so it is created with it.new ItemView. The click handler casts
     * to it before reading the text.
     */
    class ItemView extends TextView {
        public ItemView(Context context) {
            super(context);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SegmentSelectView.java", SegmentSelectView.class);
        setButtonsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "setButtons", "com.galvevio.master.module.main.component.SegmentSelectView", "[Ljava.lang.String;", "texts", "", "void"), 84);
    }

    /**
     * Drops the old selection, list and children, then builds one ItemView per text, each with
     * state-based text colours, a state-list background and a click handler. The first item ends
     * up selected, but the listener is not told. An empty array leaves the view with no items and
     * selectedView null.
     */
    static final void populateButtons(SegmentSelectView it, String[] texts, JoinPoint joinPoint) {
        it.selectedView = null;
        it.itemViews.clear();
        it.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            ItemView view = it.new ItemView(it.getContext());
            // -1 is MATCH_PARENT for both sides; with a weight of 1 on every item, each gets an
            // equal share of the row.
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.weight = 1.0f;
            view.setLayoutParams(layoutParams);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            // A selected item gets the select text colour; the negated attribute matches every
            // unselected item, which gets the normal text colour.
            int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
            int[] colors = {it.colorsModel.getSelectTextColor(), it.colorsModel.getNormalTextColor()};
            view.setTextColor(new ColorStateList(states, colors));
            StateListDrawable sd = new StateListDrawable();
            GradientDrawable normalBg = new GradientDrawable();
            normalBg.setColor(it.colorsModel.getNormalBgColor());
            normalBg.setStroke(2, it.colorsModel.getSelectedBgColor());
            GradientDrawable pressedBg = new GradientDrawable();
            pressedBg.setColor(it.colorsModel.getSelectedBgColor());
            pressedBg.setStroke(2, it.colorsModel.getSelectedBgColor());
            // Eight values, an x and a y radius for each corner, clockwise from top-left. The
            // first item rounds top-left and bottom-left (0, 1, 6, 7); the last rounds top-right
            // and bottom-right (2 to 5); middle items stay square. With a single text only the
            // first branch runs, so its right corners stay square.
            float[] radius = new float[8];
            if (i == 0) {
                radius[0] = (float) it.cornerRadius;
                radius[1] = (float) it.cornerRadius;
                radius[6] = (float) it.cornerRadius;
                radius[7] = (float) it.cornerRadius;
            } else if (i == texts.length - 1) {
                radius[2] = (float) it.cornerRadius;
                radius[3] = (float) it.cornerRadius;
                radius[4] = (float) it.cornerRadius;
                radius[5] = (float) it.cornerRadius;
            }
            normalBg.setCornerRadii(radius);
            pressedBg.setCornerRadii(radius);
            // The two states exclude each other, so the order in which they are added does not
            // change which background shows.
            sd.addState(new int[]{-android.R.attr.state_selected}, normalBg);
            sd.addState(new int[]{android.R.attr.state_selected}, pressedBg);
            view.setBackgroundDrawable(sd);
            // Each item gets its own handler, bound to this view.
            view.setOnClickListener(new SegmentSelectView$1(it));
            if (i == 0) {
                view.setSelected(true);
                it.selectedView = view;
            }
            it.addView(view);
            it.itemViews.add(view);
        }
    }

    static {
        initJoinPoints();
    }

    public SegmentSelectView(Context context) {
        super(context);
        initDefaults();
    }

    /**
     * The outer frame: a 2 px border in the selected background colour, all four corners rounded,
     * and no fill colour set.
     */
    private Drawable getBgDrawable() {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setStroke(2, this.colorsModel.getSelectedBgColor());
        bgDrawable.setCornerRadius((float) this.cornerRadius);
        return bgDrawable;
    }

    /**
     * Moves the selection to the first item and, unlike populateButtons and setIndexSelect,
     * notifies the listener, always with position 0. With no items it only clears the selected
     * state of any previous selection.
     */
    public void reset() {
        if (this.selectedView != null) {
            this.selectedView.setSelected(false);
        }
        if (!this.itemViews.isEmpty()) {
            this.selectedView = this.itemViews.get(0);
            this.selectedView.setSelected(true);
            if (this.selectChangedListener != null) {
                this.selectChangedListener.onSelectChanged(this.itemViews.indexOf(this.selectedView), ((ItemView) this.selectedView).getText().toString());
            }
        }
    }

    /**
     * Varargs, so calling setButtons() with no arguments passes an empty array and removes every
     * item.
     */
    public void setButtons(String... texts) {
        try {
            // The body runs through SafeAspectJ's around advice
            JoinPoint joinPoint = Factory.makeJP(setButtonsJoinPoint, (Object) this, (Object) this, (Object) texts);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new SegmentSelectView$AjcClosure1(new Object[]{this, texts, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the frame is redrawn with the new colours; existing items keep the colours they were
     * built with.
     */
    public void setColorsModel(ColorsModel colorsModel) {
        this.colorsModel = colorsModel;
        setBackgroundDrawable(getBgDrawable());
    }

    /**
     * Changes the selected state and selectedView; the listener is not called. An out-of-range
     * index throws after every item has been deselected.
     */
    public void setIndexSelect(int index) {
        for (ItemView itemView : this.itemViews) {
            itemView.setSelected(false);
        }
        this.selectedView = this.itemViews.get(index);
        this.selectedView.setSelected(true);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener selectChangedListener) {
        this.selectChangedListener = selectChangedListener;
    }

    /**
     * Default colours as fixed ARGB ints. The normal background uses the same value as the
     * selected text, and the selected background the same as the normal text.
     */
    private void initDefaults() {
        this.itemViews = new ArrayList();
        this.colorsModel = new ColorsModel();
        this.colorsModel.setNormalBgColor(-16777216);
        this.colorsModel.setSelectedBgColor(-1);
        this.colorsModel.setNormalTextColor(-1);
        this.colorsModel.setSelectTextColor(-16777216);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
