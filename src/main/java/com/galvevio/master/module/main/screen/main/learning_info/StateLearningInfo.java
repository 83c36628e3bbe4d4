/*
 * Handles the class list state as one shared instance, turning incoming message codes into
 * navigation to other states, dialogs or list updates, and sending numbered commands through
 * proxy. Forward entry passes both parameter containers on and then asks for the start check. Back
 * entry reloads the class list only when setNeedRefresh(true) was called before. Reloads go
 * through PersonManager, whose callbacks end in sendClassListCommand, which sends only while this
 * state is current. The graduation dialog runs through SafeAspectJ around advice, via a closure
 * that calls showGraduationDialogImpl.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.state.DefaultState;
import com.galvevio.master.module.main.state.StateAddClass;
import com.galvevio.master.module.main.state.StateArchivingClassList;
import com.galvevio.master.module.main.state.StateClassSetting;
import com.galvevio.master.module.main.state.StateFlutter;
import com.galvevio.master.module.main.state.StateModifyGrade;
import com.galvevio.master.module.main.state.StateShareClass;
import com.galvevio.master.module.main.state.StateStudentCondition;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateLearningInfo extends DefaultState {
    /**
     * Shared instance handed out by getInstance; created on the first call and never reset here.
     */
    private static StateLearningInfo instance;

    /**
     * Set from outside through setNeedRefresh and consumed by backEnter, which clears it.
     */
    private boolean needRefresh;
    private static final String TAG_GRADUATION_DIALOG = "TAG_GRADUATION_DIALOG";
    private static final String TAG_START_CHECK_INFO = "TAG_START_CHECK_INFO";
    /**
     * Filled once by the static initializer and reused by every showGraduationDialog call to build
     * its JoinPoint.
     */
    private static JoinPoint.StaticPart graduationDialogStaticPart = null;

    static {
        // Must run before any showGraduationDialog call, since makeJP reads
        // graduationDialogStaticPart.
        initStaticParts();
    }

    /**
     * Every caller gets the same object, so needRefresh is shared by all code that reaches this
     * state through getInstance.
     */
    public static StateLearningInfo getInstance() {
        if (instance == null) {
            instance = new StateLearningInfo();
        }

        return instance;
    }

    // Describes the join point of showGraduationDialog for the SafeAspectJ advice.
    private static void initStaticParts() {
        Factory factory = new Factory("StateLearningInfo.java", StateLearningInfo.class);
        // Records the method's name, declaring type, parameter type and name, and return type, so
        // the advice can describe the call it wraps.
        graduationDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showGraduationDialog",
                "com.galvevio.master.module.main.screen.main.learning_info.StateLearningInfo",
                "com.galvevio.base.model.IContainer", "cargo", "", "void"), 243);
    }

    /**
     * Leaving this state needs no cleanup here.
     */
    @Override
    protected void exit(ICommandReceiver receiver, StateManager stateManager, State lastState, IContainer goForwardParam, IContainer backParam) {

    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State lastState, IContainer goForwardParam, IContainer backParam) {
        // The list is reloaded when another state asked for it through setNeedRefresh, whichever
        // state is being left. Without the flag it stays as it was.
        if (lastState != this) {

            if (needRefresh) {
                refreshClassBeanList();
            }
        }

        // Cleared on every back entry, so a refresh is done at most once per request.
        needRefresh = false;
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State lastState, IContainer goForwardParam, IContainer backParam) {
        // Both containers go out unchanged with 7300 before 7303 is sent with no data.
        receiver.receiveCommand(7300, goForwardParam, backParam);
        sendStartCheckCommand();
    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager stateManager, State lastState, IContainer goForwardParam, IContainer backParam) {
        // Popping this state always sends 7301 without parameters.
        receiver.receiveCommand(7301, null, null);
    }

    private void sendClassListCommand() {
        // Sends nothing unless isCurrentState(), so an update that finishes after leaving this state
        // sends no list.
        if (isCurrentState()) {
            // The list from PersonManager, demo class included, goes under key 16; each send pairs
            // one Cargo.obtain with one release after receiveCommand returns.
            Cargo cargo = Cargo.obtain();
            cargo.put(16,
                    PersonManager.getInstance().getClassBeanListWithDemoClass());

            proxy.receiveCommand(7302,
                    cargo, null);

            cargo.release();
        }

    }

    private void loadStartupCheckInfo() {
        // The StateLearningInfo$1 subscriber is bound to this state; its handleStartCheckInfo and
        // handleError bodies run through the closures in this package when a result or an error
        // arrives.
        NetService.getsInstance().getTeacherStartupCheckInfo().subscribe(new StateLearningInfo$1(this));
    }

    private void sendStartCheckCommand() {
        proxy.receiveCommand(7303, null, null);
    }


    /**
     * Whether the update succeeds or fails, a list is sent afterwards, so the screen is refreshed
     * on both paths.
     */
    private void refreshClassBeanList() {
        SszAction0 onComplete = new SszAction0() {
            @Override
            public void call() {
                sendClassListCommand();
            }
        };

        SszAction1<String> onError = new SszAction1<String>() {
            @Override
            public void call(String s) {
                // The error text is sent first, then whatever list PersonManager holds at that
                // point.
                sendErrorWithUrl(s);
                sendClassListCommand();
            }
        };

        PersonManager.getInstance().updateClassBeanList(onComplete, onError);
    }

    /**
     * Every code in the switch returns true without reaching the parent. Only unmatched codes set
     * handStatus to false and fall through to the inherited handleMessage, so a parent handler
     * never runs for a code handled here.
     */
    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int messageCode,
                                 IContainer parameter, IContainer cacheData) {
        boolean handStatus = true;
        switch (messageCode) {
            case 44:
            case 74:
            case 340:
                // Codes 44, 74 and 340 all open StateAddClass with no parameters and record the
                // same c_create click.
                stateManager.goForward(StateAddClass.getInstance(), null, null);
                Click.statisticMessage(receiver, "c_create");
                break;
            case 2107:
                stateManager.goForward(StateStudentCondition.getInstance(), parameter, cacheData);
                // Navigation happens first. Then, if key 19 holds a ClassBean, its student count
                // is stored in ClassManager under its id turned into a string, so id 42 becomes
                // "42".
                ClassBean classBean = (ClassBean) parameter.get(19);
                if (classBean != null){
                    ClassManager.getInstance().updateClassStudentCount(String.valueOf(classBean.getId()),classBean.getStudentCount());
                }
                break;
            case 2108:
                // The parameter is passed forward, but cacheData is not.
                stateManager.goForward(StateClassSetting.getInstance(), parameter, null);
                break;
            case 2105:
                // A null parameter is ignored, because the dialog texts are written into that
                // container.
                if (parameter != null) {
                    showTransferOutDialog(parameter);
                }

                break;
            case 2103:
                if (parameter != null) {
                    showGraduationDialog(parameter);
                }

                break;
            case 17:
                // Code 17 reloads the list, requests the startup check info and sends 7303, in
                // that order.
                refreshClassBeanList();
                loadStartupCheckInfo();
                sendStartCheckCommand();
                break;
            case 491:
                // Codes 491, 492 and 505 open StateArchivingClassList with key 277 set to 1, 2 and
                // 3 respectively. The cargo is released right after goForward returns.
                Cargo cache = Cargo.obtain();
                cache.put(277, 1);
                stateManager.goForward(StateArchivingClassList.getInstance(), cache, null);
                cache.release();
                break;
            case 492:
                cache = Cargo.obtain();
                cache.put(277, 2);
                stateManager.goForward(StateArchivingClassList.getInstance(), cache, null);
                cache.release();
                break;
            case 505:
                cache = Cargo.obtain();
                cache.put(277, 3);
                stateManager.goForward(StateArchivingClassList.getInstance(), cache, null);
                cache.release();
                break;
            case 495:
            case 496:
                // Codes 495 and 496 resend the list PersonManager already holds, without reloading
                // it; nothing is sent unless this state is current.
                sendClassListCommand();
                break;
            case 2106:
                // The URL comes from key 30 and the title from key 200. The Flutter state opens
                // only when the URL is neither null nor empty, while a null title is passed on as
                // it is.
                String url = (String) parameter.get(30);
                String title = (String) parameter.get(200);
                if (!TextUtils.isEmpty(url)) {
                    Cargo cacheBack = Cargo.obtain();
                    cacheBack.put(30, url);
                    cacheBack.put(200, title);
                    cacheBack.put(328, "flutter://teacher_math_clazz_detail");
                    stateManager.goForward(StateFlutter.getInstance(), cacheBack, cacheData);
                    cacheBack.release();
                }
                break;
            case 2112:
                ClassBean classBean1 = (ClassBean) parameter.get(19);
                if (classBean1 != null){
                    // The tip is hidden on the bean itself, and the seen status is stored for this
                    // class id and week report period title. Only then does the week report page
                    // open, with the class id under key 30.
                    classBean1.setShowWeekReportTip(false);
                    StorageService.getsInstance().updateGroupWeekReportSawStatus(String.valueOf(classBean1.getId()),classBean1.getWeekReport().getPeriodTitle(),true);

                    Cargo cacheBack = Cargo.obtain();
                    cacheBack.put(30, classBean1.getId());
                    cacheBack.put(328, "flutter://teacher_math_group_week_report");
                    stateManager.goForward(StateFlutter.getInstance(), cacheBack, cacheData);
                    cacheBack.release();
                }
                break;
            case 2104:
                stateManager.goForward(StateModifyGrade.getInstance(), parameter, cacheData);
                break;
            case 72:
                // Opens StateShareClass with the parameter and records the c_invite click.
                stateManager.goForward(StateShareClass.getInstance(), parameter, null);
                Click.statisticMessage(receiver, "c_invite");
                break;
            default:
                handStatus = false;
        }

        return handStatus || super.handleMessage(receiver, stateManager, messageCode, parameter, cacheData);
    }

    /**
     * Takes effect at the next back entry, where the flag is read and then cleared.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    private void showTransferOutDialog(IContainer container) {
        // Writes three fixed texts into the caller's container, replacing keys 150, 173 and 172,
        // then sends that same container with 3201.
        container.put(150, "\u786e\u5b9a\u53d6\u6d88\u8f6c\u79fb\u73ed\u7ea7\u5417\uff1f");
        container.put(173, "\u653e\u5f03");
        container.put(172, "\u53d6\u6d88\u8f6c\u79fb");
        proxy.receiveCommand(3201, container, null);
    }

    // Runs the dialog body through the SafeAspectJ around advice.
    private void showGraduationDialog(IContainer container) {
        // The JoinPoint uses this as both this and target, with the container as its only
        // argument. The order {this, container, joinPoint} must match the casts in
        // StateLearningInfo$AjcClosure1.run.
        try {
            JoinPoint joinPoint = Factory.makeJP(graduationDialogStaticPart, this, this, container);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, container, joinPoint};
            aspect.aroundJoinPoint(new StateLearningInfo$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs inside the advice. It fills the caller's container with four texts under keys 171, 150,
     * 173 and 172, tags it with TAG_GRADUATION_DIALOG under key 280, and sends it as 592 through
     * the given instance's proxy.
     */
    static final void showGraduationDialogImpl(StateLearningInfo info, IContainer container, JoinPoint joinPoint) {
        container.put(171, "\u786e\u5b9a\u8f6c\u5165\u5f52\u6863\u73ed\u7ea7\u5417\uff1f");
        container.put(150, "\u8f6c\u5165\u540e\u73ed\u7ea7\u53ef\u5230\u5f52\u6863\u73ed\u7ea7\u8fdb\u884c\u67e5\u770b\n\u8f6c\u5165\u540e\u5c06\u4e0d\u53ef\u8f6c\u51fa");
        container.put(173, "\u53d6\u6d88");
        container.put(172, "\u8f6c\u5165");
        container.put(280, TAG_GRADUATION_DIALOG);
        info.proxy.receiveCommand(592, container, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. Callers write throw rethrow(t) so that their catch block ends in
        // a throw.
        throw (T) thrown;
    }
}
