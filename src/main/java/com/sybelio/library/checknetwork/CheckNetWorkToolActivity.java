package com.sybelio.library.checknetwork;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.R;

/**
 * 网络工具界面: a header (back, title), the app's logo and two entries, network check and network
 * speed test. The app's screen decides where each entry goes.
 */
public abstract class CheckNetWorkToolActivity extends MyBaseActivity implements View.OnClickListener {

    /** The speed-test page the second entry opens, on the app's web site (config.properties' mainHost). */
    public static final String SPEED_TEST_PATH = "/speedtest";

    protected TextView backView;
    protected TextView titleView;
    protected ImageView logoView;

    /** Opens the network check. */
    public abstract void goCheckNetWork();

    /** Opens the speed-test page at url. */
    public abstract void goCheckNetWorkSpeed(String url);

    public void onCheckedChanged(View buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.network_check_back) {
            finish();
        } else if (v.getId() == R.id.network_check_go_check) {
            goCheckNetWork();
        } else if (v.getId() == R.id.network_check_go_speed) {
            goCheckNetWorkSpeed(MiddleTeacherConfig.wwwHost + SPEED_TEST_PATH);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_check_tool_activity);
        backView = (TextView) findViewById(R.id.network_check_back);
        titleView = (TextView) findViewById(R.id.network_check_title);
        logoView = (ImageView) findViewById(R.id.network_check_logo);
        backView.setOnClickListener(this);
        findViewById(R.id.network_check_go_check).setOnClickListener(this);
        findViewById(R.id.network_check_go_speed).setOnClickListener(this);
    }
}
