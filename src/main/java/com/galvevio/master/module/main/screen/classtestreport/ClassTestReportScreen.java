/*
 * Hosts a test report screen whose ClassTestReportScreenContentView is filled by commands passing
 * through receiveCommand: report data (1900), group and class details (67) and an action-bar title
 * (1902). Command 580 works the other way, copying the view's time-limit edits and the view itself
 * into arg2 for the caller. The shensuan code is shared state written by both 1900 and 67, with
 * whichever arrives later winning, and it is read back through message 159. Message 1701 toggles
 * swipe-back, and onBeforePop always re-enables it, so a disabled gesture never outlasts the pop.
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
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

public class ClassTestReportScreen extends DefaultScreen implements ReturnTopComponent {

    private ClassTestReportScreenContentView contentView;
    /**
     * Holds the last value from command 1900 or 67; it is null until one of them arrives, and 1900
     * leaves it untouched when its data bean is null.
     */
    private String shensuanCode;

    public ClassTestReportScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected void onBeforePop() {
        // Undoes any disabling done by message 1701 before the pop; the null check covers a
        // content view that was never created.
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
        contentView = new ClassTestReportScreenContentView(getContext(), this);
        return contentView;
    }

    @Override
    public boolean handleMessage(int what, IContainer arg1, IContainer arg2) {
        // This screen's message ids are tried first; DefaultScreen only sees a message when
        // handleOwnMessage returns false.
        return handleOwnMessage(what, arg1, arg2) || super.handleMessage(what, arg1, arg2);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar mainActionBar = new MainActionBar(getContext(), this);
        mainActionBar.setTitle("详情");
        ActionButton button = new ActionButton(getContext());
        button.setText("查看试卷");
        // Id 5 must match the check in onMainActionButtonClick for the button to open the paper.
        button.setActionId(5);
        mainActionBar.setActionButton(button);
        return mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionId, View buttonView) {
        super.onMainActionButtonClick(actionId, buttonView);
        if (actionId == 5) {
            // opens the test paper preview
            observer.handleMessage(197, null, null);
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
            case 1900:
                GetPaperGroupReportResultBean.DataBean dataBean = (GetPaperGroupReportResultBean.DataBean) arg1.get(137);
                // The view is still updated with a null bean; only the code extraction is skipped.
                if (null != dataBean){
                    shensuanCode = dataBean.getGroup().getShensuanCode();
                }
                contentView.update(dataBean);
                isHandled = true;
                break;
            case 67:
                String isTeam = (String) arg1.get(157);
                String groupId = (String) arg1.get(30);
                String className = (String) arg1.get(48);
                String classId = (String) arg1.get(38);
                shensuanCode = (String) arg1.get(52);
                contentView.setGroupId(groupId);
                // The class name is applied only when a class id came with it; otherwise the view
                // keeps its previous name.
                if (className != null && classId != null)
                    contentView.setClassName(className);
                // Any non-empty value other than "0" counts as a team, so "1" or "2" gives true,
                // while null, "" or "0" give false.
                contentView.setIsTeam(!TextUtils.isEmpty(isTeam) && !TextUtils.equals(isTeam, "0"));
                isHandled = true;
                break;
            case 1902:
                String title = (String) arg1.get(137);
                if (getMainActionBar() != null && !TextUtils.isEmpty(title)) {
                    getMainActionBar().setTitle(title);
                }
                isHandled = true;
                break;
            case 580:
                // reports the modified time limit back to the caller
                arg2.put(231, contentView.isModifyLimitTime());
                arg2.put(227, contentView.getNewBeginTime());
                arg2.put(228, contentView.getNewExpiredTime());
                // The content view itself is handed out under key 188, alongside the values read
                // from it.
                arg2.put(188, contentView);
                isHandled = true;
                break;
        }

        // Keys not matched above go on to DefaultScreen.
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
            case 1701:
                // Key 231 is the same key that command 580 uses for isModifyLimitTime; true here
                // disables swipe-back, and false enables it again.
                Boolean aBoolean = (Boolean) arg1.get(231);
                if (aBoolean){
                    setSwipeBackEnable(false);
                }else{
                    setSwipeBackEnable(true);
                }
                isHandled = true;
                break;
        }

        return isHandled;
    }
}
