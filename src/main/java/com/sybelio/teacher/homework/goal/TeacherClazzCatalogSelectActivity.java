/*
 * Presents the class catalog list for the learning-assessment flow, with a fixed header title and
 * an error view that also acts as a retry button. onCreate wires the views first, then creates the
 * presenter around this activity and passes it the launching Intent. Adapters and error states
 * come in through setCatalogAdapter and showErrorView, and row taps go back to the presenter as
 * positions through goNextStep. Finishing the activity makes the presenter unregister and release
 * its question manager before the activity closes.
 */
package com.sybelio.teacher.homework.goal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.goal.bridge.ITeacherClazzCatalogSelect;
import com.sybelio.teacher.homework.goal.presenter.TeacherClazzCatalogSelectPresenter;

public class TeacherClazzCatalogSelectActivity extends MyBaseActivity implements ITeacherClazzCatalogSelect {

    private TeacherClazzCatalogSelectPresenter presenter;

    private ListView catalogListView;

    private CustomErrorView errorView;

    private TeacherCommonHeaderView headerView;

    private void initView() {
        catalogListView = (ListView) findViewById(R.id.teacher_clazz_catalog_list);
        catalogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter is created only after initView, so an early tap can find it null;
                // the analytics call below still runs in that case.
                if (null != presenter) {
                    presenter.goNextStep(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        errorView = (CustomErrorView) findViewById(R.id.teacher_error_view);
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_clazz_catalog_title);
        headerView.setCenterText("学情评估");
        // This is a static field on the analytics manager, so the label outlives this screen and
        // stays set until other code overwrites it.
        SensorsDataAPIManager.proSource = "学情评估";
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int tag) {
                // Goes through the overridden finish, so the presenter cleanup also runs when the
                // header back button is pressed.
                TeacherClazzCatalogSelectActivity.this.finish();
            }
        });
    }

    /**
     * Cleanup sits in finish rather than onDestroy, so it runs on the header back path and on any
     * other explicit finish call. The null check covers a finish that happens before onCreate has
     * built the presenter.
     */
    @Override
    public void finish() {
        if(null != presenter) {
            presenter.unRegister();
            presenter.releaseQuestionManager();
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_clazz_catalog_select);
        initView();
        // Created after initView so the list and error view already exist when the presenter
        // starts calling back into this activity.
        presenter = new TeacherClazzCatalogSelectPresenter(this);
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
        // found, is dropped; the notify call refreshes the rows from the adapter's current data.
        if (!isFinishing() && catalogListView != null) {
            catalogListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showErrorView(CustomErrorView.ErrorViewState state, String text, int errorCode) {
        errorView.setState(state, text);
        // An errorCode of -1 keeps whatever icon the view already shows; any other value is passed
        // on to pick the icon.
        if (errorCode != -1) {
            errorView.setErrorIcon(errorCode);
        }
        // In the success state the view's click listener is removed, so taps do nothing. Every
        // other state installs a retry that switches the view to LOADING at once and then asks the
        // presenter to refresh through updateData.
        if (state == CustomErrorView.ErrorViewState.SUCCESS) {
            errorView.setOnClickListener(null);
        } else {
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    if (null != presenter) {
                        presenter.updateData();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
