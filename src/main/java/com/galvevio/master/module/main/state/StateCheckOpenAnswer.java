package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.screen.smallteacher.AnswerDetailAdapter;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StateCheckOpenAnswer extends DefaultState {

    /**
     * One lazily created shared instance. Because it is reused, the fields below keep their values
     * across entries into the state.
     */
    private static StateCheckOpenAnswer instance = null;

    private String taskId = "";

    private String stageId = "";

    private String examId = "";

    /**
     * Holds the last successful response. getData's first map sets it and handleLoadFailure clears
     * it. Commands 4701 and 4502 do nothing while it is null.
     */
    private AnswerCorrectBean correctBean;

    /**
     * Set from the response in buildDetailList. When true, marking opens
     * StateSimpleSolutionProcessMark; when false, StateSolutionProcessMark. It has package
     * visibility so the subscriber can put it in its cargo.
     */
    boolean simpleReport;

    public static StateCheckOpenAnswer getInstance() {
        if (instance == null) {
            instance = new StateCheckOpenAnswer();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer inContainer, IContainer outContainer) {

        boolean isHandled = false;

        switch (command) {
            // Reloads on request. The result arrives later through the subscriber, not within this
            // call.
            case 4500:
                getData();
                isHandled = true;
                break;
            case 4701:
                // Needs key 217 in the incoming container; case 4502 puts a question id under that
                // key. The same container is forwarded after the cached response and the exam id
                // are added to it.
                if (inContainer != null && inContainer.contains(217)) {
                    if (correctBean != null) {
                        inContainer.put(137, correctBean);
                        inContainer.put(22, examId);
                        if (simpleReport) {
                            manager.goForward(StateSimpleSolutionProcessMark.getInstance(), inContainer, null);
                        } else {
                            manager.goForward(StateSolutionProcessMark.getInstance(), inContainer, null);
                        }
                    }
                }
                // The command counts as handled even when no state opened, so it never reaches the
                // superclass.
                isHandled = true;
                break;
            case 4502:
                if (correctBean != null && correctBean.getData() != null) {
                    // Open the first question that still has uploaded answers
                    for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean :
                            correctBean.getData().getAllAvailableQuestions()) {

                        if (questionsBean.getAvailableUploadAnswers() == null || questionsBean.getAvailableUploadAnswers().size() == 0) {
                            continue;
                        }
                        // Reached only for the first question that has answers. The break below
                        // ends the loop, so at most one marking state opens per command.
                        Cargo cargo = Cargo.obtain();

                        cargo.put(137, correctBean);
                        cargo.put(217, questionsBean.getQuestion_id());
                        cargo.put(22, examId);
                        cargo.put(53, 0L);
                        if (simpleReport) {
                            manager.goForward(StateSimpleSolutionProcessMark.getInstance(), cargo, null);
                        } else {
                            manager.goForward(StateSolutionProcessMark.getInstance(), cargo, null);
                        }
                        cargo.release();
                        break;
                    }
                }
                isHandled = true;
                break;
            case 4501:
                // Passes the three stored ids on, so StateSelectSmallTeacher gets the same exam,
                // task and stage.
                Cargo cargo = Cargo.obtain();

                cargo.put(30, taskId);
                cargo.put(157, stageId);
                cargo.put(22, examId);

                manager.goForward(StateSelectSmallTeacher.getInstance(), cargo, null);
                cargo.release();

                isHandled = true;
                break;
        }

        // Commands not matched above fall through to DefaultState.
        return isHandled || super.handleMessage(proxy, manager, command, inContainer, outContainer);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager manager, State prevState, IContainer inC, IContainer outC) {
        // Reloads only when returning from one of the two marking states. Returning from any other
        // state leaves the shown list as it is.
        if (prevState instanceof StateSolutionProcessMark || prevState instanceof StateSimpleSolutionProcessMark) {
            getData();
        }
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager manager, State curState, IContainer inContainer, IContainer outContainer) {
        proxy.receiveCommand(3401, inContainer, outContainer);
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager manager, State nextState, IContainer inContainer, IContainer outContainer) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State prevState, IContainer inContainer, IContainer outContainer) {
        // Command 3400 goes to the proxy before the ids are read. An id missing from the container
        // keeps its value from an earlier entry, because this instance is shared.
        proxy.receiveCommand(3400, inContainer, outContainer);
        if (inContainer != null) {
            if (inContainer.contains(30)) {
                taskId = (String) inContainer.get(30);
            }

            if (inContainer.contains(157)) {
                stageId = (String) inContainer.get(157);
            }

            if (inContainer.contains(22)) {
                examId = (String) inContainer.get(22);
            }
        }
        getData();
    }

    private void getData() {
        // taskId and stageId are parsed with Integer.valueOf, so both must hold decimal integers
        // when this runs.
        NetService.getsInstance()
                .getAnswerQuestionCorrectingUploadAnswers(examId, Integer.valueOf(taskId), Integer.valueOf(stageId), "", "", 3, 1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<AnswerCorrectBean, Boolean>() {
                    // Runs on the main thread because observeOn comes before it. A null, not-ok or
                    // data-less reply calls handleLoadFailure and is dropped, so onNext never
                    // receives it.
                    @Override
                    public Boolean call(AnswerCorrectBean answerCorrectBean) {
                        if (answerCorrectBean == null || !answerCorrectBean.isOk() || answerCorrectBean.getData() == null) {
                            handleLoadFailure();
                            return false;
                        }
                        return true;
                    }
                })
                .map(new Func1<AnswerCorrectBean, AnswerCorrectBean.DataBean>() {
                    @Override
                    public AnswerCorrectBean.DataBean call(AnswerCorrectBean answerCorrectBean) {
                        // The full response is cached before the list is built, so the command
                        // handlers can use it later.
                        correctBean = answerCorrectBean;
                        return answerCorrectBean.getData();
                    }
                })
                .map(new Func1<AnswerCorrectBean.DataBean, List<AnswerDetailAdapter.IBean>>() {
                    @Override
                    public List<AnswerDetailAdapter.IBean> call(AnswerCorrectBean.DataBean answerCorrectBean) {
                        return buildDetailList(answerCorrectBean);
                    }
                })
                .subscribe(new StateCheckOpenAnswer$1(this));

    }

    final void handleLoadFailure() {
        // Acts only while this state is current, so a failure that arrives after leaving neither
        // clears the cache nor shows the message. The proxy gets command 3402 with no cargo; on
        // success the same command carries the list.
        if (isCurrentState()) {
            correctBean = null;
            sendTextCommand("获取批改解答题失败，请检查网络后重试");
            proxy.receiveCommand(3402, null, null);
        }
    }

    private List<AnswerDetailAdapter.IBean> buildDetailList(AnswerCorrectBean.DataBean data) {

        // Records the report mode on the main thread, before the subscriber reads the flag in
        // deliverResult.
        simpleReport = data.isSimpleReport();

        List<AnswerDetailAdapter.IBean> beanList = new ArrayList<>();

        int availableCount = 0;

        // The first pass counts every available upload across all questions. For example,
        // questions with 2, 0 and 4 uploads give 6 in the tips text.
        for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : data.getAllAvailableQuestions()) {
            availableCount += questionsBean.getAvailableUploadAnswers().size();
        }

        // The tips bean always comes first, so a list of size one means no question had uploads;
        // deliverResult treats that as finished.
        AnswerDetailAdapter.TipsBean tipsBean = new AnswerDetailAdapter.TipsBean();
        tipsBean.setTips("本次练习，还有" + availableCount + "张待批改");
        beanList.add(tipsBean);

        boolean isFirst = true;

        // The second pass adds a title followed by its rows for each question that has uploads.
        // Questions with no uploads get no title.
        for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : data.getAllAvailableQuestions()) {

            if (questionsBean.getAvailableUploadAnswers().size() == 0) {
                continue;
            }

            AnswerDetailAdapter.TitleBean titleBean = new AnswerDetailAdapter.TitleBean();

            titleBean.setQuestionNumber(questionsBean.getQuestion_no());
            titleBean.setQuestionScore(questionsBean.getQuestion_score());
            titleBean.setInformation(questionsBean.getAvailableUploadAnswers().size() + "张待批改");
            titleBean.setQuestionId(questionsBean.getQuestion_id());
            // Only the first question with uploads starts expanded, and its rows get the same
            // visibility.
            titleBean.setExtended(isFirst);

            List<AnswerDetailAdapter.ItemsBean> listItems = buildItemsForQuestion(questionsBean, isFirst);

            beanList.add(titleBean);
            for (AnswerDetailAdapter.ItemsBean itemsBean : listItems) {
                beanList.add(itemsBean);
            }

            isFirst = false;

        }

        return beanList;
    }

    private List<AnswerDetailAdapter.ItemsBean> buildItemsForQuestion(AnswerCorrectBean.DataBean.QuestionsBean questionsBean, boolean isExtended) {

        List<AnswerDetailAdapter.ItemsBean> detailList = new ArrayList<>();

        List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> uploadAnswersBeanList = questionsBean.getAvailableUploadAnswers();

        int size = uploadAnswersBeanList.size();

        // Group the answers into rows of three
        for (int i = 0; i < size; i += 3) {
            AnswerDetailAdapter.ItemsBean itemsBean = new AnswerDetailAdapter.ItemsBean();
            AnswerDetailAdapter.ItemsBean.SubItemsBean[] subItemsBeen = new AnswerDetailAdapter.ItemsBean.SubItemsBean[3];
            // Each row is a fixed array of three slots. With 7 answers, rows start at 0, 3 and 6,
            // and the last row holds one answer and two null slots.
            for (int j = 0; j < 3; j++) {
                if (j + i >= size) {
                    break;
                }

                subItemsBeen[j] = buildSubItem(uploadAnswersBeanList.get(i + j), questionsBean.getQuestion_id());
            }
            itemsBean.setSubItemsBean(subItemsBeen);
            itemsBean.setVisible(isExtended);
            detailList.add(itemsBean);
        }

        return detailList;
    }

    private AnswerDetailAdapter.ItemsBean.SubItemsBean buildSubItem(AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean, String questionId) {
        AnswerDetailAdapter.ItemsBean.SubItemsBean subItemsBean = new AnswerDetailAdapter.ItemsBean.SubItemsBean();

        // Picks one of four labels from two null checks: whether is_correct is set and whether
        // correctSmallTeacher is set.
        if (uploadAnswersBean.getIs_correct() == null) {
            if (uploadAnswersBean.getCorrectSmallTeacher() == null) {
                subItemsBean.setInformation("待批改");
            } else {
                subItemsBean.setInformation("批改中");
            }
        } else {
            if (uploadAnswersBean.getCorrectSmallTeacher() == null) {
                subItemsBean.setInformation("老师批改完");
            } else {
                subItemsBean.setInformation("小老师批改完");
            }
        }

        // Each flag is true only when its field equals exactly 1; any other value reads as false.
        // Status is always 2 here.
        subItemsBean.setHasAnnotate(uploadAnswersBean.getHas_marks() == 1);
        subItemsBean.setGreat(uploadAnswersBean.getIs_teacher_best() == 1);
        subItemsBean.setRework(uploadAnswersBean.getIs_redo_answer() == 1);
        subItemsBean.setStatus(2);

        subItemsBean.setPic(uploadAnswersBean.getThumb_pic_oss_id());
        subItemsBean.setStudentName(uploadAnswersBean.getUsername());
        subItemsBean.setStudentId(uploadAnswersBean.getStudent_id());

        subItemsBean.setQuestionId(questionId);
        // The numeric upload id becomes the string answer id that the adapter bean holds.
        subItemsBean.setAnswerId(String.valueOf(uploadAnswersBean.getId()));

        return subItemsBean;
    }

}
