/*
 * Click listener that forwards every click it receives to the wrapped listener, while keeping a
 * reference to the layout it was created with.
 */
package com.galvevio.base.component.formview;

import android.view.View;

class ClickForwardListener implements View.OnClickListener {

    final RightIconFormItemLayout layout;
    final View.OnClickListener listener;

    ClickForwardListener(RightIconFormItemLayout layout, View.OnClickListener l) {
        this.layout = layout;
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
