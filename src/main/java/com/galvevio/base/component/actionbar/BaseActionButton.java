/*
 * A BaseImageTextView tagged with an integer action id, which BaseActionBar uses to report its
 * clicks and to find it when enabling or disabling buttons.
 */
package com.galvevio.base.component.actionbar;

import android.content.Context;

import com.galvevio.base.component.BaseImageTextView;

public abstract class BaseActionButton extends BaseImageTextView {

    private int actionId;

    public BaseActionButton(Context context) {
        super(context);
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }
}
