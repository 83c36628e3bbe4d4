/*
 * Abstract base screen that adds an empty-state view and a shared network dialog to each screen.
 * During construction, onInit runs through the SafeAspectJ around advice and inflates the empty
 * view with its retry and check-network buttons. receiveCommand maps command codes to fullscreen
 * toggles, empty-view visibility and one of three dialog variants. Each variant rewrites the one
 * noNetDialog and installs its own right-button listener, so the last one shown wins. retryLoad
 * checks the network type first. Only when a network is present does it send pendingMessage to the
 * observer as 1114001.
 */
package com.galvevio.master.module.main.screen;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.example.ping.SszNetworkUtil;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.module.main.dialog.NoNetConfirmDialog;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DefaultScreen extends Screen {

    /**
     * Static join point parts for onInit and onPrepareHide, set by the static initializer before
     * any constructor can run.
     */
    private static JoinPoint.StaticPart onInitJoinPoint = null;
    private static JoinPoint.StaticPart onPrepareHideJoinPoint = null;

    private View emptyView;

    /**
     * Package-private so the listener classes can show and dismiss it; it stays null until
     * initViews runs.
     */
    NoNetConfirmDialog noNetDialog;


    private boolean isShowEmpty;

    private Button retryButton;
    private Button checkNetButton;

    /**
     * Starts empty and is replaced only when a 1114003 command carries a non-null string under key
     * 254; later commands without one keep the old value.
     */
    private String pendingMessage = "";

    static {
        initJoinPoints();
    }

    public DefaultScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackListener(this);
        setSwipeBackEnable(true);
        // Runs during construction, before subclass fields are initialised, so a subclass override
        // of onInit must not depend on them.
        onInit();
    }

    /**
     * Package-level bridge so DefaultScreen$2 can reach the private retryLoad.
     */
    static void callRetryLoad(DefaultScreen screen) {
        screen.retryLoad();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DefaultScreen.java", DefaultScreen.class);
        onInitJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onInit", "com.galvevio.master.module.main.screen.DefaultScreen", "", "", "",
                "void"), 44);
        onPrepareHideJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop", "com.galvevio.master.module.main.screen.DefaultScreen", "", "",
                "", "void"), 69);
    }

    protected void onInit() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInitJoinPoint, this, this);
            // The array order this, joinPoint must match the state indexes
            // DefaultScreen$AjcClosure1 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onPrepareHide() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPrepareHideJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onInit, run through the aspect.
    static final void initViews(DefaultScreen screen, JoinPoint joinPoint) {
        //在这里对ConfirmDialog进行初始化。
        screen.noNetDialog = new NoNetConfirmDialog(screen.getContext());

        // Inflated without a parent and added to rootLayout below, so rootLayout must already be
        // set when the constructor calls onInit.
        screen.emptyView = LayoutInflater.from(screen.getContext()).inflate(R.layout.screen_empty_view_layout, null);
        screen.emptyView.setVisibility(View.GONE);
        if (null != screen.emptyView) {
            screen.retryButton = screen.emptyView.findViewById(R.id.retry);
            screen.checkNetButton = screen.emptyView.findViewById(R.id.check_net);
            // Each button gets a listener bound to this screen: retry sends 1114000, check-net
            // runs retryLoad.
            screen.retryButton.setOnClickListener(new DefaultScreen$1(screen));

            screen.checkNetButton.setOnClickListener(new DefaultScreen$2(screen));
        }
        screen.rootLayout.addView(screen.emptyView);
    }

    // Body of onPrepareHide, run through the aspect.
    static final void onBeforePopBody(DefaultScreen screen, JoinPoint joinPoint) {
        // A static method cannot call super, so it goes through the private instance helper.
        screen.callSuperOnPrepareHide();
        screen.setIsShowEmpty(false);
    }

    private void callSuperOnPrepareHide() {
        super.onPrepareHide();
    }


    @Override
    public boolean receiveCommand(int commandCode, IContainer arguments, IContainer result) {
        String message;
        switch (commandCode) {
            case -4:
                // Fullscreen changes need an Activity; with any other context the command is still
                // reported as handled.
                if (getContext() instanceof Activity) {
                    SystemBarCompat.hideFullscreen((Activity) getContext());
                }
                break;
            case -3:
                if (getContext() instanceof Activity) {
                    SystemBarCompat.showFullscreen((Activity) getContext());
                }
                break;
            case 1114003:
                // A missing or null value under 254 leaves pendingMessage unchanged, but the empty
                // view is shown either way.
                if (null != arguments && arguments.contains(254) && arguments.get(254) != null) {
                    pendingMessage = (String) arguments.get(254);
                }
                setIsShowEmpty(true);
                break;
            case 1114004:
                setIsShowEmpty(false);
                break;
            case 1114006:
                showFlyingDialog(true);
                break;
            case 1114007:
                // Reset on each call, so a command without key 254 gives the error dialog listener
                // an empty message, not a stale one.
                message = "";
                if (null != arguments && arguments.contains(254) && arguments.get(254) != null) {
                     message = (String) arguments.get(254);
                }
                showNetErrorDialog(true, message);
                break;
            case 1114005:
                showNoNetDialog(true);
                break;
            default:
                // Unknown codes return false so the caller can treat them as not handled.
                return false;
        }
        return true;
    }

    protected void reportError(String methodSign, int lineNum, String msg) {

        Cargo cargo = Cargo.obtain();
        // Null and empty values both become "un_catch", so the observer always gets a non-empty
        // msg under 255 and methodSign under 254; lineNum is not sent.
        msg = TextUtils.isEmpty(msg) ? "un_catch" : msg;
        methodSign = TextUtils.isEmpty(methodSign) ? "un_catch" : methodSign;
        cargo.put(255, msg);
        cargo.put(254, methodSign);
        observer.handleMessage(484, cargo, null);
        cargo.release();
    }

    protected void onHook(String name) {

    }

    /**
     * The flag is stored even when emptyView is null, so getIsShowEmpty can report true while
     * nothing is visible.
     */
    protected void setIsShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        if (null != emptyView) {
            if (isShowEmpty) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public boolean getIsShowEmpty() {
        return isShowEmpty;
    }

    public void showFlyingDialog(boolean isShow) {
        // All three dialog methods do nothing before initViews has created the dialog; isShow
        // false still rewrites the text and listener before dismissing.
        if (noNetDialog != null) {
            noNetDialog.setContent("您已开启飞行模式，请修改您的网络设置");
            noNetDialog.setLeftButtonText("取消");
            noNetDialog.setRightButtonText("修改");
            noNetDialog.setRightOnClickListener(new DefaultScreen$5(this));
            if (isShow) {
                noNetDialog.show();
            } else {
                noNetDialog.dismiss();
            }
        }
    }

    public void showNoNetDialog(boolean isShow) {
        if (noNetDialog != null) {
            noNetDialog.setContent("无网络连接，请检查网络设置");
            noNetDialog.setLeftButtonText("取消");
            noNetDialog.setRightButtonText("设置");
            noNetDialog.setRightOnClickListener(new DefaultScreen$4(this));
            if (isShow) {
                noNetDialog.show();
            } else {
                noNetDialog.dismiss();
            }
        }
    }


    public void showNetErrorDialog(boolean isShow, String message) {
        if (noNetDialog != null) {
            noNetDialog.setContent("网络异常，加载数据失败。是否检查网络？");
            noNetDialog.setLeftButtonText("取消");
            noNetDialog.setRightButtonText("检查");
            // Captures message now; later calls replace this listener instead of changing it.
            noNetDialog.setRightOnClickListener(new DefaultScreen$3(this, message));
            if (isShow) {
                noNetDialog.show();
            } else {
                noNetDialog.dismiss();
            }
        }
    }


    private void retryLoad() {
        // Type -1 leads to the airplane-mode dialog and 0 to the no-network dialog. Any other
        // value, such as 1, sends pendingMessage under key 254 as 1114001.
        if (SszNetworkUtil.getsInstance().getNetworkType() == -1) {
            showFlyingDialog(true);
        } else if (SszNetworkUtil.getsInstance().getNetworkType() == 0) {
            showNoNetDialog(true);
        } else {
            Cargo cargo = Cargo.obtain();
            cargo.put(254, pendingMessage);
            observer.handleMessage(1114001, cargo, null);
            cargo.release();
        }
    }

    /**
     * T is inferred as RuntimeException, so any Throwable from the advice leaves onInit or
     * onPrepareHide unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
