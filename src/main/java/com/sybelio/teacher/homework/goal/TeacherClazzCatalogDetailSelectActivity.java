/*
 * Shows a closable list of catalog detail entries whose rows come from a presenter. onCreate
 * inflates the layout and wires the list and close button first, then builds the presenter around
 * this activity and hands it the launching Intent. Adapters arrive through setCatalogAdapter, and
 * each row tap is passed to the presenter's goNextStep as a list position.
 */
package com.sybelio.teacher.homework.goal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.goal.bridge.ITeacherClazzCatalogSelect;
import com.sybelio.teacher.homework.goal.presenter.TeacherClazzCatalogDetailSelectPresenter;

public class TeacherClazzCatalogDetailSelectActivity extends MyBaseActivity implements ITeacherClazzCatalogSelect {

    /**
     * Created in onCreate only after initView has attached the click listeners, so the field can
     * still be null when a tap handler first runs.
     */
    private TeacherClazzCatalogDetailSelectPresenter presenter;

    private ListView catalogListView;


    private ImageView closeButton;

    private void initView() {
        catalogListView = (ListView) findViewById(R.id.teacher_catalog_detail_list);
        catalogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a tap that arrives before onCreate has built the presenter; the
                // tap is still reported to analytics either way.
                if (null != presenter) {
                    presenter.goNextStep(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        closeButton = (ImageView) findViewById(R.id.teacher_clazz_catalog_detail_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Closing only ends this activity; no result is set for the caller before it
                // finishes.
                TeacherClazzCatalogDetailSelectActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_clazz_catalog_detail_layout);
        initView();
        // Built after initView so that any setCatalogAdapter call made during initData already
        // finds the list view in place.
        presenter = new TeacherClazzCatalogDetailSelectPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void setCatalogAdapter(BaseAdapter adapter) {
        // An adapter that arrives while the activity is finishing, or before the list has been
        // looked up, is ignored. The notify call after setAdapter tells the list to refresh its
        // rows from the adapter's current data.
        if (!isFinishing() && catalogListView != null) {
            catalogListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorView(CustomErrorView.ErrorViewState state, String text, int errorCode) {

    }
}
