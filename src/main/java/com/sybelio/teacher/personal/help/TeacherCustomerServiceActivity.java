/*
 * Hosts the customer service web page in a fragment and turns the back key into a satisfaction
 * dialog once the fragment allows it. onCreate builds the fragment with the service URL, the
 * caller's params from the service_params extra, a POST flag and a hidden title, unless a
 * recreated activity already has one. onKeyDown asks the fragment whether to show the dialog
 * instead of leaving.
 */
package com.sybelio.teacher.personal.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.utils.TeacherCustomerServiceUtils;

/**
 *  客服(老师)
 */
public class TeacherCustomerServiceActivity extends MyBaseFragmentActivity {

    private final YrLogger logger = new YrLogger("CustomerServiceActivity");

    /**
     * Intent extra key read in onCreate; its string is forwarded to the fragment as key_params,
     * and a missing extra forwards null.
     */
    public static final String SERVICE_PARAMS = "service_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_layout_common_webview_with_title);
        Intent parameterIntent = getIntent();
        // After recreation the fragment manager restores the fragment itself, so the existing one
        // is reused; adding a new one would put a second copy in the container.
        if (savedInstanceState != null) {
            customerServiceFragment = (TeacherCustomerServiceFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.teacher_fragment_group);
            if (customerServiceFragment != null) {
                return;
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        customerServiceFragment = new TeacherCustomerServiceFragment();
        Bundle mParams = new Bundle();
        String loadUrl = TeacherCustomerServiceUtils.getCustomerServiceUrl();
        mParams.putString("load_url", loadUrl);
        String serviceParams = parameterIntent.getStringExtra(SERVICE_PARAMS);
        mParams.putString("key_params", serviceParams);
        mParams.putBoolean("key_is_post", true);
        mParams.putInt("key_show_title", 0);
        customerServiceFragment.setArguments(mParams);
        ft.add(R.id.teacher_fragment_group, customerServiceFragment);
        ft.commit();
    }

    /**
     * Set in onCreate on both the restored path and the fresh path, so it is in place before key
     * events arrive.
     */
    TeacherCustomerServiceFragment customerServiceFragment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only after the fragment has flagged the dialog as showable; any other
        // key, or back before that, gets the default handling.
        if((keyCode == KeyEvent.KEYCODE_BACK) && customerServiceFragment.ismIsShowDailog()){
            customerServiceFragment.getmCustomerServiceDialog().showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
