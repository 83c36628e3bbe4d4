package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that shows every row of a BaseAdapter at once (for lists inside a
 * scrolling page), with the divider layout set by setDividerView between rows. The rows are built
 * again whenever the adapter's data changes; a tap on a row goes to the OnItemClickListener, unless the
 * adapter's row takes its own taps.
 */
public class LinearLayoutForListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(Object parent, View view, int position);
    }

    private BaseAdapter adapter;
    private int dividerLayoutId;
    private OnItemClickListener onItemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindLinearLayout();
        }

        @Override
        public void onInvalidated() {
            bindLinearLayout();
        }
    };

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDividerView(int layoutId) {
        dividerLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        bindLinearLayout();
    }

    private void bindLinearLayout() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            final View item = adapter.getView(i, null, this);
            // A row whose adapter listens to its taps keeps that listener.
            if (!item.hasOnClickListeners()) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(adapter, item, position);
                        }
                    }
                });
            }
            addView(item);
            if (dividerLayoutId != 0 && i < count - 1) {
                addView(LayoutInflater.from(getContext()).inflate(dividerLayoutId, this, false));
            }
        }
    }
}
