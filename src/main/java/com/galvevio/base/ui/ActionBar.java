package com.galvevio.base.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.ui.listener.ItemClickListener;

import java.util.List;

/**
 * Horizontal row of action buttons that reports each click by the button's action id.
 */
public class ActionBar extends FrameLayout implements View.OnClickListener {
    private List<ActionButton> buttons;
    private LinearLayout buttonRow;
    private ItemClickListener listener;

    public ActionBar(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
        this.setupViews();
    }

    private void setupViews() {
        Context context = this.getContext();
        this.buttonRow = new LinearLayout(context);
        // Wrap width, full height, centred vertically in the bar.
        this.buttonRow.setLayoutParams(new LayoutParams(-2, -1, 16));
        this.buttonRow.setOrientation(0);
        this.buttonRow.setGravity(16);
        this.addView(this.buttonRow);
    }

    /**
     * Replaces all current buttons; null or an empty list just leaves the row empty.
     */
    public void setButtons(List<ActionButton> buttons) {
        this.buttons = buttons;
        this.buttonRow.removeAllViews();
        if(buttons != null && buttons.size() != 0) {
            for (ActionButton button : this.buttons) {
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
                button.setOnClickListener(this);
                this.buttonRow.addView(button);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views are ignored. The listener is used unchecked, so it must be
        // non-null.
        if(v instanceof ActionButton) {
            int actionId = ((ActionButton)v).getActionId();
            this.listener.onItemClick(actionId, v);
        }

    }
}
