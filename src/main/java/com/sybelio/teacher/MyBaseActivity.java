/*
 * Base activity that screens extend. On the first create in the process it stores the screen info,
 * and it sets up a white status bar with dark icons unless a subclass turns that off. It hides the
 * soft keyboard when a touch lands outside the focused text field and again on pause. On each
 * resume it registers a listener that shows the update dialog, and pause clears that listener.
 * Resume and pause also carry the paired MobclickAgent analytics calls.
 */
package com.sybelio.teacher;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.sybelio.activity.BaseActivity;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.DeviceInfo;

public class MyBaseActivity extends BaseActivity implements EventCenterManager.OnHandleEventListener {

    /**
     * Static, so it is shared by every activity: only the first activity created stores the screen
     * info.
     */
    private static boolean screenInfoSet = false;   //是否设置了屏幕信息
    /**
     * Read in onResume; a subclass calls setIsShowUpdateDialog(false) before resuming to skip the
     * update dialog.
     */
    private boolean showUpdateDialog = true;  //版本更新弹窗是否可以显示

    protected StatusBarUtil statusBar;  //沉浸式状态栏工具类

    /**
     * Returns true only for an EditText when the touch lies outside its bounds in the window; a
     * null view or any other view gives false. The bounds are strict, so a point on an edge counts
     * as outside: for a field at left 100 and 200 wide, x 150 gives false, while x 100 or x 300
     * gives true.
     */
    protected boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view != null && (view instanceof EditText)) {
            int[] viewPosition = {0, 0};
            view.getLocationInWindow(viewPosition);
            int left = viewPosition[0];
            int top = viewPosition[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (motionEvent.getX() > left && (motionEvent.getX() < right) && (motionEvent.getY() > top) && (motionEvent.getY() < bottom)) {
                return false;
            }
            return true;
        }
        return false;
    }

    protected void initStatusBar() {
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarEnable(false).init();
    }

    /**
     * Override to return false to skip initStatusBar; statusBar then stays null, which onDestroy
     * checks for.
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the down event is checked, so a drag or lift does not hide the keyboard again;
        // every event still goes to super.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, motionEvent)) {
                // view is non-null here because isTouchOutsideEditText returns false for null.
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void initUpdateShowDialog() {
        // The listener asks for the dialog again whenever the update manager delivers data after
        // this point; the direct call below asks for it right away.
        AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {
            @Override
            public void onDataReceived(int index, Object data) {
                AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseActivity.this);
            }
        });
        AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!screenInfoSet) {
            screenInfoSet = true;
            DeviceInfo.setScreenInfo(this);
        }
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
    }

    @Override
    protected void onDestroy() {
        if (statusBar != null) {
            statusBar.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // peekDecorView returns null before the decor view exists, hence the check.
        InputMethodManager inputManger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();//不管软键盘是否显示，都能关闭
        if (view != null) {
            inputManger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The listener holds this activity, so clearing it on pause keeps a paused screen from
        // showing the dialog; the next resumed screen registers its own.
        AppBaseUpdateManager.getInstance().setConfigureListener(null);
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YrLogger.e("force MyBaseActivity", "onResume " + this.getClass());
        if (showUpdateDialog) {
            initUpdateShowDialog();
        }
        MobclickAgent.onResume(this);
    }

    public void setIsShowUpdateDialog(boolean isShowUpdateDialog) {
        this.showUpdateDialog = isShowUpdateDialog;
    }

    /**
     * A null token is ignored. HIDE_NOT_ALWAYS does not close a keyboard the user opened
     * explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Empty by default; subclasses override it to react to event-center messages.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {

    }
}
