package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines, ending in "…" when there is more; a tap opens the whole text
 * and the next tap shrinks it again. The listener hears each change.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int SHRUNK_LINES = 3;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private boolean expanded;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(SHRUNK_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            shrink();
        } else {
            expand();
        }
    }

    public void expand() {
        expanded = true;
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
        if (expandListener != null) {
            expandListener.onExpand(this);
        }
    }

    public void shrink() {
        expanded = false;
        setMaxLines(SHRUNK_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        if (expandListener != null) {
            expandListener.onShrink(this);
        }
    }
}
