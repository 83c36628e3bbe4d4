/*
 * A SmartRefreshLayout ClassicsFooter that, in the no-more-data state, shows a shared message
 * flanked on both sides by a line drawable, and undoes those changes when that state ends.
 * onStateChanged simply defers to the parent.
 */
package com.sybelio.library.teacher_base_library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.sybelio.library.teacher_base_library.R;

@SuppressLint("RestrictedApi")
public class CustomFooterView extends ClassicsFooter implements RefreshFooter {

    /**
     * Static and mutable, so one value is shared by every footer, and a change takes effect at the
     * next switch into the no-more-data state.
     */
    public static String noMoreText = "没有更多了";

    private Drawable lineDrawable;

    public CustomFooterView(Context context) {
        super(context);
        initLineDrawable(context);
    }

    public CustomFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineDrawable(context);
    }

    public CustomFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineDrawable(context);
    }

    private void initLineDrawable(Context context) {
        lineDrawable = context.getResources().getDrawable(R.drawable.footer_line_bg);
        // Sized to the drawable's minimum width and height because setCompoundDrawables draws with
        // the bounds already set.
        lineDrawable.setBounds(0, 0, lineDrawable.getMinimumWidth(), lineDrawable.getMinimumHeight());
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Work is done only when the argument differs from n, which is then updated, so repeating
        // the same value changes nothing. The result is true in every case.
        if (n != noMoreData) {
            n = noMoreData;
            if (n) {
                // An 8-pixel gap separates the message from the same line drawable placed left and
                // right.
                a.setCompoundDrawablePadding(8);
                a.setCompoundDrawables(lineDrawable, null, lineDrawable, null);
                a.setText(noMoreText);
                b.setVisibility(GONE);
            } else {
                a.setCompoundDrawablePadding(0);
                a.setCompoundDrawables(null, null, null, null);
                a.setText(o);
                b.setVisibility(VISIBLE);
            }
            ProgressDrawable drawable = e;
            if (drawable != null) {
                drawable.stop();
            } else {
                c.animate().rotation(0).setDuration(300);
            }
            c.setVisibility(GONE);
        }
        return true;
    }

}
