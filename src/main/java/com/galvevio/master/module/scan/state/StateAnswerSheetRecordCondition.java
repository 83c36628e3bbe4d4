/*
 * Builds and shows a per-class or per-team summary of which students have a recorded answer sheet
 * for the paper whose id ScanPaperManager holds. On forward entry the state sends command 513,
 * then starts a network request that runs on the io scheduler and delivers its result to
 * RecordConditionSubscriber on the Android main thread. A response whose isOk is true becomes a
 * list of GroupRecordConditionBean, one per team or per whole class, which goes to the state's
 * command receiver as command 515. Each non-trivial method is split in two. A private wrapper
 * builds a JoinPoint and hands a closure to SafeAspectJ's around advice, and a static body method
 * does the work when that closure runs.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.bean.GroupRecordConditionBean;
import com.galvevio.master.manager.bean.GroupRecordConditionBean.StudentRecordConditionBean;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean.StudentPapersBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean.TeamInfoBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateAnswerSheetRecordCondition extends State {

    /**
     * Shared instance, created on the first getsInstance call and never cleared afterwards.
     */
    private static StateAnswerSheetRecordCondition instance;

    /**
     * Static join point descriptions, one per wrapped method, filled once by initJoinPoints; every
     * call of a wrapper passes its part to Factory.makeJP to build the per-call JoinPoint.
     */
    private static JoinPoint.StaticPart updateDisplayStaticPart;
    private static JoinPoint.StaticPart groupRecordStaticPart;
    private static JoinPoint.StaticPart recordListStaticPart;
    private static JoinPoint.StaticPart updateResultStaticPart;

    static {
        // Has to run before any wrapper is called, since the wrappers read these static parts.
        initJoinPoints();
    }

    public static StateAnswerSheetRecordCondition getsInstance() {
        if (instance == null) {
            instance = new StateAnswerSheetRecordCondition();
        }
        return instance;
    }

    // Static join point descriptions for the methods that run through SafeAspectJ.
    private static void initJoinPoints() {
        Factory factory = new Factory("StateAnswerSheetRecordCondition.java", StateAnswerSheetRecordCondition.class);
        // A signature lists modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type; several parameters are separated by colons, and "2" is the
        // private modifier flag.
        updateDisplayStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAllGroupScanCondResultDisplay",
                "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition",
                "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean",
                "paperAllGroupScanCondResultBean", "", "void"), 62);
        groupRecordStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getGroupRecordConditionBean",
                "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition",
                "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean$ClassBean:com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean$ClassBean$TeamInfoBean",
                "classBean:teamInfoBean", "", "com.galvevio.master.manager.bean.GroupRecordConditionBean"), 93);
        recordListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRecordConditionList",
                "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition",
                "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean",
                "paperAllGroupScanCondResultBean", "", "java.util.List"), 125);
        updateResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAllGroupScanCondResult",
                "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition", "", "", "", "void"), 176);
    }

    /**
     * Packs this, the response and the JoinPoint into the closure state in that order, which must
     * match the casts in ApplyDisplayClosure.run.
     */
    private void updateAllGroupScanCondResultDisplay(GetPaperAllGroupScanCondResultBean paperAllGroupScanCondResultBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(updateDisplayStaticPart, this, this, paperAllGroupScanCondResultBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, paperAllGroupScanCondResultBean, joinPoint};
        aspect.aroundJoinPoint(new ApplyDisplayClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the record list, puts it into a Cargo from Cargo.obtain under key 137 and sends it to
     * the state's receiver as command 515.
     */
    static final void applyAllGroupScanCondResultDisplay(StateAnswerSheetRecordCondition condition,
            GetPaperAllGroupScanCondResultBean paperAllGroupScanCondResultBean, JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(137, condition.getRecordConditionList(paperAllGroupScanCondResultBean));
        condition.proxy.receiveCommand(515, cargo, null);
        // Released only after receiveCommand has returned; the cargo is not touched again here.
        cargo.release();
    }

    /**
     * Linear search by uid that returns the first match, or null when the list is null or holds no
     * paper for studentId.
     */
    private StudentPapersBean findStudentPaper(List<StudentPapersBean> studentPapersBeanList, long studentId) {
        if (studentPapersBeanList == null) {
            return null;
        }

        for (StudentPapersBean studentPaper : studentPapersBeanList) {
            if (studentPaper.getUid() == studentId) {
                return studentPaper;
            }
        }

        return null;
    }

    /**
     * Wrapper for createGroupRecordCondition; the closure's result comes back as Object, so it is
     * cast to the bean type here.
     */
    private GroupRecordConditionBean getGroupRecordConditionBean(ClassBean classBean, TeamInfoBean teamInfoBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(groupRecordStaticPart, this, this, classBean, teamInfoBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, classBean, teamInfoBean, joinPoint};
        return (GroupRecordConditionBean) aspect.aroundJoinPoint(new CreateGroupRecordClosure(closureState)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds one team's summary. The id joins class id and team id with a dash, so class 12 and
     * team 3 give "12-3". The name is the class full name followed directly by the team name, with
     * no separator.
     */
    static final GroupRecordConditionBean createGroupRecordCondition(StateAnswerSheetRecordCondition condition,
            ClassBean classBean, TeamInfoBean teamInfoBean, JoinPoint joinPoint) throws Throwable {
        GroupRecordConditionBean groupRecordConditionBean = new GroupRecordConditionBean();
        groupRecordConditionBean.setId(classBean.getId() + "-" + teamInfoBean.getTeamId());
        groupRecordConditionBean.setName(classBean.getFullName() + teamInfoBean.getTeamName());
        List<StudentRecordConditionBean> studentRecordConditionBeanList = new ArrayList<>();
        StudentRecordConditionBean studentRecordConditionBean;
        int recordNum = 0;
        int noRecordNum = 0;
        // The list is attached before it is filled, so the bean holds every student added below;
        // with null studentIds it stays empty and both counts stay 0.
        groupRecordConditionBean.setStudentRecordConditionBeanList(studentRecordConditionBeanList);
        if (teamInfoBean.getStudentIds() != null) {
            for (long studentId : teamInfoBean.getStudentIds()) {
                studentRecordConditionBean = new StudentRecordConditionBean();
                // The display name comes from the class's teacher-student entry whose student_id
                // equals this id.
                TeacherStudentsBean teacherStudent = condition.findTeacherStudent(classBean.getTeacher_students(), studentId);
                if (teacherStudent != null) {
                    studentRecordConditionBean.setName(teacherStudent.getStudent().getDisplayName());
                }
                StudentPapersBean studentPaper = condition.findStudentPaper(classBean.getStudent_papers(), studentId);
                // A student counts as recorded only if a paper exists and its status is 3 or more.
                // Status 2, or no paper at all, goes to noRecordNum and no score is set.
                if (studentPaper != null && studentPaper.getStatus() >= 3) {
                    recordNum++;
                    studentRecordConditionBean.setRecord(true);
                    studentRecordConditionBean.setScore(studentPaper.getScore());
                } else {
                    noRecordNum++;
                    studentRecordConditionBean.setRecord(false);
                }
                studentRecordConditionBeanList.add(studentRecordConditionBean);
            }
        }


        // Every student id passed through the loop adds to exactly one of the two counts, so their
        // sum equals the number of ids.
        groupRecordConditionBean.setRecordNum(recordNum);
        groupRecordConditionBean.setNoRecordNum(noRecordNum);

        return groupRecordConditionBean;
    }

    /**
     * Wrapper for collectRecordConditions; aroundJoinPoint returns Object, hence the unchecked
     * cast to the list type.
     */
    @SuppressWarnings("unchecked")
    private List<GroupRecordConditionBean> getRecordConditionList(GetPaperAllGroupScanCondResultBean paperAllGroupScanCondResultBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(recordListStaticPart, this, this, paperAllGroupScanCondResultBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, paperAllGroupScanCondResultBean, joinPoint};
        return (List<GroupRecordConditionBean>) aspect.aroundJoinPoint(new CollectRecordClosure(closureState)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Walks every class in the response in order. A class that shows teams yields one entry per
     * paper team, then one for its other team if present. Any other class yields one entry for the
     * whole class.
     */
    static final List<GroupRecordConditionBean> collectRecordConditions(StateAnswerSheetRecordCondition condition,
            GetPaperAllGroupScanCondResultBean paperAllGroupScanCondResultBean, JoinPoint joinPoint) throws Throwable {

        List<GroupRecordConditionBean> groupRecordConditionBeen = new ArrayList<>();

        // A null response yields an empty list, so the display step still sends command 515 with
        // no entries.
        if (paperAllGroupScanCondResultBean == null) {
            return groupRecordConditionBeen;
        }

        for (ClassBean classBean : paperAllGroupScanCondResultBean.getData()) {
            if (classBean.isShowTeams()) {
                if (classBean.getPaperTeamInfos() != null) {
                    for (TeamInfoBean teamInfoBean : classBean.getPaperTeamInfos()) {
                        groupRecordConditionBeen.add(condition.getGroupRecordConditionBean(classBean, teamInfoBean));
                    }
                }

                // The other-team entry is appended after the listed teams and follows the same id,
                // name and counting rules.
                if (classBean.getOtherTeamInfo() != null) {
                    groupRecordConditionBeen.add(condition.getGroupRecordConditionBean(classBean, classBean.getOtherTeamInfo()));
                }


            } else {
                // A whole-class entry's id is the class id alone, without the dash and team suffix
                // used for team entries.
                GroupRecordConditionBean groupRecordConditionBean = new GroupRecordConditionBean();
                groupRecordConditionBean.setId(String.valueOf(classBean.getId()));
                groupRecordConditionBean.setName(classBean.getFullName());
                List<StudentRecordConditionBean> studentRecordConditionBeanList = new ArrayList<>();
                groupRecordConditionBean.setStudentRecordConditionBeanList(studentRecordConditionBeanList);
                StudentRecordConditionBean studentRecordConditionBean;
                int recordNum = 0;
                int noRecordNum = 0;

                // Students come straight from teacher_students, not from team student ids.
                // Counting matches the team path: a paper with status 3 or more is recorded,
                // anything else is not.
                if (classBean.getTeacher_students() != null) {
                    for (TeacherStudentsBean teacherStudent : classBean.getTeacher_students()) {
                        studentRecordConditionBean = new StudentRecordConditionBean();
                        studentRecordConditionBean.setName(teacherStudent.getStudent().getDisplayName());
                        StudentPapersBean studentPaper = condition.findStudentPaper(classBean.getStudent_papers(), teacherStudent.getStudent_id());
                        if (studentPaper != null && studentPaper.getStatus() >= 3) {
                            recordNum++;
                            studentRecordConditionBean.setRecord(true);
                            studentRecordConditionBean.setScore(studentPaper.getScore());

                        } else {
                            noRecordNum++;
                            studentRecordConditionBean.setRecord(false);
                        }
                        studentRecordConditionBeanList.add(studentRecordConditionBean);
                    }
                }

                groupRecordConditionBean.setRecordNum(recordNum);
                groupRecordConditionBean.setNoRecordNum(noRecordNum);

                groupRecordConditionBeen.add(groupRecordConditionBean);
            }
        }

        return groupRecordConditionBeen;
    }

    /**
     * Linear search by student_id that returns the first match, or null when the list is null or
     * has no such student.
     */
    private TeacherStudentsBean findTeacherStudent(List<TeacherStudentsBean> teacherStudentsBeanList, long studentId) {

        if (teacherStudentsBeanList == null) {
            return null;
        }

        for (TeacherStudentsBean teacherStudentsBean : teacherStudentsBeanList) {
            if (teacherStudentsBean.getStudent_id() == studentId) {
                return teacherStudentsBean;
            }
        }

        return null;
    }

    /**
     * aroundJoinPoint declares Throwable, so whatever it throws is rethrown unchanged through
     * sneakyThrow, without wrapping and without a throws clause here.
     */
    private void updateAllGroupScanCondResult() {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateResultStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new LoadPaperClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Requests the scan condition for ScanPaperManager's current paper id. The call runs on the io
     * scheduler, and its callbacks run on the Android main thread. The subscription is registered
     * with the state through addSubscription.
     */
    static final void loadPaperScanCondition(StateAnswerSheetRecordCondition condition, JoinPoint joinPoint) {

        condition.addSubscription(NetService.getsInstance().getPaperAllGroupScanCondition(ScanPaperManager.getInstance().getPaperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordConditionSubscriber(condition)), true);
    }

    @Override
    protected void forwardEnter(ICommandReceiver values, StateManager stateManager, State lastState, IContainer extra, IContainer forward) {
        // Command 513 goes out before the request starts; the data itself arrives later as command
        // 515 from the subscriber.
        values.receiveCommand(513, extra, forward);
        updateAllGroupScanCondResult();
    }

    /**
     * Returning to this state starts no new request, so whatever list was last sent stays as it
     * is.
     */
    @Override
    protected void backEnter(ICommandReceiver values, StateManager stateManager, State nextState, IContainer extra, IContainer forward) {

    }

    @Override
    protected void pop(ICommandReceiver values, StateManager stateManager, State current, IContainer extra, IContainer forward) {
        values.receiveCommand(514, extra, forward);
    }

    @Override
    protected void exit(ICommandReceiver values, StateManager stateManager, State next, IContainer extra, IContainer forward) {

    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the original throwable propagates as is.
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(...) and
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }

    /**
     * Receives the network result and keeps the state so its callbacks can reach it; each callback
     * is wrapped in the same way as the outer methods.
     */
    static class RecordConditionSubscriber extends SszSubscriber<GetPaperAllGroupScanCondResultBean> {

        private static JoinPoint.StaticPart completedStaticPart;
        private static JoinPoint.StaticPart errorStaticPart;
        private static JoinPoint.StaticPart nextStaticPart;

        private final StateAnswerSheetRecordCondition condition;

        static {
            // Fills this class's own static parts before any callback can build a JoinPoint.
            initJoinPoints();
        }

        RecordConditionSubscriber(StateAnswerSheetRecordCondition condition) {
            super();
            this.condition = condition;
        }

        // Static join point descriptions for the callbacks that run through SafeAspectJ.
        private static void initJoinPoints() {
            Factory factory = new Factory("StateAnswerSheetRecordCondition.java", RecordConditionSubscriber.class);
            completedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCompleted",
                    "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition$1", "", "", "", "void"), 183);
            errorStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError",
                    "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition$1", "java.lang.Throwable", "e", "",
                    "void"), 187);
            nextStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onNext",
                    "com.galvevio.master.module.scan.state.StateAnswerSheetRecordCondition$1",
                    "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean",
                    "getPaperAllGroupScanCondResultBean", "", "void"), 193);
        }

        @Override
        public void onCompleted() {
            try {
                JoinPoint joinPoint = Factory.makeJP(completedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureState = {this, joinPoint};
                aspect.aroundJoinPoint(new SubscriberCompletedClosure(closureState).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Completion needs no work; everything happens in handleNext.
         */
        static final void handleCompleted(RecordConditionSubscriber subscriber, JoinPoint joinPoint) {

        }

        @Override
        public void onError(Throwable e) {
            try {
                JoinPoint joinPoint = Factory.makeJP(errorStaticPart, this, this, e);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureState = {this, e, joinPoint};
                aspect.aroundJoinPoint(new SubscriberErrorClosure(closureState).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Lets SszSubscriber handle the error first, then shows a fixed message through the state.
         */
        static final void handleError(RecordConditionSubscriber subscriber, Throwable e, JoinPoint joinPoint) {
            subscriber.superOnError(e);
            subscriber.condition.showMessage("\u83b7\u53d6\u626b\u63cf\u7ed3\u679c\u5f55\u5165\u60c5\u51b5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
        }

        @Override
        public void onNext(GetPaperAllGroupScanCondResultBean getPaperAllGroupScanCondResultBean) {
            try {
                JoinPoint joinPoint = Factory.makeJP(nextStaticPart, this, this, getPaperAllGroupScanCondResultBean);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureState = {this, getPaperAllGroupScanCondResultBean, joinPoint};
                aspect.aroundJoinPoint(new SubscriberNextClosure(closureState).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleNext(RecordConditionSubscriber subscriber,
                GetPaperAllGroupScanCondResultBean getPaperAllGroupScanCondResultBean, JoinPoint joinPoint) throws Throwable {
            // Only a response whose isOk is true updates the display. Any other response changes
            // nothing and shows no message.
            if (getPaperAllGroupScanCondResultBean.isOk()) {
                subscriber.condition.updateAllGroupScanCondResultDisplay(getPaperAllGroupScanCondResultBean);
            }
        }

        // Lets the static error handler reach the superclass implementation.
        private void superOnError(Throwable e) {
            super.onError(e);
        }
    }
}
