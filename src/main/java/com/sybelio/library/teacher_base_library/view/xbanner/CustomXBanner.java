package com.sybelio.library.teacher_base_library.view.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The XBanner of the paper-examination page, whose listener and adapter are handed this banner
 * type.
 */
public class CustomXBanner extends XBanner {

    public interface OnItemClickListener {
        void onItemClick(CustomXBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(CustomXBanner banner, Object model, View view, int position);
    }

    public CustomXBanner(Context context) {
        super(context);
    }

    public CustomXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnItemClickListener(listener == null ? null : new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                listener.onItemClick(CustomXBanner.this, model, view, position);
            }
        });
    }

    public void loadImage(final XBannerAdapter adapter) {
        loadImage(adapter == null ? null : new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                adapter.loadBanner(CustomXBanner.this, model, view, position);
            }
        });
    }
}
