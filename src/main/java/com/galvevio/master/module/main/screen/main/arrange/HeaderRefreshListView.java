package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that always has one header and one footer view (an empty one where none was added) and
 * holds each at a fixed height: the height set before the first layout, or else the view's own
 * measured height then (HeaderHeightLayoutListener, FooterHeightLayoutListener).
 */
public class HeaderRefreshListView extends ListView {
    View headerView;
    View footerView;
    int headerHeight;
    int footerHeight;

    public HeaderRefreshListView(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(new HeaderViewsLayoutListener(this));
    }

    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
        headerView = v;
        getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightLayoutListener(this));
    }

    @Override
    public void addFooterView(View v) {
        super.addFooterView(v);
        footerView = v;
        getViewTreeObserver().addOnGlobalLayoutListener(new FooterHeightLayoutListener(this));
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
        setHeight(headerView, height);
    }

    public void setFooterViewHeight(int height) {
        footerHeight = height;
        setHeight(footerView, height);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
