/*
 * Controller state for a class's student condition screen. Entering forward records the class
 * bean, position and group id from the cargo and starts loading. fetchClassConditionData goes
 * through the SafeAspectJ around advice into loadClassConditionData. That method first zips the
 * stored students and ranking summary from StorageService, then zips both network responses. Each
 * pair becomes a StudentConditionData via getStudentCondition and buildStudentCondition and
 * reaches a subscriber on the main thread. handleMessage maps UI commands to forward navigation
 * carrying groupId, and pop resets every field the singleton keeps between visits.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking;
import com.galvevio.master.module.main.screen.main.group.StudentConditionListAdapter;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateStudentCondition extends DefaultState {
    /**
     * Single shared instance, created lazily by getInstance; its fields outlive a visit until pop
     * resets them.
     */
    private static StateStudentCondition instance;

    // Static join points of the methods woven through SafeAspectJ
    private static JoinPoint.StaticPart tjpGetStudentCondition = null;
    private static JoinPoint.StaticPart tjpFetchStudentConditionCache = null;
    private static JoinPoint.StaticPart tjpFetchClassConditionData = null;

    static {
        // Runs once at class load, so the static parts are set before any method builds a
        // JoinPoint from them.
        initJoinPoints();
    }

    /**
     * Group id from key 30 of the forward cargo. The id "-1" marks the example class, which
     * isExampleClass checks, and pop resets the field to an empty string.
     */
    private String groupId = "";

    /**
     * Class bean from key 19, needed by command 5705; it stays null when the cargo lacks that key.
     */
    private ClassBean classBean;

    /**
     * Set as a side effect of buildStudentCondition from the group's full name, and sent with
     * command 5701.
     */
    private String groupName;

    /**
     * Sent under key 143 with command 5706; this class only clears it in pop and never assigns it
     * otherwise.
     */
    List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> teacherStudents;

    int position = 0;

    public static StateStudentCondition getInstance() {
        if (instance == null) {
            instance = new StateStudentCondition();
        }
        return instance;
    }

    private StateStudentCondition() {

    }

    /**
     * Builds one static part per advised method, each described by its name, declaring type,
     * parameter types and names, and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateStudentCondition.java", StateStudentCondition.class);
        tjpGetStudentCondition = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getStudentCondition",
                "com.galvevio.master.module.main.state.StateStudentCondition",
                "com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean$Data:com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean$DataBean",
                "studentResults:rankingSummary", "",
                "com.galvevio.master.module.main.state.StateStudentCondition$StudentConditionData"), 102);
        tjpFetchStudentConditionCache = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchStudentConditionCache",
                "com.galvevio.master.module.main.state.StateStudentCondition", "java.lang.String", "groupId", "", "void"),
                112);
        tjpFetchClassConditionData = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchClassConditionData",
                "com.galvevio.master.module.main.state.StateStudentCondition", "java.lang.String", "groupId", "", "void"),
                143);
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State last, IContainer forward, IContainer backward) {
        receiver.receiveCommand(4902, forward, backward);
        if (forward != null && forward.contains(19)) {
            classBean = (ClassBean) forward.get(19);
        }
        if (forward != null && forward.contains(277)) {
            position = (Integer) forward.get(277);
        }
        // Loading starts only when the cargo carries key 30; without it, the previous groupId
        // stays and nothing is fetched.
        if (forward != null && forward.contains(30)) {
            groupId = (String) forward.get(30);
            fetchClassConditionData(groupId);
        }
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State last, IContainer forward, IContainer backward) {
        // Reloads on return only when the returning cargo holds key 287 set to true, reusing the
        // groupId kept from forward entry.
        if (forward != null && forward.contains(287) &&
                (Boolean) forward.get(287)) {
            fetchClassConditionData(groupId);
        }
    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager stateManager, State destination, IContainer forward, IContainer backward) {
        // Sends 4901 and then resets every field, so the next forward entry starts from the
        // initial values.
        receiver.receiveCommand(4901, forward, backward);
        groupId = "";
        classBean = null;
        groupName = "";
        teacherStudents = null;
        position = 0;
    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer forward, IContainer backward) {
        boolean handled = false;
        switch (command) {
            // Each navigation case fills a Cargo taken from obtain, passes it to goForward, and
            // releases it only after goForward returns.
            case 5701:
                Cargo cargo = Cargo.obtain();
                cargo.put(30, groupId);
                cargo.put(48, groupName);
                stateManager.goForward(StateGroupTeam.getInstance(), cargo, backward);
                cargo.release();
                handled = true;
                break;
            // Commands 5702 and 5703 open the same ranking state and differ only in key 295, which
            // is 1 or 2.
            case 5702:
                Cargo cargoRanking = Cargo.obtain();
                cargoRanking.put(295, 1);
                cargoRanking.put(30, groupId);
                stateManager.goForward(StateGroupRanking.getsInstance(), cargoRanking, backward);
                cargoRanking.release();
                handled = true;
                break;
            case 5703:
                Cargo cargoRanking2 = Cargo.obtain();
                cargoRanking2.put(295, 2);
                cargoRanking2.put(30, groupId);
                stateManager.goForward(StateGroupRanking.getsInstance(), cargoRanking2, backward);
                cargoRanking2.release();
                handled = true;
                break;
            case 63000:
                stateManager.goForward(StateBigPicture.getInstance(), forward, backward);
                handled = true;
                break;
            case 8504:
                stateManager.goForward(StateEditStudent.getInstance(), forward, null);
                handled = true;

                break;
            case 504:
                fetchClassConditionData(groupId);
                handled = true;
                break;
            // Reads the tapped row from key 137. It opens StateFlutter with the group id, the
            // student id as a String and a route string under key 328. A missing item, or one of
            // another type, opens nothing.
            case 5704:
                if (forward != null) {
                    Object o = forward.get(137);
                    if (o != null && o instanceof StudentConditionListAdapter.StudentItemData) {
                        String studentId = String.valueOf(((StudentConditionListAdapter.StudentItemData) o).getStudentId());
                        Cargo cargo_ = Cargo.obtain();
                        cargo_.put(30, groupId);
                        cargo_.put(53, studentId);
                        cargo_.put(328, "flutter://teacher_math_presonal_detail");
                        stateManager.goForward(StateFlutter.getInstance(), cargo_, backward);
                        cargo_.release();
                    }
                }
                break;
            case 5705:
                // For the example class, isExampleClass shows its toast and the classBean check is
                // skipped. A real class with no bean does nothing and shows nothing.
                if (!isExampleClass(groupId) && classBean != null) {
                    Cargo shareClassCargo = Cargo.obtain();
                    shareClassCargo.put(19, classBean);
                    stateManager.goForward(StateShareClass.getInstance(), shareClassCargo, null);
                    shareClassCargo.release();
                }
                handled = true;
                break;
            case 5706:
                // This case checks only for the example class; teacherStudents is passed as it is
                // and may be null.
                if (!isExampleClass(groupId)) {
                    Cargo cargo_ = Cargo.obtain();
                    cargo_.put(30, groupId);
                    cargo_.put(143, teacherStudents);
                    stateManager.goForward(StateGroupTeamManage.getInstance(), cargo_, backward);
                    cargo_.release();
                }
                handled = true;
                break;
        }
        return handled || super.handleMessage(receiver, stateManager, command, forward, backward);
    }

    /**
     * Returns true only for the id "-1", showing a toast that the example class can't be operated
     * on. A null id returns false because equals is called on the literal.
     */
    public boolean isExampleClass(String groupId) {
        boolean ret = "-1".equals(groupId);
        if (ret) {
            showToast("示例班级不能进行操作");
        }
        return ret;
    }

    /**
     * Wraps loadStudentConditionCache in the SafeAspectJ around advice: the join point and
     * arguments go into a closure, and the body runs when the aspect proceeds with that closure.
     */
    private void fetchStudentConditionCache(String groupId) throws Throwable {
        JoinPoint point = Factory.makeJP(tjpFetchStudentConditionCache, this, this, groupId);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, groupId, point};
        aspect.aroundJoinPoint(new StateStudentCondition$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void loadStudentConditionCache(StateStudentCondition x, String groupId, JoinPoint point) {
        // The storage reads inside Observable.just run right here, on the calling thread.
        // subscribeOn moves only the zip and emission to the io scheduler, and results are
        // observed on the main thread.
        Observable.zip(
                Observable.just(StorageService.getsInstance().getGroupStudents(groupId)),
                Observable.just(StorageService.getsInstance().getGroupRankingSummary(groupId)),
                new StateStudentCondition$2(x))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateStudentCondition$1(x, groupId));
    }

    /**
     * Entry point for forwardEnter, backEnter and command 504. Any Throwable from the aspect is
     * rethrown unchecked, so these callers need no throws clause.
     */
    private void fetchClassConditionData(String groupId) {
        try {
            JoinPoint point = Factory.makeJP(tjpFetchClassConditionData, this, this, groupId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, groupId, point};
            aspect.aroundJoinPoint(new StateStudentCondition$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void loadClassConditionData(StateStudentCondition x, String groupId, JoinPoint point) throws Throwable {
        // The cached data is requested before the network observables are built.
        x.fetchStudentConditionCache(groupId);
        // zip emits only after both network observables emit, pairing each first item with the
        // other's first item.
        Observable<StudentConditionData> dataObservable = Observable.zip(
                x.getGroupStudents2(groupId), x.getGroupRankingSummary2(groupId),
                new StateStudentCondition$5(x));
        // doOnSubscribe fires command 598 when subscription starts, and addSubscription hands the
        // subscription to the base state.
        Subscription subscription = dataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StateStudentCondition$4(x))
                .subscribe(new StateStudentCondition$3(x, groupId));
        x.addSubscription(subscription, true);
    }

    private Observable<GetGroupStudentsResultBean> getGroupStudents2(String groupId) {
        return NetService.getsInstance().getGroupStudents(groupId);
    }

    private Observable<GetGroupRankingSummaryResultBean> getGroupRankingSummary2(String groupId) {
        return NetService.getsInstance().getGroupRankingSummaryNew(groupId);
    }

    /**
     * Static bridge that lets the zip functions in StateStudentCondition$2 and
     * StateStudentCondition$5, which are separate classes, reach the private getStudentCondition.
     */
    static StudentConditionData callGetStudentCondition(StateStudentCondition x,
            GetGroupStudentsResultBean.Data studentResults, GetGroupRankingSummaryResultBean.DataBean rankingSummary) {
        return x.getStudentCondition(studentResults, rankingSummary);
    }

    /**
     * Routes the build through the around advice and casts the closure's result back; a Throwable
     * from the aspect is rethrown unchecked.
     */
    private StudentConditionData getStudentCondition(GetGroupStudentsResultBean.Data studentResults,
            GetGroupRankingSummaryResultBean.DataBean rankingSummary) {
        try {
            JoinPoint point = Factory.makeJP(tjpGetStudentCondition, this, this, studentResults, rankingSummary);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, studentResults, rankingSummary, point};
            return (StudentConditionData) aspect.aroundJoinPoint(new StateStudentCondition$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final StudentConditionData buildStudentCondition(StateStudentCondition x,
            GetGroupStudentsResultBean.Data studentResults, GetGroupRankingSummaryResultBean.DataBean rankingSummary,
            JoinPoint point) {
        // A null in either input returns null before groupName is touched.
        if (studentResults == null || rankingSummary == null) {
            return null;
        }
        x.groupName = studentResults.getGroup().getFullName();
        StudentConditionData studentConditionData = new StudentConditionData(
                studentResults.getGroup(), rankingSummary);
        // studentResults is set after construction because the constructor takes only the group
        // and the summary.
        studentConditionData.studentResults = studentResults;

        return studentConditionData;

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At these call sites T is inferred as RuntimeException, so the unchecked cast lets even a
        // checked throwable leave as it is. The return type lets callers write throw rethrow(...)
        // to end the path.
        throw (T) thrown;
    }

    public static class StudentConditionData {
        public GetGroupStudentsResultBean.Data.Group group;
        public GetGroupRankingSummaryResultBean.DataBean rankingSummary;
        public GetGroupStudentsResultBean.Data studentResults;

        public StudentConditionData(GetGroupStudentsResultBean.Data.Group group,
                GetGroupRankingSummaryResultBean.DataBean rankingSummary) {
            this.group = group;
            this.rankingSummary = rankingSummary;
        }
    }
}
