/*
 * Centred dark grey text row, 14sp converted to pixels, reading "加载更多..."; LoadMoreHolder wraps
 * it.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

// 加载更多
class LoadMoreView extends TextView {
    final ClassRecordView owner;

    public LoadMoreView(ClassRecordView classRecordView, Context context) {
        super(context);
        this.owner = classRecordView;
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        // Fully opaque dark grey (alpha 0xFF).
        setTextColor(0xFF333333);
        setText("加载更多...");

    }
}
