/*
 * Shows an icon, a description and an optional refresh button for pages whose data failed to load.
 * The child views are looked up in onFinishInflate, so the view must come from XML before any
 * setter that touches them is called. A click on the refresh button is passed to the
 * OnRefreshClickListener, if one is set.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

/**
 * 数据异常展示层
 */
public class DataAbnormalView extends RelativeLayout {

    private Context context;

    private ImageView iconView;
    private TextView descView;
    private Button refreshButton;

    private OnRefreshClickListener refreshListener;

    public DataAbnormalView(Context context) {
        super(context, null);
    }

    /**
     * Only the top margin is converted from dp; l, r and b are used as raw pixels. If the layout
     * params do not support margins, nothing happens. For example, with a density of 2, margin(v,
     * 0, 20, 0, 0) sets a top margin of 40px.
     */
    public void margin(View view, int l, int t, int r, int b) {
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams p = (MarginLayoutParams) view.getLayoutParams();
            p.setMargins(l, Utils.dip2px(t), r, b);
            view.requestLayout();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.home_work_data_abnormal_icon);
        descView = (TextView) findViewById(R.id.home_work_data_abnormal_desc);
        refreshButton = (Button) findViewById(R.id.home_work_data_abnormal_click_refresh);
        // The listener field is read at click time, so setOnRefreshClickListener can be called
        // after inflation.
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (refreshListener != null) {
                    refreshListener.onRefreshClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * margin is in dp and moves the icon down from the top.
     */
    public void setIconLayout(int margin) {
        if (iconView != null) {
            margin(iconView, 0, margin, 0, 0);
        }
    }

    public void setOnRefreshClickListener(OnRefreshClickListener listener) {
        refreshListener = listener;
    }

    /**
     * GONE also removes the button's space from the layout, unlike INVISIBLE.
     */
    public void setmBtnRefresh(boolean visible) {
        refreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * resId must be a drawable resource.
     */
    public void setmIvIcon(int resId) {
        iconView.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setmTvDesc(String desc) {
        descView.setText(desc);
    }

    public DataAbnormalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public interface OnRefreshClickListener {
        void onRefreshClick();
    }
}
