/*
 * One tab cell, whose centered label fills the frame and shows its item's title, in blue when
 * highlighted and grey otherwise. setItem and setHighlight both redraw the label, and getPosition
 * reports the item's index.
 */
package com.galvevio.base.component.tabs2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

public class TabCell extends FrameLayout {

    private TextView label;
    private boolean highlighted = false;
    private TabItem item;

    public TabCell(Context context) {
        super(context);
        initViews();
        initListeners();
    }

    private void initViews() {
        LayoutParams layoutParams;
        Context context = getContext();

        label = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        label.setLayoutParams(layoutParams);
        label.setGravity(Gravity.CENTER);
        // The 16sp size is converted to pixels and applied as a pixel size, so it is not scaled a
        // second time.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16f));
        addView(label);
    }

    private void initListeners() {
        // empty method
    }

    public void setItem(TabItem item) {
        this.item = item;
        updateText();
    }

    private void updateText() {
        // Without an item the text is cleared and the previous color is kept.
        if (item == null) {
            label.setText("");
        } else {
            label.setText(item.getTitle());
            if (this.highlighted) {
                label.setTextColor(0xFF3A9AFF);
            } else {
                label.setTextColor(0xFF878787);
            }
        }
    }

    public void setHighlight(boolean b) {
        highlighted = b;
        updateText();
    }

    public int getPosition() {
        // Returns -1 when no item is set, and otherwise the index the item was given.
        return item == null ? -1 : item.getIndex();
    }
}
