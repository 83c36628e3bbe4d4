/*
 * State for the teacher's marking screen of one submitted solution. On entry it loads the question
 * data, either directly from the stimuli or by a network request. That request is mapped through
 * StateSimpleSolutionProcessMark$5 and received by StateSimpleSolutionProcessMark$4, and the
 * result goes to the page with command 7802. handleMessage dispatches page commands for scoring,
 * for the screenshot dialog and picture saving, and for an orientation change. The id fields and
 * the screenshot persist on the single shared instance between messages. Several private methods
 * run through SafeAspectJ's around advice, reaching static handlers by closures.
 */
package com.galvevio.master.module.main.state;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.OperaSelectBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSimpleSolutionProcessMark extends DefaultState {

    /**
     * Single shared instance. getInstance creates it on the first call and returns it afterwards,
     * so field values outlive each visit to this state.
     */
    private static StateSimpleSolutionProcessMark instance = null;

    private static final int ZERO = 0x00;

    /**
     * Static parts for the four advised methods, set once by the static initializer.
     */
    private static JoinPoint.StaticPart checkOpenQuestionPart;
    private static JoinPoint.StaticPart updateScreenDataPart;
    private static JoinPoint.StaticPart scorePart;
    private static JoinPoint.StaticPart uploadAnswersFilterPart;

    /**
     * Last screenshot received with command 7504; it is saved only when the dialog later answers
     * with option 0.
     */
    private Bitmap screenshot;//截屏

    private String paperId;//试卷id
    private String questionId;//题目id
    private String submitId;//提交id

    static {
        initJoinPoints();
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new StateSimpleSolutionProcessMark();
        }
        return instance;
    }

    /**
     * 截图对话框的选项id与文本
     */
    private static int optionIds[] = new int[]{ZERO};
    /**
     * Parallel to optionIds: index i pairs an id with its text. The dialog loop walks
     * optionIds.length, so both arrays must keep the same length.
     */
    private static String optionTexts[] = new String[]{"保存图片"};

    /**
     * Each signature string names the described method with its parameter types and names, so the
     * advice sees them on the JoinPoint.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleSolutionProcessMark.java", StateSimpleSolutionProcessMark.class);
        checkOpenQuestionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkOpenQuestion",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark",
                "com.galvevio.base.model.IContainer", "params", "", "void"), 130);
        updateScreenDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateSolutionProcessScreenData",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark",
                "java.util.List:java.lang.String:java.lang.String", "questionsBeanList:submitId:questionId", "", "void"),
                193);
        scorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkOpenQuestion",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark",
                "java.lang.String:java.lang.String:int:java.lang.String:int", "submitId:questionId:score:type:answerNo",
                "", "void"), 231);
        uploadAnswersFilterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAnswerQuestionCorrectingUploadAnswersFilter",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark",
                "java.lang.String:java.lang.Integer:java.lang.Integer:java.lang.String:java.lang.String:int:int:float",
                "paperId:groupId:teamId:submitId:questionId:type:redoAnswerInArray:isCorrect", "", "void"), 271);
    }

    @Override
    public boolean handleMessage(ICommandReceiver u, StateManager stateManager,
                                 int controlID, IContainer stimuli, IContainer response) {
        // Ids not listed below leave handled false and fall through to DefaultState.handleMessage
        // at the end.
        boolean handled = false;
        switch (controlID) {
            // All three ids take the same scoring path, and the stimuli must hold a score under
            // key 264.
            case 7501:
            case 7502:
            case 7503:
                handled = true;
                checkOpenQuestion(stimuli);
                break;
            case 7504:
                handled = true;
                // Both keys 188 and 134 must be present. Without them the command still counts as
                // handled but nothing happens; only the value under 134 is read.
                if (stimuli != null && stimuli.contains(188) && stimuli.contains(134)) {
                    screenshot = (Bitmap) stimuli.get(134);

                    //构造按钮id与按钮文本列表
                    List<OperaSelectBean> dialogBeans = new ArrayList<>();
                    // With the current arrays this builds one option: id 0 with the save-picture
                    // text.
                    for (int i = 0; i < optionIds.length; i++) {
                        OperaSelectBean temp = new OperaSelectBean();
                        temp.setId(optionIds[i]);
                        temp.setText(optionTexts[i]);
                        dialogBeans.add(temp);
                    }
                    // The option list rides on the incoming stimuli under key 232, which are then
                    // sent on with command 2100.
                    stimuli.put(232, dialogBeans);

                    proxy.receiveCommand(2100, stimuli, null);
                    // The stimuli are released here, so they must not be used after this case.
                    stimuli.release();
                }
                break;
            case 7505:
                handled = true;
                // Keys 201 and 204 must both hold Integers; a missing one makes the unboxing throw
                // NullPointerException.
                changeOrientation2((Integer) stimuli.get(201), (Integer) stimuli.get(204));
                break;
            case 1900:
                handled = true;

                //是否选择保存图片，0是
                int optionId = ((OperaSelectBean) stimuli.get(233)).getId();
                // Only option 0 saves the picture; any other option id is handled but ignored.
                if (optionId == ZERO) {
                    // With no stored screenshot, the failure toast shows without any save attempt.
                    if (screenshot != null) {
                        //保存图片
                        String fileName = FileService.imageDir +
                                "IMG_" +
                                new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Calendar.getInstance().getTime()) +
                                ".jpg";
                        StorageService.getsInstance().saveBitmap(fileName, screenshot, new SszAction1<File>() {
                            @Override
                            public void call(File file) {
                                // A null file from saveBitmap marks a failed save.
                                if (file == null) {
                                    StateSimpleSolutionProcessMark.this.showToast("图片保存失败");
                                } else {
                                    // On success the full path is shown, and then the system album
                                    // is told about the file.
                                    StateSimpleSolutionProcessMark.this.showToast("图片保存成功，保存在：" + file.getAbsolutePath());
                                    //通知刷新相册
                                    StorageService.getsInstance().noticeSystemAlbum(file.getAbsolutePath());
                                }
                            }
                        });
                    } else {
                        showToast("图片保存失败");
                    }
                }
                break;
        }
        return handled || super.handleMessage(u, stateManager, controlID, stimuli, response);
    }

    /**
     * Sends refresh command 491 only while this state is current, so replies that arrive after the
     * user leaves do nothing.
     */
    final void notifyRefresh() {
        if (isCurrentState()) {
            proxy.receiveCommand(491, null, null);
        }
    }

    /**
     * Like notifyRefresh, this only acts while the state is current. The message goes under key
     * 154 with command 490, and the cargo is released right after sending.
     */
    public final void showMessage(String message) {
        if (isCurrentState()) {
            Cargo response = Cargo.obtain();
            response.put(154, message);
            proxy.receiveCommand(490, response, null);
            response.release();
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver u, StateManager stateManager,
                                State preState, IContainer stimuli, IContainer response) {
        // Command 7800 is sent on every forward entry, before the branch on the previous state.
        u.receiveCommand(7800, stimuli, response);
        // Entry from StateCheckOpenAnswer carries the data directly. Key 137 must hold an
        // AnswerCorrectBean with non-null data, because getData() is dereferenced without a check.
        if (preState instanceof StateCheckOpenAnswer) {
            if (stimuli != null) {
                paperId = (String) stimuli.get(22);
                // The submitId field is updated here so later score messages can fall back to it.
                submitId = (String) stimuli.get(326);
                questionId = (String) stimuli.get(217);

                AnswerCorrectBean answerCorrectBean = (AnswerCorrectBean) stimuli.get(137);
                updateSolutionProcessScreenData(answerCorrectBean.getData().getAllAvailableQuestions(), submitId, questionId);
            }
        } else if (preState instanceof StateSimpleCheckUploadAnswerDetail) {
            // Entry from StateSimpleCheckUploadAnswerDetail only brings a bean under key 198, so
            // the questions are fetched from the network.
            if (stimuli != null && stimuli.contains(198)) {
                CorrectStudentAnswerQuestionsJsonBean jsonBean =
                        (CorrectStudentAnswerQuestionsJsonBean) stimuli.get(198);

                if (jsonBean != null) {
                    questionId = jsonBean.getQuestionId();
                    paperId = jsonBean.getPaperId();

                    Integer groupNumber = jsonBean.getGroupId();
                    Integer teamNumber = jsonBean.getTeamId();
                    float isCurrectValue = jsonBean.getIsCorrect();
                    // This local submitId shadows the field, so the field keeps its earlier value
                    // in this branch.
                    String submitId = jsonBean.getSubmitId();
                    int redoAnswerInArray = 0;//重做数据
                    // The type argument is 3 and the redo value 0. The isCorrect value is captured
                    // but not part of the request built later.
                    updateAnswerQuestionCorrectingUploadAnswersFilter(paperId, groupNumber, teamNumber,
                            submitId, questionId,
                            3,
                            redoAnswerInArray,
                            isCurrectValue);
                }
            }
        }
    }

    @Override
    protected void backEnter(ICommandReceiver u, StateManager stateManager,
                             State preState, IContainer stimuli, IContainer response) {

    }

    @Override
    protected void exit(ICommandReceiver u, StateManager stateManager,
                        State afterState, IContainer stimuli, IContainer response) {

    }

    @Override
    protected void pop(ICommandReceiver u, StateManager stateManager,
                       State fromState, IContainer stimuli, IContainer response) {
        // Leaving clears paperId and questionId but keeps submitId, so a later score message
        // without key 326 reuses it.
        paperId = null;
        questionId = null;
        u.receiveCommand(7801, stimuli, response);
    }

    /**
     * Package-level bridge so that StateSimpleSolutionProcessMark$4, a separate top-level class,
     * can reach the private updateSolutionProcessScreenData.
     */
    static void callUpdateSolutionProcessScreenData(StateSimpleSolutionProcessMark mark, List list, String submitId, String questionId) {
        mark.updateSolutionProcessScreenData(list, submitId, questionId);
    }

    /**
     * 读取分数及题目信息并提交评分
     */
    private void checkOpenQuestion(IContainer stimuli) {
        // Checked throwables from the advice or handler are rethrown unchanged, although this
        // method declares none.
        try {
            JoinPoint point = Factory.makeJP(checkOpenQuestionPart, this, this, stimuli);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slots: state at 0, stimuli at 1 and join point at 2, as
            // StateSimpleSolutionProcessMark$AjcClosure1 reads them.
            Object[] args = {this, stimuli, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unboxing the score requires key 264. Ids present in the stimuli replace the stored fields,
     * and absent ones keep their earlier values. Example: stimuli holding 5 under 264 and q2 under
     * 217 update questionId to q2, keep paperId and submitId, and score 5 with type score and
     * answer number 1.
     */
    static final void checkOpenQuestion(StateSimpleSolutionProcessMark mark, IContainer stimuli, JoinPoint point)
            throws Throwable {
        //分数
        int score = (Integer) stimuli.get(264);

        if (stimuli.contains(217)) {
            mark.questionId = (String) stimuli.get(217);
        }

        if (stimuli.contains(22)) {
            mark.paperId = (String) stimuli.get(22);
        }

        if (stimuli.contains(326)) {
            mark.submitId = (String) stimuli.get(326);
        }

        // Overload resolution picks the five-argument private method, not this handler.
        mark.checkOpenQuestion(mark.submitId, mark.questionId, score, "score", 1);
    }

    /**
     * 获取题目的上传答案并刷新解题过程页
     */
    private void updateAnswerQuestionCorrectingUploadAnswersFilter(String paperId,
                                                                   Integer groupId,
                                                                   Integer teamId,
                                                                   String submitId,
                                                                   String questionId,
                                                                   int type,
                                                                   int redoAnswerInArray,
                                                                   float isCorrect) {
        // Primitives are boxed with Conversions both for the JoinPoint arguments and for the
        // closure slots. StateSimpleSolutionProcessMark$AjcClosure7 unboxes them in the same
        // order.
        try {
            JoinPoint point = Factory.makeJP(uploadAnswersFilterPart, this, this,
                    new Object[]{paperId, groupId, teamId, submitId, questionId, Conversions.intObject(type),
                    Conversions.intObject(redoAnswerInArray), Conversions.floatObject(isCorrect)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, paperId, groupId, teamId, submitId, questionId, Conversions.intObject(type),
                    Conversions.intObject(redoAnswerInArray), Conversions.floatObject(isCorrect), point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateAnswerQuestionCorrectingUploadAnswersFilter(StateSimpleSolutionProcessMark mark,
                                                                        String paperId,
                                                                        Integer groupId,
                                                                        Integer teamId,
                                                                        String submitId,
                                                                        String questionId,
                                                                        int type,
                                                                        int redoAnswerInArray,
                                                                        float isCorrect,
                                                                        JoinPoint point) {
        // The request gets null in place of the submit id and 0 as its last argument. The reply is
        // mapped by StateSimpleSolutionProcessMark$5 and observed on the Android main thread by
        // StateSimpleSolutionProcessMark$4.
        mark.addSubscription(NetService.getsInstance().getAnswerQuestionCorrectingUploadAnswers(paperId,
                groupId,
                teamId,
                null,
                questionId,
                type,
                redoAnswerInArray,
                0)
                .map(new StateSimpleSolutionProcessMark$5(mark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSimpleSolutionProcessMark$4(mark, submitId, questionId)), true);
    }

    /**
     * 将题目列表发送到解题过程页
     */
    private void updateSolutionProcessScreenData(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeanList, String submitId, String questionId) {
        try {
            JoinPoint point = Factory.makeJP(updateScreenDataPart, this, this,
                    new Object[]{questionsBeanList, submitId, questionId});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, questionsBeanList, submitId, questionId, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateSolutionProcessScreenData(StateSimpleSolutionProcessMark mark, List questionsBeanList,
                                                      String submitId, String questionId, JoinPoint point) {

        // Sends nothing when the state is no longer current or the list is null, as after a
        // rejected reply in StateSimpleSolutionProcessMark$5.
        if (mark.isCurrentState() && questionsBeanList != null) {
            //题目集合
            Cargo response = Cargo.obtain();
            // Key 197 carries the question list, 326 the submit id (put even when null), and 217
            // the question id only when it is non-empty.
            response.put(197, questionsBeanList);
            //提交记录的处理
            response.put(326, submitId);
            //题目的处理
            if (!TextUtils.isEmpty(questionId)) {
                response.put(217, questionId);
            }

            mark.proxy.receiveCommand(7802, response, null);

            // The cargo is released right after the command is sent.
            response.release();
        }
    }

    /**
     * The orientation change is requested on the io scheduler, and the reply reaches
     * StateSimpleSolutionProcessMark$2 on the main thread.
     */
    private void changeOrientation2(int baseEventId, int status) {
        addSubscription(NetService.getsInstance().changeOrientation(baseEventId, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StateSimpleSolutionProcessMark$2(this))
                , true);
    }

    /**
     * 老师评分
     *
     * @param submitId   ：提交id
     * @param questionId ：问题id
     * @param score      ：分数
     */
    private void checkOpenQuestion(String submitId, String questionId, int score, String type, int answerNo)
            throws Throwable {
        // Unlike the other advised methods, this one declares throws Throwable, so it needs no
        // catch: the stimuli-based handler and its wrapper rethrow instead.
        JoinPoint point = Factory.makeJP(scorePart, this, this,
                new Object[]{submitId, questionId, Conversions.intObject(score), type, Conversions.intObject(answerNo)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, submitId, questionId, Conversions.intObject(score), type,
                Conversions.intObject(answerNo), point};
        aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void scoreAnswer(StateSimpleSolutionProcessMark mark, String submitId, String questionId, int score,
                                  String type, int answerNo, JoinPoint point) {
        // The reply goes to StateSimpleSolutionProcessMark$3 together with the score and ids
        // captured here, for its toast and its forward to the page.
        mark.addSubscription(NetService.getsInstance().teacherCheckAnonymous(submitId, questionId, score, type, answerNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSimpleSolutionProcessMark$3(mark, score, questionId, submitId)), true);
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked Throwable is rethrown without
     * wrapping or a throws clause. It never returns normally; the return type only lets callers
     * write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
