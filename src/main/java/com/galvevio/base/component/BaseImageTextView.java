package com.galvevio.base.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A button frame around the view that the subclass makes in createView; the subclass keeps its
 * text view in actionTextView, which takes the text and text colour.
 */
public abstract class BaseImageTextView extends FrameLayout {
    protected TextView actionTextView;

    public BaseImageTextView(Context context) {
        super(context);
        addView(createView());
    }

    protected abstract View createView();

    public void setText(CharSequence text) {
        if (actionTextView != null) {
            actionTextView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (actionTextView != null) {
            actionTextView.setTextColor(color);
        }
    }
}
