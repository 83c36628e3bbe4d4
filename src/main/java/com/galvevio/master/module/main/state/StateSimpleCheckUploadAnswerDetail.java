/*
 * Screen state that loads the uploaded answers for one question of a group or team and pushes them
 * to its command receiver. Forward entry reads the paper, question, group, team and correctness
 * from the incoming bean and starts the request. The response arrives through the subscriber on
 * the main thread and feeds the display update, which remembers the first question. Message 6702
 * moves forward to the solution-process marking state, and coming back from it reloads the answers
 * for questions of type 3.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean;
import com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

class StateSimpleCheckUploadAnswerDetail extends DefaultState {
    private static StateSimpleCheckUploadAnswerDetail instance;
    private static JoinPoint.StaticPart updateAnswerSituationDisplayPart = null;

    private String paperId;
    private String questionId;
    private int questionNo;
    private float isCorrect;
    private Integer groupId;
    private Integer teamId;
    /**
     * First question of the last successful load; it stays null until one arrives and keeps its
     * old value when a load returns no questions.
     */
    private AnswerCorrectBean.DataBean.QuestionsBean question;

    static {
        // Runs before any instance exists, so the static part is set before the first display
        // update builds a join point.
        initJoinPoints();
    }

    private StateSimpleCheckUploadAnswerDetail() {
    }

    // Lets the subscriber class reach the private display update.
    static void callUpdateAnswerSituationDisplay(StateSimpleCheckUploadAnswerDetail detail, AnswerCorrectBean.DataBean dataBean) throws Throwable {
        detail.updateAnswerSituationDisplay(dataBean);
    }

    /**
     * Creates the one instance on the first call; later calls return it, with its fields still
     * holding values from earlier visits.
     */
    static StateSimpleCheckUploadAnswerDetail getInstance() {
        if (null == instance) {
            instance = new StateSimpleCheckUploadAnswerDetail();
        }
        return instance;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleCheckUploadAnswerDetail.java", StateSimpleCheckUploadAnswerDetail.class);
        // The trailing number is the recorded source line, and "2" is the private modifier flag,
        // matching updateAnswerSituationDisplay.
        updateAnswerSituationDisplayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAnswerSituationDisplay",
                        "com.galvevio.master.module.main.state.StateSimpleCheckUploadAnswerDetail",
                        "com.galvevio.master.service.net.bean.AnswerCorrectBean$DataBean", "dataBean", "", "void"), 123);
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager manager, State oldState, IContainer fromArgs, IContainer toArgs) {
        // Command 6601 goes to the receiver before the arguments are read, so it is sent even when
        // no bean is passed.
        receiver.receiveCommand(6601, fromArgs, toArgs);

        WebViewGroupAnswerSituationBean jsonBean = (WebViewGroupAnswerSituationBean) fromArgs.get(260);
        // Without a bean, the fields keep the previous visit's values and no request starts.
        if (null != jsonBean) {
            paperId = jsonBean.getPaperId();
            questionId = jsonBean.getQuestionId();
            questionNo = jsonBean.getQuestionNo();

            groupId = jsonBean.getGroupId();
            teamId = jsonBean.getTeamId();
            isCorrect = jsonBean.getIsCorrect();
            requestCorrectingAnswers(paperId, questionId, groupId, teamId);
        }
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager manager, State oldState, IContainer fromArgs, IContainer toArgs) {
        // Only a return from the marking state triggers a reload, and only when the stored
        // question is of type 3; other returns keep the current display.
        if (oldState instanceof StateSimpleSolutionProcessMark) {
            if (null != question && question.getQuestion_type() == 3) {
                requestCorrectingAnswers(paperId, questionId, groupId, teamId);
            }
        }
    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager manager, State newState, IContainer fromArgs, IContainer toArgs) {

    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager manager, State popState, IContainer fromArgs, IContainer toArgs) {
        receiver.receiveCommand(6600, fromArgs, toArgs);
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int what, IContainer fromArgs, IContainer toArgs) {
        // Starts as true and only the default branch clears it, so unknown codes fall through to
        // the base handler.
        boolean consume = true;
        switch (what) {
            // open the solution process marking for the current question
            case 6702:
                CorrectStudentAnswerQuestionsJsonBean params = new CorrectStudentAnswerQuestionsJsonBean();
                params.setPaperId(paperId);
                params.setGroupId(groupId);
                params.setTeamId(teamId);
                params.setQuestionId(questionId);
                // Relies on question having been set by an earlier successful load.
                params.setQuestionType(question.getQuestion_type());
                params.setIsCorrect(isCorrect);
                params.setSubmitId((String) fromArgs.get(326));

                Cargo container = Cargo.obtain();
                container.put(198, params);
                manager.goForward(StateSimpleSolutionProcessMark.getInstance(), container, null);
                container.release();
                break;
            // reload the uploaded answers
            case 6801:
                requestCorrectingAnswers(paperId , questionId, groupId ,teamId);
                break;
            default:
                consume = false;
                break;
        }

        // Short-circuit evaluation means a consumed message never reaches super.handleMessage.
        return consume || super.handleMessage(receiver, manager, what, fromArgs, toArgs);
    }

    private void requestCorrectingAnswers(String paperId, String questionId, Integer groupId, Integer teamId) {
        // The network call runs on the io scheduler and the subscriber is called on the main
        // thread, so the display body runs on the main thread.
        addSubscription(NetService.getsInstance()
                .getAnswerQuestionCorrectingUploadAnswers(paperId, groupId, teamId, "", questionId, 3, 0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Sends 6603 at subscription time, before the response arrives.
                        proxy.receiveCommand(6603, null, null);
                    }
                }) .subscribe(new StateSimpleCheckUploadAnswerDetail$1(this)), true);
    }

    // Runs the display update through the SafeAspectJ around advice.
    private void updateAnswerSituationDisplay(AnswerCorrectBean.DataBean dataBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(updateAnswerSituationDisplayPart, this, this, dataBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, dataBean, joinPoint};
        aspect.aroundJoinPoint(new StateSimpleCheckUploadAnswerDetail$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateAnswerSituationDisplayBody(StateSimpleCheckUploadAnswerDetail detail, AnswerCorrectBean.DataBean dataBean, JoinPoint joinPoint) {
        // Skips the update if the state is no longer active or the data is null, as happens after
        // an error or a not-ok response.
        if (detail.isActive() && null != dataBean) {
            Cargo container = Cargo.obtain();
            List<AnswerCorrectBean.DataBean.QuestionsBean> questions = dataBean.getAllAvailableQuestions();
            // A null or empty list leaves question unchanged but is still sent, so the receiver
            // gets no questions.
            if (null != questions && questions.size() > 0) {
                detail.question = questions.get(0);
            }
            container.put(262, questions);
            // Example: a load returning questions [q1, q2] stores q1 as question, then sends both
            // under 262, with isCorrect under 261, in command 6602.
            container.put(261, detail.isCorrect);
            detail.proxy.receiveCommand(6602, container, null);
            container.release();
        }
    }
}
