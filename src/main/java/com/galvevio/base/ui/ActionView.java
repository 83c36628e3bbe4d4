/*
 * A base container that turns clicks on ActionButton children into position callbacks carrying
 * each button's action id.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.ui.listener.PositionListener;

public class ActionView extends FrameLayout implements View.OnClickListener {
    private PositionListener listener;

    @Override
    public void onClick(View v) {
        // Clicks from any other view type are ignored, and when no listener is set the action id
        // is dropped.
        if(v instanceof ActionButton) {
            int actionId = ((ActionButton)v).getActionId();
            if(this.listener != null) {
                this.listener.onPosition(actionId);
            }
        }

    }

    protected ActionView(Context context) {
        super(context);
    }
}
