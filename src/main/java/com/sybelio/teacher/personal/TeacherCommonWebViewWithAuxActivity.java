/*
 * Hosts one TeacherCommonWebViewFragment and adds a header action that opens a second web page.
 * onCreate copies any launch URI's parameters into the intent extras and reads the title and the
 * auxiliary URL, title and icon from them. On first creation only, it adds the fragment with the
 * page URL. Back presses go to the topmost fragment when that fragment is the web view fragment.
 * The header callback either closes the activity or starts TeacherCommonWebViewActivity for the
 * auxiliary URL.
 */
package com.sybelio.teacher.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherCommonWebViewWithAuxActivity extends MyBaseFragmentActivity implements TeacherCommonHeaderView.OnClickBackListener {

    private String title;
    private String auxUrl, auxTitle;
    private int auxIcon;

    /**
     * Reads the header extras. It must run after onCreate has merged the URI parameters, or values
     * passed only in the launch URI would be missed. A missing icon extra gives 0.
     */
    private void initStatusBarHeight() {
        title = getIntent().getStringExtra("key_title");
        auxUrl = getIntent().getStringExtra("load_aux_url");
        auxTitle = getIntent().getStringExtra("key_aux_title");
        auxIcon = getIntent().getIntExtra("key_aux_icon", 0);
    }

    @Override
    protected void initStatusBar() {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil
                .statusBarDarkFont(true)
                .fitsSystemWindows(true,R.color.white)
                .navigationBarEnable(false).keyboardEnable(true)
                .init();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        try {
            List<Fragment> fragmentList = null;
            // The last entry of the fragment list is taken as the current page, so with three
            // fragments index 2 is used. With no fragments the activity simply closes.
            int fragmentSize = getSupportFragmentManager().getFragments().size();
            if (fragmentSize > 0) {
                fragmentList = getSupportFragmentManager().getFragments();
                Fragment webViewFragment = fragmentList.get(fragmentSize - 1);
                if (webViewFragment != null && webViewFragment instanceof TeacherCommonWebViewFragment) {
                    ((TeacherCommonWebViewFragment) webViewFragment).onBackPressed();
                }

            } else {
                finish();
            }
        } catch (Exception e) {
            // Any failure while inspecting the fragments falls back to closing the activity.
            finish();
        }
    }

    @Override
    public void onClickBackListener(int type) {
        if (type == 0) {
            finish();
        } else if (type == 1) {
            // Header type 1 is the auxiliary action; without a URL the tap does nothing.
            if (Utils.isStringEmpty(auxUrl)) {
                return;
            }

            if (Utils.isStringEmpty(auxTitle)) {
                // The fallback title is stored back into the field, so later taps reuse it without
                // reading the teacher info again.
                auxTitle = TeacherInfoData.getInstance().getTeacherInfoItem().integral_unit + "说明";
            }

            Intent intent = new Intent(this, TeacherCommonWebViewActivity.class);
            intent.putExtra("load_url", auxUrl);
            intent.putExtra("key_show_title", 0);
            intent.putExtra("key_title", auxTitle);
            startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {

            Uri uri = getIntent().getData();
            // Parameters carried in a launch URI are copied into the intent extras, so the later
            // getStringExtra calls see them the same way as ordinary extras.
            if (uri != null) {
                Bundle bundle = ToolUtil.hanleUriToBundle(uri);
                getIntent().putExtras(bundle);
            }
        }
        setContentView(R.layout.teacher_layout_common_webview_with_title);
        initStatusBarHeight();
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            Fragment fragment = new TeacherCommonWebViewFragment();
            Bundle args = new Bundle();
            // 链接地址
            args.putString("load_url",
                    intent.getStringExtra("load_url"));
            args.putInt("key_show_title", 0);
            fragment.setArguments(args);
            fragmentTransaction.add(R.id.teacher_fragment_group, fragment, "teacher_common_webview");
            fragmentTransaction.addToBackStack("teacher_common_webview");
            // commitAllowingStateLoss lets the transaction run even after state has been saved; in
            // that case the change may be missing from the saved state.
            fragmentTransaction.commitAllowingStateLoss();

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

}
