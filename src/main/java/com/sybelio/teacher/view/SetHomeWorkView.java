/*
 * A LinearLayout that shows a grid of homework tabs or, on failure, a tappable error message, and
 * forwards taps to one listener. The adapter is created in the two-argument constructor, the child
 * views are looked up in onFinishInflate, and setBeanList then chooses which of the grid, the
 * error text and the spacer view is visible before handing the list to the adapter. A tap on a
 * grid cell reports its position and a tap on the error text asks for a reload, and each tap is
 * also passed to the analytics helper.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.SetHomeworkGridViewAdapter;
import com.sybelio.teacher.bean.TeacherSHTabInfo;

import java.util.ArrayList;

public class SetHomeWorkView extends LinearLayout {

    private View stanceView;
    private Context context;
    private SetHomeworkGridViewAdapter adapter;
    private TeacherScrollDisableGridView gridView;
    private TextView dataErrorView;

    /**
     * The single receiver for both grid taps and error-text retry taps; while it is null, taps are
     * only tracked.
     */
    private OnItemClickListener itemClickListener;

    public SetHomeWorkView(Context context) {
        super(context, null);
    }

    public SetHomeWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        adapter = new SetHomeworkGridViewAdapter(this.context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looked up here rather than in a constructor because the children of an inflated layout
        // exist only once inflation has finished.
        stanceView = findViewById(R.id.view_stance);
        gridView = findViewById(R.id.grid_view_set_home_work);
        gridView.setNumColumns(5);
        dataErrorView = findViewById(R.id.set_home_work_data_error);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(i);
                }
                // The analytics call runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        dataErrorView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onRefreshSetHomework();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        gridView.setNumColumns(5);
        gridView.setAdapter(adapter);
    }

    /**
     * @param stanceViewVisible 0 不显示; 其他 显示
     */
    public void setBeanList(final ArrayList<TeacherSHTabInfo> beanList, boolean hasError,
                            int stanceViewVisible) {

        // A null list is handled like a load error: only the error text stays visible, and the
        // spacer is hidden whatever stanceViewVisible says.
        if (hasError || beanList == null) {
            dataErrorView.setVisibility(VISIBLE);
            dataErrorView.setText("数据加载失败，请点击重试");
            gridView.setVisibility(GONE);
            stanceView.setVisibility(GONE);
            return;
        }

        // Only 0 hides the spacer; any other value, including negatives, shows it.
        stanceView.setVisibility(stanceViewVisible == 0 ? GONE : VISIBLE);
        dataErrorView.setVisibility(GONE);
        gridView.setVisibility(VISIBLE);
        // Exactly four items get four columns so they fill one row. Any other count uses five
        // columns, so 7 items give a row of 5 and a row of 2.
        int columnNum = beanList.size() == 4 ? 4 : 5;
        gridView.setNumColumns(columnNum);
        adapter.setBeanList(beanList);
        // Makes the grid rebind its cells from the list just handed to the adapter.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onRefreshSetHomework();
    }

    public void setStanceView(boolean visible) {
        // Guarded because stanceView is assigned only in onFinishInflate, so a call made before
        // then does nothing.
        if (stanceView != null) {
            stanceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTvDesc(String desc) {
        // Replaces the error text; the next failed setBeanList sets its fixed failure message
        // again.
        dataErrorView.setText(desc);
    }
}
