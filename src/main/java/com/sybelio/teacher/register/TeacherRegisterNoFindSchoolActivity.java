/*
 * Shown when the teacher cannot find their school: it displays a service hotline and opens the
 * phone dialer with that number when the hotline is tapped. The "ktwelve" intent extra decides
 * whether the junior or primary number is used. onCreate sets the layout, then initView wires the
 * header and hotline view, and then initData picks and shows the number. initView must run first
 * because initData writes into hotLineView. A permission callback either dials or shows a toast
 * containing the number.
 */
package com.sybelio.teacher.register;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherRegisterNoFindSchoolActivity extends MyBaseFragmentActivity implements TeacherCommonHeaderView.OnClickBackListener,View.OnClickListener{
    private TextView hotLineView;
    private String serviceNumber;
    private String schoolType;

    /**
     * Despite its name, this method only delegates to dialNumber and is the hotline click's entry
     * point.
     */
    private void initStatusBarHeight() {
        dialNumber();
    }

    private void dialNumber(){
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call
            // itself.
            Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        schoolType = getIntent().getStringExtra("ktwelve");
        // Only the exact value "JUNIOR_SCHOOL" selects the junior number; any other value,
        // including a missing extra, falls back to the primary number.
        if (Utils.isStringEquals(schoolType, "JUNIOR_SCHOOL")){
            serviceNumber = getString(R.string.junior_teacher_service_number);
        }else {
            serviceNumber = getString(R.string.primary_teacher_service_number);
        }
        hotLineView.setText(serviceNumber);
    }

    private void initView(){
        TeacherCommonHeaderView headerView = (TeacherCommonHeaderView)findViewById(R.id.teacher_register_near_school_header);
        headerView.setImageVisible(View.VISIBLE,View.INVISIBLE);
        headerView.setCenterText("添加学校");
        headerView.setCenterTextSize(17f);
        headerView.setOnClickBackListener(this);
        hotLineView = (TextView)findViewById(R.id.teacher_register_hot_line);
        hotLineView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.teacher_register_hot_line) {
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","add_school_dial_number_button_click");
            // Opens the dialer with the number chosen in initData.
            initStatusBarHeight();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int stage) {
        // Only stage 0 closes the screen; other stages are ignored.
        if (stage == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM","add_school_load");
        setContentView(R.layout.teacher_activity_register_no_find_school);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; an empty result array counts as denied.
        if ((grantResults != null && grantResults.length > 0)
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

            dialNumber();
        } else {
            // The toast includes the number so the user can dial it by hand when the permission
            // was not granted.
            TeacherToast.getCustomToast("未获得拨打电话权限，请您手动输入" + serviceNumber);
        }
    }
}
