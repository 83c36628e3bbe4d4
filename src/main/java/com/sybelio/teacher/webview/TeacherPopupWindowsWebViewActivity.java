/*
 * Shows a TeacherCommonWebViewFragment as a popup taking a fraction of the screen height given by
 * key_webview_height. onCreate merges any data URI into the extras, copies key_load_url to
 * load_url and passes every extra on as the fragment's arguments. It also sizes an empty view to
 * the remaining height, and tapping that view closes the activity. Back presses are handed to the
 * fragment, and finishing with a fragment_open_type set reopens TeacherMainActivity with it.
 */
package com.sybelio.teacher.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

public class TeacherPopupWindowsWebViewActivity extends MyBaseFragmentActivity implements
        TeacherCommonHeaderView.OnClickBackListener {
    /**
     * Holds the same key that onCreate reads the height fraction from.
     */
    public static final String KEY_WEBVIEW_HEIGHT = "key_webview_height";

    private Fragment webViewFragment = null; // 当前显示的框架

    private View emptyView;

    private Class<?> openFragmentType;

    @Override
    public void finish() {
        // Unlike the common web view activity, this starts TeacherMainActivity without clearing
        // the task.
        if (openFragmentType != null) {
            Intent intent = new Intent(this, TeacherMainActivity.class);
            intent.putExtra("fragment_open_type", openFragmentType);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (webViewFragment != null) {
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Looks up a fragment under the key "index", holding the back-stack count minus one. Back
        // goes to the fragment only when that lookup returns a TeacherCommonWebViewFragment, and
        // super.onBackPressed is never called.
        try {
            Bundle bundle = new Bundle();
            int index = 0;
            FragmentManager fragmentManager = getSupportFragmentManager();
            index = fragmentManager.getBackStackEntryCount();
            bundle.putInt("index", index - 1);
            Fragment fragment = fragmentManager.getFragment(bundle, "index");
            if (fragment != null && fragment instanceof TeacherCommonWebViewFragment) {

                TeacherCommonWebViewFragment currntFragment = (TeacherCommonWebViewFragment) fragment;
                currntFragment.onBackPressed();

            }
        } catch (Exception e) {
            // Any failure in the lookup closes the popup.
            finish();
        }

    }

    @Override
    public void onClickBackListener(int type) {
        if (type == 0) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (getIntent() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                Bundle bundle = ToolUtil.hanleUriToBundle(uri);
                intent.putExtras(bundle);
            }

            // Copied to load_url because that is the key the fragment arguments are read under.
            String url = intent.getStringExtra("key_load_url");
            if (!Utils.isStringEmpty(url)) {
                intent.putExtra("load_url", url);
            }
            openFragmentType = (Class<?>) intent.getSerializableExtra("fragment_open_type");
        }
        setContentView(R.layout.teacher_layout_pop_up_webview);
        emptyView = findViewById(R.id.empty_view);
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            webViewFragment = new TeacherCommonWebViewFragment();
            // Unlike the common activity, every extra, including URI-derived ones, becomes a
            // fragment argument.
            Bundle bundle = intent.getExtras();
            webViewFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.teacher_fragment_group, webViewFragment,
                    "teacher_common_webview");
            fragmentTransaction.addToBackStack("teacher_common_webview");

            fragmentTransaction.commitAllowingStateLoss();

            // A missing extra defaults to 1.0, a full-height popup. The height is applied only on
            // this first-creation path.
            applyPopupHeight(intent.getDoubleExtra("key_webview_height", 1.0));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The empty view gets the share of the screen the popup doesn't use. For example, a 2000 px
     * screen with fraction 0.6 gives (int)(2000 × 0.4) = 800 px.
     */
    private void applyPopupHeight(double webviewHeight) {
        int screenHeight = DeviceInfo.getScreenHeight();
        int height = (int)(screenHeight * (1 - webviewHeight));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
        layoutParams.height = height;
        emptyView.setLayoutParams(layoutParams);

        // Only a positive height gets the tap-to-close listener; at fraction 1.0 the height is 0,
        // and nothing is attached.
        if (height > 0) {
            initStatusBarHeight();
        }
    }

    // tapping the area above the popup closes it
    private void initStatusBarHeight() {
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               finish();
               // Reports the tap to the analytics helper after finish has been requested.
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
