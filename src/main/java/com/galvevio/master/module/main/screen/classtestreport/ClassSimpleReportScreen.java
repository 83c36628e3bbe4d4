/*
 * Shows a class report screen whose ClassSimpleReportView is built in createContent and then
 * filled through receiveCommand with report data, a group id, a class name and an action-bar
 * title. The shensuan code that arrives with command 1953 is kept in a field, so a later message
 * 159 can copy it into arg2. That means 1953 must come first for 159 to return anything but null.
 * The action bar's one button carries action id 5, and onMainActionButtonClick matches that id to
 * forward message 1752 to the observer and log an analytics event. Messages and commands this
 * class doesn't handle fall through to DefaultScreen.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

public class ClassSimpleReportScreen extends DefaultScreen implements ReturnTopComponent {

    private ClassSimpleReportView contentView;
    /**
     * Written only by command 1953 and read only by message 159; it stays null until 1953 has
     * arrived.
     */
    private String shensuanCode;

    public ClassSimpleReportScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected void onBeforePop() {
        // Swipe-back is turned back on and the content view reset before the screen is popped; the
        // null check covers the case where createContent never ran.
        setSwipeBackEnable(true);
        if (contentView != null) {
            contentView.sszReset();
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("arrange_report", "arrange_report");
    }


    @Override
    protected ViewGroup createContent() {
        try {
            contentView = new ClassSimpleReportView(getContext(), this);
        } catch (Throwable thrown) {
            // The view's constructor passes on whatever its around advice throws.
            throw new RuntimeException(thrown);
        }
        return contentView;
    }

    @Override
    public boolean handleMessage(int what, IContainer arg1, IContainer arg2) {
        // Short-circuit order: this screen's own message ids are tried first, and DefaultScreen
        // only sees a message when handleOwnMessage returns false.
        return handleOwnMessage(what, arg1, arg2) || super.handleMessage(what, arg1, arg2);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar mainActionBar = new MainActionBar(getContext(), this);
        mainActionBar.setTitle("详情");
        ActionButton button = new ActionButton(getContext());
        button.setText("查看试卷");
        // Id 5 must match the check in onMainActionButtonClick, or a click on this button gets
        // only the superclass handling.
        button.setActionId(5);
        mainActionBar.setActionButton(button);
        return mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionId, View buttonView) {
        super.onMainActionButtonClick(actionId, buttonView);
        if (actionId == 5) {
            // opens the test paper preview
            observer.handleMessage(1752, null, null);
            SensorsDataAPIManager.onEventOnlineMathReportFunction("查看试卷");
        }
    }

    @Override
    public void onReturnTop() {
        if (contentView != null) {
            contentView.onReturnTop();
        }
    }

    @Override
    public boolean receiveCommand(int key, IContainer arg1, IContainer arg2) {
        boolean isHandled = false;

        switch (key) {
            case 1950:
                GetAnonymousReport.DataBean dataBean = (GetAnonymousReport.DataBean) arg1.get(137);
                contentView.updateData(dataBean);
                isHandled = true;
                break;
            case 1953:
                String isTeam = (String) arg1.get(157);
                String groupId = (String) arg1.get(30);
                String className = (String) arg1.get(48);
                String classId = (String) arg1.get(38);
                shensuanCode = (String) arg1.get(52);
                contentView.setGroupId(groupId);
                // The class name is applied only when the class id came along too; if either is
                // missing, the view keeps whatever name it had.
                if (className != null && classId != null)
                    contentView.setClassName(className);
                isHandled = true;
                break;
            case 1952:
                String title = (String) arg1.get(137);
                if (getMainActionBar() != null && !TextUtils.isEmpty(title)) {
                    getMainActionBar().setTitle(title);
                }
                isHandled = true;
                break;
        }

        // Keys outside the three cases above are passed on to DefaultScreen unchanged.
        return isHandled || super.receiveCommand(key, arg1, arg2);
    }

    private boolean handleOwnMessage(int what, IContainer arg1, IContainer arg2) {

        boolean isHandled = false;

        switch (what) {
            // hands the shensuan code back to the caller
            case 159:
                arg2.put(52, shensuanCode);
                isHandled = true;
                break;
        }

        return isHandled;
    }
}
