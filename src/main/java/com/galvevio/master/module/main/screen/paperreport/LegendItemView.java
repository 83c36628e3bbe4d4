/*
 * Draws one legend entry for a bar chart: a square colour swatch followed by a grey caption, side
 * by side and centred. ScoreListView.createLegendItem builds each entry, and ScoreDetailView fills
 * it through setLegend. setLegend stores the colour and text and pushes both to the child views.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

// 条形比例图的图例项
class LegendItemView extends LinearLayout {
    final ScoreListView owner;

    private View colorDot;

    private TextView label;

    /**
     * These are only placeholders. The constructor does not call updateView, so the swatch has no
     * background and the label has no text until setLegend runs.
     */
    private int color = 0xFFFF0000;
    private String text = "";

    public LegendItemView(ScoreListView owner, Context context) {
        super(context);

        this.owner = owner;

        initViews();

        applyTextColor();
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);

        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        Context context = getContext();

        {
            colorDot = new View(context);

            {
                // The swatch is a 10dp square with a 5dp gap before the caption.
                int size = ResourceHelper.getInstance().dpToPx(10);

                LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(size, size);

                newLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(5);

                colorDot.setLayoutParams(newLayoutParams);
            }

            addView(colorDot);
        }

        {
            label = new TextView(context);

            {
                LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                label.setLayoutParams(newLayoutParams);
            }

            // spToPx already returns pixels, so the size is passed in COMPLEX_UNIT_PX and is not
            // scaled a second time.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));

            addView(label);
        }
    }

    private void applyTextColor() {
        label.setTextColor(0xFF878787);
    }

    public void setLegend(int color, String text) {
        this.color = color;
        this.text = text;

        updateView();
    }

    private void updateView() {
        colorDot.setBackgroundColor(color);
        label.setText(text);
    }
}
