/*
 * Vertical column showing a value above a gray label, aligned to the bottom and centered. The
 * value size, value color and gap under the value come from overridable methods that buildViews
 * and applyStyles call during construction. Subclasses change these by overriding the methods, not
 * by setting fields.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

class ScoreStatItemView extends LinearLayout {
    private TextView valueText;
    private TextView labelText;
    final ScoreStatsView owner;

    public ScoreStatItemView(ScoreStatsView owner, Context context) {
        super(context);
        this.owner = owner;
        buildViews();
        applyStyles();
    }

    /**
     * value fills the upper text and key fills the lower label.
     */
    public void setValues(String value, String key) {
        valueText.setText(value);
        labelText.setText(key);
    }

    /**
     * Overrides the color that applyStyles took from getTitleColor.
     */
    public void setValueColor(int color) {
        valueText.setTextColor(color);
    }

    /**
     * Called from the constructor, so an override runs while the subclass's own fields are still
     * unset.
     */
    protected int getTitleSize() {
        return 24;
    }

    protected int getTitleColor() {
        return 0xff333333;
    }

    protected float getLabelMargin() {
        return 5;
    }

    private void buildViews() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        final Context context = getContext();
        valueText = new TextView(context);
        LayoutParams valueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.bottomMargin = ResourceHelper.getInstance().dpToPx(getLabelMargin());
        valueText.setLayoutParams(valueParams);
        // getTitleSize is taken as sp, converted to pixels and applied as a pixel size.
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(getTitleSize()));

        labelText = new TextView(context);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.bottomMargin = ResourceHelper.getInstance().dpToPx(30);
        labelText.setLayoutParams(labelParams);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        addView(valueText);
        addView(labelText);
    }

    private void applyStyles() {
        valueText.setTextColor(getTitleColor());
        labelText.setTextColor(0xff878787);
    }
}
