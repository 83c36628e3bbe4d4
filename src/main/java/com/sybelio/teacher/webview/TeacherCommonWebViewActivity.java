/*
 * Hosts one TeacherCommonWebViewFragment and routes navigation around it. onCreate merges any data
 * URI into the intent extras, copies a fixed set of those extras into the fragment's arguments and
 * adds the fragment to the back stack. Back presses and header back clicks are handed to that
 * fragment instead of the default handling. The activity also drives a cart view and finishes on
 * event 5035, which registerEvents subscribes to and onDestroy removes. On finish it may open
 * another screen chosen by the class passed as fragment_open_type.
 */
package com.sybelio.teacher.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.service.ISszService;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherCommonWebViewActivity extends MyBaseFragmentActivity implements
        TeacherCommonHeaderView.OnClickBackListener {

    /**
     * Set only on the first-creation path of onCreate. After a restore from saved state it stays
     * null, and onActivityResult then forwards nothing itself.
     */
    private Fragment webViewFragment = null; // 当前显示的框架

    /**
     * Read from the fragment_open_type extra. When non-null, finish opens a follow-up screen
     * chosen by comparing this class by reference.
     */
    private Class<?> openFragmentType;
    private boolean showCart;
    private TeacherCartView cartView;

    @Override
    protected void initStatusBar() {
        statusBarUtil = StatusBarUtil.with(this);
        statusBarUtil.statusBarDarkFont(true).fitsSystemWindows(true, R.color.white)
                .navigationBarEnable(false).keyboardEnable(true).init();
    }

    @Override
    public void finish() {
        // Runs on every finish path, including event 5035 and the exception branch of
        // onBackPressed. A user or ssz module class opens that module's screen; any other class
        // restarts TeacherMainActivity in a cleared task with the type passed back.
        if (openFragmentType != null) {
            ISszService sszInterface = (ISszService) ServiceCenterManager.getService("ssz_module");
            IUserService userInterface = (IUserService) ServiceCenterManager.getService("user_module");
            if(openFragmentType == userInterface.getGuideActivityClazz()){
                userInterface.jumpToGuideActivity(this);
            } else if (openFragmentType == sszInterface.getMainActivityClazz()) {
                Intent intent = new Intent(this, sszInterface.getMainActivityClazz());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, TeacherMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("fragment_open_type", openFragmentType);
                startActivity(intent);
            }
        }
        // Called whether or not a follow-up screen was started.
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before super so the hosted page sees results of activities it started.
        if (webViewFragment != null) {
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Takes the last entry of getFragments as the top fragment and lets it decide what back
        // means. super.onBackPressed is never called here, so if the top fragment isn't a
        // TeacherCommonWebViewFragment, back does nothing.
        try {
            int index = 0;
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            index = fragmentList.size();
            if (index > 0) {
                Fragment fragment = fragmentList.get(index - 1);
                if (fragment != null && fragment instanceof TeacherCommonWebViewFragment) {
                    TeacherCommonWebViewFragment currentFragment = (TeacherCommonWebViewFragment) fragment;
                    currentFragment.onBackPressed();
                }
            }
        } catch (Exception e) {
            // Any failure while dispatching back closes the activity through finish, which may
            // also open the follow-up screen.
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public void onClickBackListener(int type) {
        // Only header click type 0 counts as back; other types are ignored.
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
                // Turns the data URI into a Bundle merged into the extras, so every read below
                // sees URI values like ordinary extras.
                Bundle bundle = ToolUtil.hanleUriToBundle(uri);
                intent.putExtras(bundle);
            }
            openFragmentType = (Class<?>) intent.getSerializableExtra("fragment_open_type");
        }

        // Reports the open to statistics only when the notification raw-data extra is non-empty.
        reportNotificationOpen(intent);
        setContentView(R.layout.teacher_layout_common_webview);
        cartView = findViewById(R.id.teacher_cart_view);
        showCart = intent.getBooleanExtra("show_cart", false);
        // On a restore the fragment manager recreates the fragment, so it is built and added only
        // on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            webViewFragment = new TeacherCommonWebViewFragment();
            Bundle bundle = new Bundle();
            String loadUrl = intent.getStringExtra("load_url");
            bundle.putString("load_url", loadUrl);
            bundle.putInt("key_show_title",
                    intent.getIntExtra("key_show_title", 0));
            bundle.putString("key_title",
                    intent.getStringExtra("key_title"));
            bundle.putString("key_params",
                    intent.getStringExtra("key_params"));
            bundle.putInt("load_from",
                    intent.getIntExtra("load_from", 0));
            bundle.putString("load_aux_url",
                    intent.getStringExtra("load_aux_url"));
            bundle.putString("key_load_js_params",
                    intent.getStringExtra("key_load_js_params"));
            bundle.putString("load_url_header",
                    intent.getStringExtra("load_url_header"));
            // The same show_cart flag reaches both the fragment and the cart view below.
            bundle.putBoolean("show_cart", showCart);
            bundle.putBoolean("full_screen", intent.getBooleanExtra("full_screen", false));
            bundle.putInt("key_code",getIntent().getIntExtra("key_code",0));
            bundle.putString("key_info",getIntent().getStringExtra("key_info"));
            bundle.putBoolean("isNoNetHook",getIntent().getBooleanExtra("isNoNetHook",false));
            // appendParams is copied only in visitor mode; otherwise the fragment never receives
            // the key.
            if (ToolUtil.getVisitorMode()) {
                bundle.putBoolean("appendParams", getIntent().getBooleanExtra("appendParams", false));
            }
            webViewFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.teacher_fragment_group, webViewFragment,
                    "teacher_common_webview");
            // Added to the back stack so getFragments in onBackPressed finds it as the top entry.
            fragmentTransaction.addToBackStack("teacher_common_webview");

            // Allows committing even if state was already saved, accepting that this transaction
            // may be lost.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Both run on every creation, including restores, and pair with unregisterEvents in
        // onDestroy.
        setNeedCart(showCart);
        registerEvents();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Event 5035 is the only one registered here and closes the activity through finish.
        if (message.mEvent == 5035) {
            finish();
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

    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(5035, this);
    }

    public void setNeedCart(boolean needCart) {
        cartView.setNeedCart(needCart);
    }

    /**
     * The visible flag only matters when the cart JSON parses to a CartItem with a non-empty
     * question count other than "0". For example, "3" with visible true shows the cart, while "0",
     * an empty count or a null parse result hides it.
     */
    public void setShowCartView(boolean visible) {
        String cartInfo = MiddleQuestionManager.getInstance().getCartInfo();
        CartItem cartItem = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
        if (cartItem != null && !Utils.isStringEmpty(cartItem.mQuestionCnt) && !Utils.isStringEquals(cartItem.mQuestionCnt, "0")) {
            cartView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            cartView.setVisibility(View.GONE);
        }
    }

    public void setShowListenAndSpeakStyle(boolean isShow) {
        cartView.showListenAndSpeakStyle(isShow);
    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5035, this);
    }

    /**
     * Sends a notification_message_open event with the raw notification data, if any was passed.
     */
    private void reportNotificationOpen(Intent intent){
        if(intent != null){
            String rawData = intent.getStringExtra("from_noticefaction_rawdata");
            if(!Utils.isStringEmpty(rawData)){
                TeacherStatisticsManager.onEvent("global","notification_message_open",rawData+"");
            }
        }
    }
}
