package com.galvevio.base.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.component.actionbar.BaseActionButton;
import com.galvevio.base.ui.listener.BottomBarListener;

/**
 * A screen's bottom row of action buttons: a tap on a button added to it is reported to the
 * listener with the button's action id.
 */
public class BaseBottomBar<T extends BaseActionButton> extends LinearLayout {
    private final BottomBarListener listener;

    public BaseBottomBar(Context context, BottomBarListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BaseActionButton) {
            final BaseActionButton button = (BaseActionButton) child;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBottomActionButtonClick(button.getActionId());
                    }
                }
            });
        }
    }
}
