/*
 * Screen state for one class group: it keeps the selected group and keypoint ids, routes UI
 * commands to other states or back to the command receiver, and loads the group's condition,
 * students and ranking summary. Each loader subscribes a network Observable on the io scheduler,
 * observes on the Android main thread and hands results to a dedicated subscriber. That subscriber
 * stores the data in StorageService and calls a show method, which reads storage and sends it to
 * proxy only while the state is active. forwardEnter must run first, because it sets the ids the
 * loaders and command cases read; pop clears them. The two group-condition methods run their
 * bodies through SafeAspectJ around advice, using join points built in initJoinPoints.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.common.utils.DemoUtil;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class StateClassManagement extends DefaultState {
    /**
     * Lazily created single instance; getInstance builds it on the first call, with no locking.
     */
    private static StateClassManagement instance;
    /**
     * Join-point descriptions for the two advised methods, assigned by initJoinPoints when the
     * class loads.
     */
    private static JoinPoint.StaticPart updateGroupConditionPoint = null;
    private static JoinPoint.StaticPart updateGroupConditionDisplayPoint = null;

    static {
        initJoinPoints();
    }

    public static StateClassManagement getInstance() {
        if (instance == null) {
            instance = new StateClassManagement();
        }
        return instance;
    }

    /**
     * Package-private so the observer classes can read them; set from keys 30 and 44 in
     * forwardEnter and set to null in pop.
     */
    String groupId;
    String keypointId;
    /**
     * Stays null unless the state was entered from StateArchivingClassList; when set, command 134
     * adds it under key 277 for the group menu.
     */
    private Integer semesterType;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassManagement.java", StateClassManagement.class);
        updateGroupConditionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateGroupCondition",
                "com.galvevio.master.module.main.state.StateClassManagement", "java.lang.String:java.lang.String",
                "groupId:keypointId", "", "void"), 307);
        updateGroupConditionDisplayPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateGroupConditionDisplay",
                "com.galvevio.master.module.main.state.StateClassManagement", "java.lang.String:java.lang.String",
                "groupId:keypointId", "", "void"), 333);
    }

    /**
     * Returns true when the command is consumed here. Cases that set isMessage to false, and
     * unlisted commands, also go to DefaultState.handleMessage, whose answer then becomes the
     * result.
     */
    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int command,
            IContainer data, IContainer backUpData) {
        boolean isMessage = true;
        switch (command) {
            // Several commands are only relayed to the receiver under another command number, with
            // the same data.
            case 175:
                commandReceiver.receiveCommand(173, data, backUpData);
                break;
            case 176:
                commandReceiver.receiveCommand(174, data, backUpData);
                break;
            // Adds the current group id under key 30 so the next state gets it; 409 forwards the
            // data unchanged.
            case 408:
                data.put(30, groupId);
                stateManager.goForward(StateGroupTeamManage.getInstance(), data, backUpData);
                break;
            case 409:
                stateManager.goForward(StateGroupTeamManage.getInstance(), data, backUpData);
                break;
            // The demo check uses the stored group id, while the change itself uses the group id
            // from key 30 of data, which shadows the field here.
            case 443:
                if (DemoUtil.isDemoGroup(groupId)) {
                    sendTextCommand("示例班级无法切换学期");
                } else {
                    String groupId = (String) data.get(30);
                    changeMasteryType((String) data.get(200), groupId);
                }
                break;
            case 444:
                // Key 201 must hold an Integer, since unboxing a missing value throws; only the
                // value 2 opens StateAddClass.
                if (((Integer) data.get(201)).intValue() == 2) {
                    stateManager.goForward(StateAddClass.getInstance(), data, null);
                }
                break;
            case -1:
                // Notifies the receiver with 190, then lets the default handling see the command
                // as well.
                commandReceiver.receiveCommand(190, null, null);
                // still passed on to the default handling
                isMessage = false;
                break;
            case 126:
                loadGroupStudents(groupId);
                break;
            case 129: {
                // The Cargo taken from obtain is released right after goForward; the group id is
                // added only when non-empty, otherwise the cargo carries no group id.
                Cargo cargo = Cargo.obtain();
                if (!TextUtils.isEmpty(groupId)) {
                    cargo.put(30, groupId);
                }
                stateManager.goForward(StateAddStudent.getInstance(), cargo, backUpData);
                cargo.release();
                break;
            }
            case 134:
                // Passes the semester type only when one was recorded; the command still goes on
                // to the default handling afterwards.
                if (semesterType != null) {
                    data.put(277, semesterType);
                }
                stateManager.goForward(StatePopupGroupMenu.getInstance(), data, backUpData);
                // still passed on to the default handling
                isMessage = false;
                break;
            case 140:
                stateManager.goForward(StateClassRanking.getInstance(), data, backUpData);
                // Key 56 must hold an Integer for the click statistic; its value is sent as a
                // string.
                Click.statisticMessage(commandReceiver, "c_class_rank_detail",
                        String.valueOf(((Integer) data.get(56)).intValue()));
                break;
            case 158:
                stateManager.goForward(StateShareClass.getInstance(), data, backUpData);
                break;
            case 163:
                stateManager.goForward(StateStudentDetails.getInstance(), data, backUpData);
                break;
            case 181:
                // Returns to StateMain, then notifies the receiver.
                stateManager.goBack(StateMain.getInstance(), null, null);
                commandReceiver.receiveCommand(189, null, null);
                break;
            case 192:
                commandReceiver.receiveCommand(186, null, null);
                break;
            case 495:
                showClassList();
                break;
            case 497:
                stateManager.goForward(StateAddClass.getInstance(), data, backUpData);
                break;
            // 116 and 117 are consumed with no action, so the default handler never sees them; 335
            // below is treated the same.
            case 116:
            case 117:
                break;
            case 118:
                commandReceiver.receiveCommand(114, data, backUpData);
                break;
            case 119:
                commandReceiver.receiveCommand(115, data, backUpData);
                break;
            // Fills the placeholders of the arrange URL from keys 30 and 44: a template containing
            // ":GROUP_ID" with group id "g7" gets "g7" in that spot. String.replace throws if
            // either id is null.
            case 120: {
                String groupId = (String) data.get(30);
                String keyPoint = (String) data.get(44);
                String url = ConstDef.followExerciseArrangeUrl
                        .replace(":GROUP_ID", groupId)
                        .replace(":KEY_POINT_ID", keyPoint);
                Cargo cargo = Cargo.obtain();
                cargo.put(21, url);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                break;
            }
            case 121:
                // Re-requests the condition for the stored ids.
                updateGroupCondition(groupId, keypointId);
                break;
            case 333:
                commandReceiver.receiveCommand(386, data, backUpData);
                break;
            case 334:
                commandReceiver.receiveCommand(387, data, backUpData);
                break;
            case 335:
                break;
            case 336:
                // Re-requests the ranking summary for the stored group.
                loadRankingSummary(groupId);
                break;
            case 337:
                stateManager.goForward(StateClassEditStudents.getInstance(), data, backUpData);
                break;
            default:
                // Anything unlisted goes to the default handling.
                isMessage = false;
        }
        return isMessage || super.handleMessage(commandReceiver, stateManager, command, data, backUpData);
    }

    /**
     * Fetches the ranking summary; the reply arrives on the main thread in StateClassManagement$4,
     * which stores it and calls showRankingSummary.
     */
    final void loadRankingSummary(final String groupId) {
        Observable<GetGroupRankingSummaryResultBean> observable = NetService.getsInstance()
                .getGroupRankingSummaryNew(groupId);

        Subscription subscription =
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new StateClassManagement$4(this, groupId));
        addSubscription(subscription, true);
    }

    /**
     * Reads only the cached summary, so it shows whatever was stored by an earlier load; it does
     * nothing while the state is inactive.
     */
    final void showRankingSummary(String groupId) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(47,
                    StorageService.getsInstance().getGroupRankingSummary(groupId));
            proxy.receiveCommand(386, cargo, null);
            cargo.release();
        }
    }

    /**
     * Same pattern as loadRankingSummary for the student list, with StateClassManagement$3 as the
     * subscriber.
     */
    final void loadGroupStudents(final String groupId) {
        Observable<GetGroupStudentsResultBean> observable = NetService.getsInstance().getGroupStudents(groupId);

        Subscription subscription =
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new StateClassManagement$3(this, groupId));
        addSubscription(subscription, true);
    }

    /**
     * Sends the cached students to proxy under command 120, with the group id under key 30 and the
     * list under key 47, only while active.
     */
    final void showGroupStudents(String groupId) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(47,
                    StorageService.getsInstance().getGroupStudents(groupId));
            proxy.receiveCommand(120, cargo, null);
            cargo.release();
        }
    }

    /**
     * 显示班级列表
     */
    private void showClassList() {
        // Reads the class list, including the demo class, from PersonManager and pushes it to
        // proxy under command 31 while the state is active.
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(16, PersonManager.getInstance().getClassBeanListWithDemoClass());
            proxy.receiveCommand(31, cargo, null);
            cargo.release();
        }
    }

    /**
     * Chooses what to refresh from the state being left. Detail, add-student and share screens
     * trigger a full reload only when they return data. The web screen shows a fixed notice,
     * student editing only redisplays the cache, team management reloads the students, and
     * add-class reloads everything.
     */
    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State fromState,
            IContainer data, IContainer backUpData) {
        if (fromState instanceof StateStudentDetails || fromState instanceof StateAddStudent
                || fromState instanceof StateShareClass) {
            if (data != null) {
                commandReceiver.receiveCommand(203, data, backUpData);
                updateGroupCondition(groupId, keypointId);
                loadGroupStudents(groupId);
                loadRankingSummary(groupId);
            }
        } else if (fromState instanceof StateCommonWeb) {
            if (data != null) {
                Cargo cargo = Cargo.obtain();
                // The notice text goes under key -1 and is delivered as command -2.
                cargo.put(-1, "发布成功");
                commandReceiver.receiveCommand(-2, cargo, null);
                cargo.release();
            }
        } else if (fromState instanceof StateClassEditStudents) {
            showGroupStudents(groupId);
        } else if (fromState instanceof StateGroupTeamManage) {
            // Forwards the team result as command 516 only when key 157 is present; the students
            // are reloaded either way.
            if (data != null && (Integer) data.get(157) != null) {
                commandReceiver.receiveCommand(516, data, null);
            }
            loadGroupStudents(groupId);
        } else if (fromState instanceof StateAddClass) {
            updateGroupCondition(groupId, keypointId);
            loadGroupStudents(groupId);
            loadRankingSummary(groupId);
        }
    }

    /**
     * On back-key release the receiver first gets -1, then 190; only when neither consumes it does
     * the state manager go back. Other key events go to the default handling, while the release is
     * always reported as handled.
     */
    @Override
    public boolean dispatchKeyEvent(ICommandReceiver receiver, StateManager stateManager, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!receiver.receiveCommand(-1, null, null)) {
                if (!receiver.receiveCommand(190, null, null)) {
                    stateManager.goBack(null, null);
                }
            }
            return true;
        } else {
            return super.dispatchKeyEvent(receiver, stateManager, event);
        }
    }

    /**
     * data must not be null, since the ids are read from it first. Cached condition and students
     * are shown before their requests start, so cached values appear before the reply.
     * showRankingSummary runs after its load has only been started, so it still shows the cache.
     */
    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State fromState,
            IContainer data, IContainer backUpData) {
        groupId = (String) data.get(30);
        keypointId = (String) data.get(44);

        commandReceiver.receiveCommand(111, data, backUpData);

        if (fromState instanceof StateArchivingClassList) {
            // Key 277 must hold an Integer when arriving from the archive list, or unboxing
            // throws.
            semesterType = ((Integer) data.get(277)).intValue();
        } else {
            semesterType = null;
        }

        updateGroupConditionDisplay(groupId, keypointId);
        updateGroupCondition(groupId, keypointId);

        showGroupStudents(groupId);
        loadGroupStudents(groupId);
        loadRankingSummary(groupId);

        showRankingSummary(groupId);
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State fromState,
            IContainer data, IContainer backUpData) {
        // Tells the receiver with command 112, then clears the ids; semesterType is left as is and
        // overwritten at the next forwardEnter.
        commandReceiver.receiveCommand(112, null, null);

        groupId = null;
        keypointId = null;
    }

    // Lets the observer classes reach the private updateGroupCondition.
    static void callUpdateGroupCondition(StateClassManagement stateClassManagement, String groupId,
            String keypointId) {
        stateClassManagement.updateGroupCondition(groupId, keypointId);
    }

    // Runs updateGroupConditionDisplayBody through the SafeAspectJ around advice.
    final void updateGroupConditionDisplay(String groupId, String keypointId) {
        // Builds the join point with both ids as arguments; the args order must match the slots
        // read by UpdateGroupConditionDisplayClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGroupConditionDisplayPoint, this, this, groupId, keypointId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, groupId, keypointId, joinPoint};
            aspect.aroundJoinPoint(
                    new StateClassManagement$UpdateGroupConditionDisplayClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the new mastery type for the given group; StateClassManagement$1 reloads the screen
     * data on success or sends a failure message.
     */
    private void changeMasteryType(String masteryType, String groupId) {
        Observable<ResultBean> observable = NetService.getsInstance().changeGroupMasteryType(masteryType, groupId);
        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassManagement$1(this));
        addSubscription(subscription, true);
    }

    // Runs updateGroupConditionBody through the SafeAspectJ around advice.
    private void updateGroupCondition(String groupId, String keypointId) {
        try {
            // Same wrapping as updateGroupConditionDisplay, with UpdateGroupConditionClosure
            // reading the args slots.
            JoinPoint joinPoint = Factory.makeJP(updateGroupConditionPoint, this, this, groupId, keypointId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, groupId, keypointId, joinPoint};
            aspect.aroundJoinPoint(
                    new StateClassManagement$UpdateGroupConditionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts the condition request for the given ids and registers its subscription with the
     * state; StateClassManagement$2 stores the reply and redisplays it.
     */
    static final void updateGroupConditionBody(StateClassManagement stateClassManagement, final String groupId,
            final String keypointId, JoinPoint joinPoint) {
        Observable<GetGroupConditionResultBean> observable = NetService.getsInstance()
                .getGroupCondition(groupId, keypointId);

        Subscription subscription =
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StateClassManagement$2(stateClassManagement, groupId, keypointId));
        stateClassManagement.addSubscription(subscription, true);
    }

    /**
     * Sends the cached condition for the ids to proxy as command 114, with keys 30, 44 and 45,
     * only while active; it fetches nothing.
     */
    static final void updateGroupConditionDisplayBody(StateClassManagement stateClassManagement, String groupId,
            String keypointId, JoinPoint joinPoint) throws Throwable {
        if (stateClassManagement.isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(44, keypointId);
            cargo.put(45,
                    StorageService.getsInstance().getGroupCondition(groupId, keypointId));
            stateClassManagement.proxy.receiveCommand(114, cargo, null);
            cargo.release();
        }
    }

    /**
     * Leaving forward does nothing here; the ids are cleared only in pop.
     */
    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State fromState,
            IContainer data, IContainer backUpData) {
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause; the return type
     * only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
