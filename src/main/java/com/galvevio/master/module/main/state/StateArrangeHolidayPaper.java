/*
 * Drives the holiday-paper publishing screen: it loads the arrangement info for the chosen paper
 * suite, checks the entered start and deadline times, and submits the paper. forwardEnter stores
 * the StateCommonWeb.ArrangeHolidayInfo from key 246 and requests info. That reply comes back
 * through StateArrangeHolidayPaper$3 as 2802, and a submission's result through
 * StateArrangeHolidayPaper$1 as 2803, 2804 or 2806. Both requests read arrangeInfo, so neither is
 * sent before a forward entry has set it.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperContentView;
import com.galvevio.master.service.net.NetService;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class StateArrangeHolidayPaper extends State {

    /**
     * getInstance creates the shared instance lazily, and it is typed as State.
     */
    private static State instance = null;
    /**
     * Set only in forwardEnter. While it is null, loadArrangeInfo and submitPaper do nothing.
     */
    private StateCommonWeb.ArrangeHolidayInfo arrangeInfo;

    public static State getInstance() {
        if (instance == null) {
            instance = new StateArrangeHolidayPaper();
        }
        return instance;
    }

    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {

    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {
        if (state instanceof StateAddClass) {
            // Reloads only when coming back from StateAddClass with a non-null value under key 19.
            // Returning from any other state keeps the current info.
            if (var != null && var.contains(19) && var.get(19) != null) {
                loadArrangeInfo();
            }
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {
        // var must be non-null. The field is assigned before loadArrangeInfo, which reads it.
        arrangeInfo = (StateCommonWeb.ArrangeHolidayInfo) var.get(246);
        commandReceiver.receiveCommand(2800, var, cur);
        loadArrangeInfo();
    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {
        commandReceiver.receiveCommand(2801, var, cur);
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int cmd, IContainer container, IContainer container1) {
        boolean isHandled = false;
        switch (cmd) {
            case 2303:
                stateManager.goForward(StateAddClass.getInstance(), container, container1);
                isHandled = true;
                break;
            case 2300:
                // Reads the form result from key 247. Both the container and the value must be
                // non-null.
                ArrangeHolidayPaperContentView.ResultData resultData = (ArrangeHolidayPaperContentView.ResultData) container.get(247);
                if (TextUtils.isEmpty(resultData.endTime)) {//为空不能提交
                    sendTextCommand("请选择截止时间");
                    SensorsDataAPIManager.onlineMath_releaseProcess_Click("假期作业", "未保存",
                            "确定发布（无效）");//神策
                    // Breaking here leaves isHandled false, so an invalid submission still reaches
                    // super.handleMessage. The deadline check below works the same way.
                    break;
                }
                // checkDeadline sends its own error texts, so only the invalid-click report is
                // made here.
                if (!checkDeadline(resultData.startTime, resultData.endTime)) {
                    SensorsDataAPIManager.onlineMath_releaseProcess_Click("假期作业", "未保存",
                            "确定发布（无效）");//神策
                    break;
                }


                SensorsDataAPIManager.onlineMath_releaseProcess_Click("假期作业", "未保存",
                        "确定发布（有效）");//神策
                // Only a submission that passes both checks is marked handled.
                submitPaper(resultData.extraValue, resultData.secondaryValue, resultData.startTime, resultData.endTime);
                isHandled = true;
                break;
            case 2301:
                Cargo cargo = Cargo.obtain();
                // Puts "paper" under key 179 and sets the back-refresh flag before goBack, so
                // StateMain has both when it is re-entered. The cargo is released after goBack
                // returns.
                cargo.put(179, "paper");
                StateMain main = (StateMain) StateMain.getInstance();
                main.setBackRefreshArrange(true);
                stateManager.goBack(StateMain.getInstance(), cargo, container1);
                cargo.release();
                isHandled = true;
                break;
            case 2302:
                loadArrangeInfo();
                isHandled = true;
                break;
            default:
                break;
        }
        return isHandled || super.handleMessage(commandReceiver, stateManager, cmd, container, container1);
    }

    private void loadArrangeInfo() {
        if (arrangeInfo != null) {
            // Requests info by the suite type as a string. StateArrangeHolidayPaper$3 gets the
            // reply on the main thread.
            Subscription subscription = NetService.getsInstance()
                    .getArrangeHolidayInfo(String.valueOf(arrangeInfo.getSuitType()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StateArrangeHolidayPaper$3(this));
            addSubscription(subscription, true);
        }
    }

    private boolean checkDeadline(String startTime, String endTime) {
        boolean isDeadlineValid = false;
        // An empty endTime returns false with no message, since handleMessage already reported it.
        // The times are epoch-millisecond strings, and non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(endTime)) {
            if (TextUtils.isEmpty(startTime)) {
                isDeadlineValid = Long.parseLong(endTime) > System.currentTimeMillis();
                if (!isDeadlineValid) {
                    sendTextCommand("截止时间不能早于当前时间");
                }
            } else {
                // Each failed check sends its own text, so several can appear. With now 1000,
                // start 900 and end 800, all three fail, three messages are sent and the method
                // returns false.
                boolean endTimeValid = Long.parseLong(endTime) > System.currentTimeMillis();
                boolean startTimeValid = Long.parseLong(startTime) > System.currentTimeMillis();
                boolean endAfterStart = Long.parseLong(endTime) > Long.parseLong(startTime);
                if (!startTimeValid) {
                    sendTextCommand("开始时间必须大于当前时间");
                }
                if (!endTimeValid) {
                    sendTextCommand("截止时间不能早于当前时间");
                }
                if (!endAfterStart) {
                    sendTextCommand("截止时间必须晚于开始时间");
                }
                isDeadlineValid = startTimeValid && endAfterStart && endTimeValid;
            }
        }
        return isDeadlineValid;
    }

    private void submitPaper(Integer subsection, Integer paperCount, String startTime, String endTime) {
        if (arrangeInfo != null) {
            // A null subsection or paperCount is sent as null, otherwise as a decimal string. The
            // suite type, paper ids and upload map come from arrangeInfo.
            Subscription subscription = NetService.getsInstance()
                    .pushHolidayPaper(String.valueOf(arrangeInfo.getSuitType()),
                            arrangeInfo.getPaperIds(), subsection != null ? String.valueOf(subsection) : null, paperCount != null ? String.valueOf(paperCount) : null, startTime, endTime,arrangeInfo.getNeedUploadPicQuestionIdsMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // doOnSubscribe sits after subscribeOn, so 2805 is sent on the calling
                            // thread when subscribe runs, before the request starts.
                            proxy.receiveCommand(2805, null, null);
                        }
                    })
                    .subscribe(new StateArrangeHolidayPaper$1(this));
            addSubscription(subscription, true);
        }
    }
}
