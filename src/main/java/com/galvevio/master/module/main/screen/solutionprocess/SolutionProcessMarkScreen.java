/*
 * Drives a screen for reviewing students' uploaded answer images one question at a time. Command
 * 546 in receiveCommand loads the question list, and notifyQuestionDataChanged copies the chosen
 * question's available answers into uploadAnswers, which the pager shows one image per page.
 * Command 556 loads the page's mark detail, which becomes scrawlBeans, the overlay drawn on every
 * page. Button presses in the inner views are sent to handleMessage, which adds the current page's
 * answer fields before passing them to the superclass. The pager's current position indexes
 * uploadAnswers and questionIndex indexes questions, so both must be set before most methods run.
 * onAfterPop clears all of this state.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.fresco.ScrawlDraweeView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.component.PagerRecyclerView;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.popupwindow.QuestionPopupWindow;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.image.SszImageService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds all review state in its fields. The inner ContentView reads and changes that state through
 * outerScreen(), so the two classes share one set of fields.
 */
public class SolutionProcessMarkScreen extends DefaultScreen {

    /**
     * Built on first call to createContent and reused afterwards. Nearly every method dereferences
     * it, so they all depend on createContent having run first.
     */
    private ContentView contentView;
    /**
     * Made in createMainActionBar with action id 23 and hidden at first. updateShareButton shows
     * it only when the loaded mark detail allows sharing.
     */
    private ActionButton shareButton;

    public SolutionProcessMarkScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    /**
     * The list received with command 546. It is null before that command arrives and again after
     * onAfterPop.
     */
    private List<AnswerCorrectBean.DataBean.QuestionsBean> questions;
    /**
     * The question whose answers fill the pager. getQuestionNo reports 0 and the all-right,
     * all-wrong and part-right handlers do nothing while it is null.
     */
    AnswerCorrectBean.DataBean.QuestionsBean currentQuestion;
    /**
     * Index into questions. moveToNextQuestion and moveToPrevQuestion keep it between 0 and
     * questions.size() - 1.
     */
    private int questionIndex;
    /**
     * Backing list for the pager: page N shows element N. This class only clears and refills it
     * and never reassigns it, so the adapter and every reader keep seeing the same list object.
     */
    List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> uploadAnswers = new ArrayList<>();

    /**
     * Detail of the answer on the current page, received with command 556. It controls whether
     * sharing is shown, supplies the marks used to build scrawlBeans, and is checked against the
     * 50-mark limit.
     */
    private StudentUploadAnswerDetail.DataBean markDetail;
    /**
     * Rebuilt by loadScrawlBeans from markDetail. The same list is handed to every page's drawing
     * view, and bubble click indexes are looked up in it.
     */
    private LinkedList<ScrawlBean> scrawlBeans = new LinkedList<>();

    private static final int MODE_NONE = 0;
    private static final int MODE_PENDING = 1;
    private static final int MODE_MARKED = 2;
    private static final int MODE_CORRECTED = 3;
    private static final int MODE_REVISED = 4;

    /**
     * Last type passed to updateQuestionType. Command 556 applies it again so that the bottom view
     * is refreshed with the new markDetail.
     */
    private int questionType;

    /**
     * Falls back to an empty string when no answer sits at the current pager position.
     */
    private String getCurrentStudentName() {
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = getCurrentUploadAnswersBean();
        return uploadAnswersBean == null ? "" : uploadAnswersBean.getUsername();
    }

    /**
     * Checks both ends of the range, so a negative position or one past the end of uploadAnswers
     * gives null instead of an exception.
     */
    final AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean getCurrentUploadAnswersBean() {
        int currentPosition = contentView.pagerRecyclerView.getCurrentPosition();
        if (uploadAnswers != null && currentPosition < uploadAnswers.size() && currentPosition > -1) {
            return uploadAnswers.get(currentPosition);
        }

        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Reports this screen to statistics under two fixed identifiers.
        return new ScreenStatisticBean("answer-process", "answer-revise-detail");
    }

    /**
     * Builds the student list for the given answers and marks one entry as selected.
     */
    public List<UploadedStudentAdapter.UploadedStudentBean> getUploadedStudentData(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> uploadAnswers, int questionIndex) {
        List<UploadedStudentAdapter.UploadedStudentBean> uploadedStudentBeans = new ArrayList<>();

        if (null != uploadAnswers) {
            for (int i = 0; i < uploadAnswers.size(); i++) {
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = uploadAnswers.get(i);

                // Answers whose id is 0 get no entry in the list.
                if (uploadAnswersBean.getId() == 0) {
                    continue;
                }

                UploadedStudentAdapter.UploadedStudentBean uploadedStudentBean = new UploadedStudentAdapter.UploadedStudentBean();
                uploadedStudentBean.setStudentName(uploadAnswersBean.getUsername());
                // The selection compares against the index in the input list, not the output list.
                // For example, ids [0, 5, 7] with questionIndex 2 give two entries, and the second
                // one is selected.
                if (i == questionIndex) {
                    uploadedStudentBean.setSelected(true);
                }

                uploadedStudentBeans.add(uploadedStudentBean);
            }
        }

        return uploadedStudentBeans;
    }

    @Override
    public boolean handleMessage(int messageId, IContainer argument, IContainer answer) {

        // Adds the current answer's data to the message before passing it on
        switch (messageId) {
            // Messages 433 and 442 create an argument if none was given, put the answer id under
            // key 201 and forward at once. Only 442 also adds the audio id under key 203.
            case 433:
            case 442: {
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition());

                if (argument == null) {
                    argument = Cargo.obtain();
                }

                argument.put(201, uploadAnswersBean.getId());

                if (messageId == 442) {
                    argument.put(203, uploadAnswersBean.getAud_oss_id());
                }

                return super.handleMessage(messageId, argument, answer);
            }

            // Rotation. With no answers the message is consumed and never forwarded.
            case 439:
                if (uploadAnswers == null || uploadAnswers.size() <= 0) {
                    return true;
                }
                // addLocalRotatePicAngle returns the locally accumulated quarter turns. The stored
                // orientation is added to it and the sum is reduced modulo 4. For example, a delta
                // of 3 and an orientation of 2 give (3 + 2) % 4 = 1.
                int delta = uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).addLocalRotatePicAngle();
                // Rebinding the pages makes onBindViewHolder apply the new rotation to the visible
                // image.
                contentView.adapter.notifyDataSetChanged();

                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean = uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition());
                int angle = (delta + bean.getPic_orientation()) % 4;
                argument.put(204, angle);
                // The new orientation is copied into the loaded mark detail so that it matches the
                // value sent under key 204.
                if(markDetail != null){
                    markDetail.setPic_orientation(angle);
                }
                argument.put(201, bean.getId());
                break;
            // Scoring messages. The caller has already put the score under key 264, and this case
            // adds the student, full score, question, paper and redo fields. 437 is the full-score
            // path from onAllRightButtonClick and is the only one that leaves the mark-excellent
            // button visible.
            case 435:
            case 436:
            case 437: {
                if (messageId != 437) {
                    contentView.rightActionViewGroup.setMarkExcellentOperaVisibility(View.GONE);
                }

                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean2 = uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition());
                argument.put(202, bean2.getStudent_id());
                argument.put(194, bean2.getQuestion_score());
                argument.put(217, bean2.getQuestion_id());
                argument.put(22, bean2.getPaper_id());
                argument.put(268, bean2.getIs_redo_answer());
                break;
            }

            // 455 is forwarded unchanged.
            case 455:
                break;
            // Adds the audio id under key 203 and the answer id under key 201, creating the
            // argument if it is missing.
            case 447: {
                argument = argument == null ? Cargo.obtain() : argument;
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean1 = uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition());
                argument.put(203, uploadAnswersBean1.getAud_oss_id());
                argument.put(201, uploadAnswersBean1.getId());
            }
            break;

            // Sent by the next button. Handled here only and not passed to the superclass.
            case 4400: {
                contentView.moveToNextQuestion();
            }
            return true;

            default:
                return super.handleMessage(messageId, argument, answer);
        }

        return super.handleMessage(messageId, argument, answer);
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        switch (actionButtonId) {
            case 23:
                contentView.shareConfirmDialog.show();
                break;
        }
    }

    @Override
    protected void onAfterPop() {
        SszImageService.getsInstance().getFrescoImagePipeline().clearMemoryCaches();
        questionIndex = 0;
        currentQuestion = null;
        if (questions != null) {
            // Clearing empties the list object that arrived with command 546, not only this
            // reference to it.
            questions.clear();
            questions = null;
        }
        uploadAnswers.clear();
        markDetail = null;
        scrawlBeans.clear();
        // Resets the bottom view, the right-side column (its mark item unstyled and hidden) and
        // the previous button.
        contentView.sszReset();
        resetMainAction();
    }

    @Override
    protected QuestionSelectMainActionBar getMainActionBar() {
        return (QuestionSelectMainActionBar) super.getMainActionBar();
    }

    @Override
    protected MainActionBar createMainActionBar() {
        QuestionSelectMainActionBar mainActionBar = new QuestionSelectMainActionBar(getContext(), this);

        shareButton = new ActionButton(getContext());
        shareButton.setActionId(23);
        Drawable titleDrawable = ResourcesManager.instance().getDrawable(R.drawable.share_answer);
        shareButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(titleDrawable, null, null, null);
        mainActionBar.setActionButton(shareButton);
        shareButton.setVisibility(View.GONE);

        return mainActionBar;
    }

    @Override
    protected ViewGroup createContent() {
        if (contentView == null) {
            contentView = new ContentView(getContext());
        }
        return contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected View createExtraView() {
        return null;
    }

    @Override
    public boolean receiveCommand(int messageId, IContainer argument, IContainer answer) {
        boolean processed = false;
        switch (messageId) {
            // Loads the question list from key 197. Key 217 may name the question to open. If key
            // 203 also holds a student id, that student's page is opened, otherwise the first page
            // is.
            case 546:
                // 初始化 questionIndex 为 0;
                questions = (List<AnswerCorrectBean.DataBean.QuestionsBean>) argument.get(197);
                questionIndex = 0;
                String questionId = "";
                if (argument.contains(217)) {
                    questionId = (String) argument.get(217);
                }

                if (questions != null && questions.size() > 0) {
                    if (argument.contains(203)) {
                        // getQuestionIndex falls back to 0 when the id is empty or not found.
                        int selectedQuestionIndex = getQuestionIndex(questionId);
                        questionIndex = selectedQuestionIndex;
                        // Set here, ahead of notifyQuestionDataChanged, because findStudentIndex
                        // must be called on the chosen question.
                        currentQuestion = questions.get(selectedQuestionIndex);

                        long studentId = (long) argument.get(203);
                        int studentIndex = currentQuestion.findStudentIndex(studentId);
                        notifyQuestionDataChanged(selectedQuestionIndex, studentIndex);
                    } else {
                        questionIndex = getQuestionIndex(questionId);
                        notifyQuestionDataChanged(questionIndex, 0);
                    }
                }
                // Runs even when the list is empty, so the previous button, title and next label
                // still reflect the current state.
                contentView.refreshControls();
                processed = true;
                break;

            // Order matters here. The share button reads markDetail, the pages are rebound only
            // after scrawlBeans is rebuilt, and the bottom view update needs the new markDetail.
            case 556:
                markDetail = (StudentUploadAnswerDetail.DataBean) argument.get(205);
                updateShareButton();
                loadScrawlBeans();
                contentView.notifyDataChanged();

                updateQuestionType(questionType);

                processed = true;
                break;
            // Flags the current answer as teacher-best and switches both the bottom view and the
            // right column to the marked style.
            case 552:
                uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setIs_teacher_best(1);
                contentView.changeMarkTeacherBestStyle();

                processed = true;
                break;
            // 音频开始播放，更新UI，音频播放结束更新UI
            case 562:
                contentView.notifyAudioStateChanged(MessageListAdapter.AudioState.START);
                processed = true;
                break;
            case 558:
                contentView.notifyAudioStateChanged(MessageListAdapter.AudioState.COMPLETED);
                processed = true;
                break;

            // Shows the mark-excellent button only for answers that are not redos.
            case 547:
                if (uploadAnswers != null && contentView.pagerRecyclerView.getCurrentPosition() < uploadAnswers.size()) {
                    if (uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).isRedoAnswer()) {
                        contentView.rightActionViewGroup.setMarkExcellentOperaVisibility(View.GONE);
                    } else {
                        contentView.rightActionViewGroup.setMarkExcellentOperaVisibility(View.VISIBLE);
                    }
                }
                processed = true;
                break;

            // Saves the uploaded audio on the current answer.
            case 543:
                int duration = 0;
                if (argument.contains(191)) {
                    duration = (int) argument.get(191);
                }
                uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setAud_oss_id((String) argument.get(203));
                // The duration arrives in milliseconds and is rounded to whole seconds: 2499
                // becomes 2 and 2500 becomes 3.
                duration = Math.round((float) duration / 1000);
                uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setAud_duration(duration);
                processed = true;
                break;

            // Key 192 set to true records an upload error and key 193 set to true clears it. If
            // neither is set, the flag stays as it was.
            case 542:
                if (argument.contains(192) && (boolean) argument.get(192)) {
                    uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setUploadAudioError(true);
                } else if (argument.contains(193) && (boolean) argument.get(193)) {
                    uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setUploadAudioError(false);
                }
                processed = true;
                break;

            case 544:
                // An empty audio id removes the audio reference from the current answer.
                uploadAnswers.get(contentView.pagerRecyclerView.getCurrentPosition()).setAud_oss_id("");
                processed = true;
                break;

            // Stores a new score from keys 217, 53 and 264, then refreshes the title because the
            // count shown there depends on the answers' states.
            case 590:
                updateQuestionListStudentScore((String) argument.get(217),
                        (long) argument.get(53),
                        (int) argument.get(264));

                updateMainAction();
                processed = true;
                break;

            case 589:

                contentView.rightActionViewGroup.setMarkExcellentOperaVisibility(View.GONE);
                processed = true;
                break;

            // Consumed with no action so that the superclass never sees it.
            case 541:
                processed = true;
                break;
        }

        if (processed) {
            return processed;
        } else {
            return super.receiveCommand(messageId, argument, answer);
        }
    }

    /**
     * Animates back to the first page of the current question.
     */
    public void resetPagerSelectedItem() {
        contentView.pagerRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * The content view's update reads currentQuestion's full score, so currentQuestion must be set
     * before this is called.
     */
    public void updateQuestionType(int questionType) {
        this.questionType = questionType;
        contentView.updateQuestionType();
    }

    /**
     * A frame that stacks the image pager, the rotate/mark column, the bottom operation view and
     * the previous button. It also receives callbacks from the bottom view.
     */
    class ContentView extends FrameLayout implements SszResetContract, SolutionProcessMarkBottomOperaView.OnBottomItemClickListener {

        PagerRecyclerView pagerRecyclerView;

        private InnerAdapter adapter;

        private SolutionProcessMarkBottomOperaView bottomOperaView;
        private RightActionViewGroup rightActionViewGroup;

        ConfirmDialog markConfirmDialog;
        ConfirmDialog shareConfirmDialog;

        private PrevButton prevButton;
        final SolutionProcessMarkScreen screen = SolutionProcessMarkScreen.this;

        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
        }

        public void initComponent() {
            // Both confirmation dialogs report to the screen's observer. The mark dialog warns
            // that marking cannot be undone, and the share dialog warns that the whole class will
            // see the answer.
            markConfirmDialog = new ConfirmDialog(getContext(), observer);
            markConfirmDialog.setNoButtonText("取消");
            markConfirmDialog.setYesButtonText("确定标记");
            markConfirmDialog.setTitle("标记为优秀解答后，不能撤销。");

            shareConfirmDialog = new ConfirmDialog(getContext(), observer);
            shareConfirmDialog.setNoButtonText("取消");
            shareConfirmDialog.setYesButtonText("确定分享");
            shareConfirmDialog.setTitle("全班同学都能看到这张解答过程，包括你的标注/留言");

            pagerRecyclerView = new PagerRecyclerView(getContext());

            PagerItemDecoration pagerItemDecoration = new PagerItemDecoration();
            pagerRecyclerView.addItemDecoration(pagerItemDecoration);

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            pagerRecyclerView.setLayoutParams(params);
            adapter = new InnerAdapter();
            pagerRecyclerView.setAdapter(adapter);

            // The bottom view is given the outer screen, which is where its messages go. Deleting
            // message items is turned off.
            bottomOperaView = new SolutionProcessMarkBottomOperaView(getContext(), outerScreen());
            LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.BOTTOM;
            bottomOperaView.setLayoutParams(params1);
            bottomOperaView.setCanDeleteMsgItem(false);

            rightActionViewGroup = new RightActionViewGroup(getContext());

            LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The column is placed at the top right with a 15dp top margin and a 10dp right
            // margin.
            params2.gravity = Gravity.RIGHT | Gravity.TOP;
            params2.topMargin = ResourcesManager.instance().dipToPx(15);
            params2.rightMargin = ResourcesManager.instance().dipToPx(10);
            rightActionViewGroup.setLayoutParams(params2);
            prevButton = new PrevButton(getContext());
            LayoutParams params3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params3.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            prevButton.setLayoutParams(params3);
            // Starts hidden. updatePrevButtonState decides whether it shows.
            prevButton.setVisibility(GONE);

            // Adding order sets the drawing order: the pager is at the bottom and the previous
            // button is on top.
            addView(pagerRecyclerView);
            addView(rightActionViewGroup);
            addView(bottomOperaView);
            addView(prevButton);
        }

        @Override
        public void sszReset() {
            bottomOperaView.sszReset();
            rightActionViewGroup.sszReset();
            prevButton.setVisibility(View.GONE);
        }

        public void initTheme() {
            setBackgroundColor(0xFF000000);
        }

        public void initListener() {
            bottomOperaView.setOnBottomItemClickListener(this);

            // Each dialog button gets its own listener, built with this view.
            markConfirmDialog.setNoOnClickListener(new SolutionProcessMarkScreen$ContentView$1(this));
            markConfirmDialog.setYesOnClickListener(new SolutionProcessMarkScreen$ContentView$2(this));
            shareConfirmDialog.setNoOnClickListener(new SolutionProcessMarkScreen$ContentView$3(this));
            shareConfirmDialog.setYesOnClickListener(new SolutionProcessMarkScreen$ContentView$4(this));

            pagerRecyclerView.setOnPageSelectedListener(new PagerRecyclerView.OnPageSelectedListener() {
                @Override
                public void onPageSelected(int position, int prePage, boolean changed) {
                    // 清除标记状态
                    bottomOperaView.goUnMarkState();
                    // Hides the mark item before updatePagerItemContent decides whether the new
                    // page should show it again.
                    rightActionViewGroup.setMarkExcellentOperaVisibility(View.GONE);

                    updatePrevButtonState();
                    updatePagerItemContent(position);
                }
            });

            prevButton.setOnClickListener(new PrevQuestionClickListener(this));
        }

        /**
         * Turns quarter turns into degrees counter-clockwise. % and * are evaluated left to right,
         * so 5 gives (5 % 4) * -90 = -90 and 6 gives -180.
         */
        public int mappingAngle(int deltaAngle) {
            return deltaAngle % 4 * -90;
        }

        @Override
        public void onMarkButtonClick() {
            onMarkItemClicked();
        }

        @Override
        public void onAllRightButtonClick() {
            if (outerScreen().currentQuestion != null) {
                Cargo data = Cargo.obtain();
                data.put(264, outerScreen().currentQuestion.getQuestion_score());
                outerScreen().handleMessage(437, data, null);
                data.release();
            }
        }

        @Override
        public void onAllWrongButtonClick() {
            if (outerScreen().currentQuestion != null) {
                Cargo data = Cargo.obtain();
                data.put(264, 0);
                outerScreen().handleMessage(435, data, null);
                data.release();
            }
        }

        @Override
        public void onNextClick() {
            outerScreen().handleMessage(4400, null, null);
        }

        @Override
        public void onPartRightButtonClick(int score) {
            if (outerScreen().currentQuestion != null) {
                Cargo data = Cargo.obtain();
                data.put(264, score);
                outerScreen().handleMessage(436, data, null);
                data.release();
            }
        }

        @Override
        public void onToast(String toast) {
            if (!TextUtils.isEmpty(toast)) {
                Cargo data = Cargo.obtain();
                data.put(-1, toast);
                outerScreen().handleMessage(157, data, null);
                data.release();
            }
        }

        /**
         * Opens marking only when markDetail is loaded. A missing mark list or one with up to 50
         * entries is allowed: 50 marks still pass, and 51 shows the limit toast instead.
         */
        private void onMarkItemClicked() {
            if (outerScreen().markDetail != null) {
                List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> answerMarksBeanList =
                        outerScreen().markDetail.getStudent_upload_answer_marks();
                boolean canMark = answerMarksBeanList == null || answerMarksBeanList.size() <= 50;
                if (canMark) {
                    Cargo data = Cargo.obtain();
                    data.put(205, outerScreen().markDetail);
                    outerScreen().handleMessage(450, data, null);
                    data.release();
                } else {
                    onToast("批注数量已达到上限!");
                }
            }
        }

        /**
         * Hides the button only on the very first page of the first question.
         */
        public void updatePrevButtonState() {
            if (isFirstOfAll(pagerRecyclerView.getCurrentPosition())) {
                prevButton.setVisibility(GONE);
            } else {
                prevButton.setVisibility(VISIBLE);
            }
        }

        public void updateQuestionType() {
            // markDetail may still be null here if command 556 has not yet arrived for this page.
            bottomOperaView.update(outerScreen().questionType, outerScreen().markDetail,
                    outerScreen().currentQuestion.getQuestion_score());
        }

        public void notifyDataChanged() {
            adapter.notifyDataSetChanged();
        }

        /**
         * The parameter carries any audio state, not only the completed one.
         */
        public void notifyAudioStateChanged(MessageListAdapter.AudioState completed) {
            bottomOperaView.notifyAudioStateChanged(completed);
        }

        public void changeMarkTeacherBestStyle() {
            bottomOperaView.markTeacherBest();
            rightActionViewGroup.setMarkExcellentOperaActive(true);
        }

        public void changeUnmarkTeacherBestStyle() {
            bottomOperaView.unmarkTeacherBest();
            rightActionViewGroup.setMarkExcellentOperaActive(false);
        }

        /**
         * Refreshes the per-page controls after a page change. It then asks the observer to
         * refresh the score state and clears the drawing on the visible page.
         */
        public void updatePagerItemContent(int position) {
            rightActionViewGroup.setMarkExcellentOperaVisibility(View.GONE);

            // Positions beyond the list leave the mark item hidden and skip the rest.
            if (outerScreen().uploadAnswers == null || outerScreen().uploadAnswers.size() <= position) {
                return;
            }

            AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = outerScreen().uploadAnswers.get(position);
            if (uploadAnswersBean == null) {
                return;
            }

            Integer score = uploadAnswersBean.getAnswer_score();
            checkLastStudentOfThisQuestion(position);
            checkFirstStudentOfThisQuestion(position);

            bottomOperaView.setStudentScore(score);

            // The && binds before the ||, so the button shows when the score equals the full score
            // or when the answer is already teacher-best. For example, with a full score of 10, a
            // score of 10 shows the button in its inactive style unless the answer is already
            // marked.
            if (score != null && score == outerScreen().currentQuestion.getQuestion_score() || uploadAnswersBean.isTeacherBest()) {
                rightActionViewGroup.setMarkExcellentOperaVisibility(View.VISIBLE);
                if (uploadAnswersBean.isTeacherBest()) {
                    bottomOperaView.markTeacherBest();
                    rightActionViewGroup.setMarkExcellentOperaActive(true);
                } else {
                    rightActionViewGroup.setMarkExcellentOperaActive(false);
                }
            }

            // Passes the small-teacher flag as 1 or 0.
            sendScoreUpdate(uploadAnswersBean.getId(), uploadAnswersBean.isHasSorrectSmallTeacher() ? 1 : 0);
            clearCurrentMarks();
        }

        /**
         * Goes straight to the observer as message 449, with the answer id under key 201 and the
         * flag under key 267, bypassing this screen's handleMessage.
         */
        private void sendScoreUpdate(int uploadAnswerId, int hasSmallTeacher) {
            Cargo args = Cargo.obtain();
            args.put(201, uploadAnswerId);
            args.put(267, hasSmallTeacher);
            observer.handleMessage(449, args, null);
            args.release();
        }

        /**
         * Does nothing when the current page has no bound view holder, for example while it is off
         * screen.
         */
        private void clearCurrentMarks() {
            RecyclerView.ViewHolder vh = pagerRecyclerView.findViewHolderForAdapterPosition(pagerRecyclerView.getCurrentPosition());

            if (null != vh && vh instanceof ImageViewHolder) {
                ((ImageViewHolder) vh).scrawlView.clearAllMark();
            }
        }

        /**
         * On the final page of the final question it calls refreshData and returns without
         * refreshControls. On the last page of any other question it loads the next question at
         * page 0. Otherwise it scrolls one page forward. For example, with three questions and
         * four answers on question 0, position 3 moves to question 1, page 0.
         */
        private void moveToNextQuestion() {
            bottomOperaView.goUnMarkState();
            rightActionViewGroup.sszReset();

            if (isLastOfAll(pagerRecyclerView.getCurrentPosition())) {
                outerScreen().refreshData();
                return;
            }

            if (checkLastStudentOfThisQuestion(pagerRecyclerView.getCurrentPosition())) {
                if (outerScreen().questions != null
                        && outerScreen().questionIndex < outerScreen().questions.size() - 1) {
                    outerScreen().questionIndex++;
                    outerScreen().notifyQuestionDataChanged(outerScreen().questionIndex, 0);
                }

            } else {
                pagerRecyclerView.smoothScrollToNextPosition();

            }

            refreshControls();
        }

        /**
         * On page 0 of any question after the first, it steps back and opens the previous question
         * at its last available answer. Otherwise it scrolls back one page.
         */
        final void moveToPrevQuestion() {
            bottomOperaView.goUnMarkState();
            rightActionViewGroup.sszReset();
            if (checkFirstStudentOfThisQuestion(pagerRecyclerView.getCurrentPosition())) {
                if (outerScreen().questionIndex > 0) {
                    outerScreen().questionIndex--;
                    AnswerCorrectBean.DataBean.QuestionsBean questionsBean = outerScreen().questions.get(outerScreen().questionIndex);
                    if (!questionsBean.getAvailableUploadAnswers().isEmpty()) {
                        outerScreen().notifyQuestionDataChanged(outerScreen().questionIndex, questionsBean.getAvailableUploadAnswers().size() - 1);
                    }
                }

            } else {
                pagerRecyclerView.smoothScrollToPreviousPosition();
            }

            refreshControls();
        }

        /**
         * Refreshes the previous button, the title and the next label, all of which depend on the
         * current position and questionIndex.
         */
        private void refreshControls() {
            updatePrevButtonState();
            updateMainAction();
            updateNextButtonText();
        }

        /**
         * The label reads "finish" on the final page overall, "next question" on the last page of
         * an earlier question, and "next image" everywhere else.
         */
        private void updateNextButtonText() {
            String text;
            if (isLastOfAll(pagerRecyclerView.getCurrentPosition())) {
                text = "完成";
            } else if (checkLastStudentOfThisQuestion(pagerRecyclerView.getCurrentPosition())) {
                text = "下一题";
            } else {
                text = "下一张";
            }

            bottomOperaView.setNextQuesText(text);
        }

        /**
         * False on question 0, so the previous action there only scrolls within the question.
         */
        private boolean checkFirstStudentOfThisQuestion(int position) {
            return position == 0 && outerScreen().questionIndex > 0;
        }

        /**
         * True only on the last page of a question that is not the final one, and only when there
         * are at least two questions. For example, with 3 questions, questionIndex 1 and 5
         * answers, position 4 returns true. The final question is left to isLastOfAll.
         */
        private boolean checkLastStudentOfThisQuestion(int position) {
            if (outerScreen().questions == null) {
                return false;
            }
            int questionCount = outerScreen().questions.size();

            if (position == outerScreen().uploadAnswers.size() - 1 && questionCount > 1) {
                return outerScreen().questionIndex < questionCount - 1;
            } else {
                return false;
            }
        }

        private boolean isFirstOfAll(int position) {
            return outerScreen().questionIndex == 0 && position == 0;
        }

        /**
         * True only on the last page of the final question.
         */
        private boolean isLastOfAll(int position) {
            return outerScreen().questions != null && outerScreen().questionIndex == outerScreen().questions.size() - 1
                    && outerScreen().uploadAnswers != null && position == outerScreen().uploadAnswers.size() - 1;
        }

        private SolutionProcessMarkScreen outerScreen() {
            return SolutionProcessMarkScreen.this;
        }

        /**
         * Adds a 4dp gap to the right of every page except the last. With three pages, positions 0
         * and 1 get the gap and position 2 does not.
         */
        private class PagerItemDecoration extends RecyclerView.ItemDecoration {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int nextPosition = parent.getChildAdapterPosition(view) + 1;
                int count = parent.getAdapter().getItemCount();
                if (nextPosition < count) {
                    outRect.right = ResourcesManager.instance().dipToPx(4);
                }
            }
        }

        /**
         * One page per entry of uploadAnswers. All pages share a single bubble listener.
         */
        class InnerAdapter extends RecyclerView.Adapter<ImageViewHolder> {
            private MyOnMessageBubbleClickedListener bubbleListener;

            public InnerAdapter() {
                bubbleListener = new MyOnMessageBubbleClickedListener();
            }

            @Override
            public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ScrawlDraweeView scrawlView = new ScrawlDraweeView(getContext());
                // Pages are view-only. Drawing happens elsewhere, and clicks on message bubbles go
                // to bubbleListener.
                scrawlView.setViewMode(ScrawlView.Mode.PURE_VIEW);
                scrawlView.setOnMessageBubbleClickedListener(bubbleListener);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                scrawlView.setLayoutParams(params);
                return new ImageViewHolder(scrawlView);
            }

            @Override
            public void onBindViewHolder(ImageViewHolder holder, int position) {
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = outerScreen().uploadAnswers.get(position);
                // Adds local turns to the stored orientation before mapping to degrees. For
                // example, 1 + 2 = 3 becomes -270.
                int deltaAngle = uploadAnswersBean.getLocalRotatePicAngle() + uploadAnswersBean.getPic_orientation();
                holder.scrawlView.setImageUri(uploadAnswersBean.getPic_oss_id());
                holder.scrawlView.rotate(mappingAngle(deltaAngle));
                // Every page gets the same scrawlBeans list, which holds the marks of the last
                // loaded detail.
                holder.scrawlView.notifyDataChanged(outerScreen().scrawlBeans);

            }

            @Override
            public int getItemCount() {
                return outerScreen().uploadAnswers.size();
            }
        }


        /**
         * Type -2 sends the content view under key 188 and the page bitmap under key 134 to the
         * observer as message 481. Type 5 with an index inside scrawlBeans highlights the related
         * message in the bottom view. All other types are ignored.
         */
        class MyOnMessageBubbleClickedListener implements ScrawlView.OnMessageBubbleClickedListener {

            @Override
            public void onBubbleClicked(int type, int index, ScrawlView scrawlView) {
                if (type == -2) {
                    Cargo data = Cargo.obtain();
                    data.put(188, outerScreen().contentView);
                    data.put(134, scrawlView.getBitmap());
                    outerScreen().observer.handleMessage(481, data, null);
                    data.release();
                    return;
                }

                if (type == 5) {
                    if (index < scrawlBeans.size()) {
                        ScrawlBean scrawlBean = scrawlBeans.get(index);
                        bottomOperaView.notifyRelativeMessage(scrawlBean.getId());
                    }
                }
            }

        }

        /**
         * A vertical column with a rotate item and a mark-excellent item, each 70x35dp. The mark
         * item sits 10dp lower and starts hidden.
         */
        class RightActionViewGroup extends LinearLayout implements SszResetContract {

            private ItemView rotateItem;
            private ItemView markItem;
            final ContentView contentView = ContentView.this;

            public RightActionViewGroup(Context context) {
                super(context);
                initComponent();
                initTheme();
                initListener();
            }

            public void initComponent() {
                setOrientation(VERTICAL);
                setGravity(Gravity.CENTER);

                int itemWidth = ResourcesManager.instance().dipToPx(70);
                int itemHeight = ResourcesManager.instance().dipToPx(35);

                rotateItem = new ItemView(getContext());
                LayoutParams params = new LayoutParams(itemWidth, itemHeight);
                rotateItem.setLayoutParams(params);
                rotateItem.setupItem(R.drawable.rotate, "旋转");

                markItem = new ItemView(getContext());
                LayoutParams params1 = new LayoutParams(itemWidth, itemHeight);
                params1.topMargin = ResourcesManager.instance().dipToPx(10);
                markItem.setLayoutParams(params1);
                // An icon value of -1 hides the icon, so this item shows only its label.
                markItem.setupItem(-1, "标记优秀");
                markItem.setVisibility(GONE);

                addView(rotateItem);
                addView(markItem);
            }

            public void initTheme() {
                rotateItem.setBackgroundResource(R.drawable.circle_rectangle);
                markItem.setBackgroundResource(R.drawable.circle_rectangle);
            }

            public void initListener() {
                rotateItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sending a fresh Cargo gives case 439 in handleMessage a non-null
                        // argument to write into.
                        Cargo args = Cargo.obtain();
                        outerScreen().handleMessage(439, args, null);
                        args.release();
                    }
                });

                markItem.setOnClickListener(new MarkClickListener(this));
            }

            @Override
            public void sszReset() {
                changeUnmarkTeacherBestStyle();
                setMarkExcellentOperaVisibility(GONE);
            }

            public void setMarkExcellentOperaVisibility(int visibility) {
                markItem.setVisibility(visibility);
            }

            /**
             * Both branches make the item visible. Active means not clickable and drawn with a
             * rounded solid fill. Inactive means clickable again, with the default translucent
             * background.
             */
            public void setMarkExcellentOperaActive(boolean active) {
                if (active) {
                    markItem.setClickable(false);
                    markItem.setVisibility(VISIBLE);
                    markItem.setupItem(-1, "标记优秀");
                    markItem.setTextColor(Color.WHITE);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
                    gradientDrawable.setColor(Color.parseColor("#FFB400"));
                    markItem.setBackgroundDrawable(gradientDrawable);
                } else {
                    markItem.setClickable(true);
                    markItem.setVisibility(VISIBLE);
                    markItem.setupItem(-1, "标记优秀");
                    markItem.setTextColor(Color.WHITE);
                    markItem.setBackgroundResource(R.drawable.circle_rectangle);
                    // 0x99 is 153 of 255, roughly 60% opacity.
                    markItem.getBackground().setAlpha(0x99);
                }
            }

            /**
             * An icon followed by a label, laid out side by side on a translucent rounded
             * background.
             */
            class ItemView extends LinearLayout {
                private ImageView icon;
                private TextView label;

                public ItemView(Context context) {
                    super(context);
                    setOrientation(HORIZONTAL);
                    setGravity(Gravity.CENTER);
                    setBackgroundResource(R.drawable.circle_rectangle);
                    getBackground().setAlpha(0x99);
                    initComponent();
                }

                public void initComponent() {
                    icon = new ImageView(getContext());
                    LayoutParams params = new LayoutParams(ResourcesManager.instance().dipToPx(17.5f), ResourcesManager.instance().dipToPx(19.5f));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    params.rightMargin = ResourcesManager.instance().dipToPx(7);
                    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    icon.setLayoutParams(params);
                    // 0xCC is 204 of 255, roughly 80% opacity, matching the label's paint alpha.
                    icon.setAlpha(0xCC);

                    label = new TextView(getContext());
                    LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(12));
                    label.setGravity(Gravity.CENTER);
                    label.setTextColor(Color.WHITE);
                    label.getPaint().setAlpha(0xCC);
                    label.setLayoutParams(params1);

                    addView(icon);
                    addView(label);
                }

                public void setTextColor(int color) {
                    label.setTextColor(color);
                }

                /**
                 * Picks the label color from its enabled state, so enable() and disable() switch
                 * the color between the two given values.
                 */
                public void setTextColor(int enableColor, int disableColor) {
                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_enabled},
                            new int[]{-android.R.attr.state_enabled},
                    };
                    int[] colors = new int[]{
                            enableColor,
                            disableColor,
                    };
                    ColorStateList stateList = new ColorStateList(states, colors);
                    label.setTextColor(stateList);
                }

                public void setupItem(int icon, String label) {
                    if (icon == -1) {
                        this.icon.setVisibility(GONE);
                    } else {
                        this.icon.setImageResource(icon);
                    }
                    this.label.setText(label);
                }

                /**
                 * The disabled state is added first. The icon shows disabledRes while disabled and
                 * iconRes while enabled.
                 */
                public void setupItem(@DrawableRes int iconRes, @DrawableRes int disabledRes, String label) {
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                            ResourcesManager.instance().getDrawable(disabledRes));
                    stateListDrawable.addState(new int[]{android.R.attr.state_enabled},
                            ResourcesManager.instance().getDrawable(iconRes));
                    icon.setImageDrawable(stateListDrawable);
                    this.label.setText(label);
                }

                public void enable() {
                    // The container and the label are both toggled, so the label's state-based
                    // color follows the item.
                    setEnabled(true);
                    label.setEnabled(true);
                }

                public void disable() {
                    setEnabled(false);
                    label.setEnabled(false);
                }
            }
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            ScrawlDraweeView scrawlView;

            public ImageViewHolder(ScrawlDraweeView scrawlView) {
                super(scrawlView);
                this.scrawlView = scrawlView;
            }
        }

        /**
         * A button whose label is stacked one character per line by newlines.
         */
        class PrevButton extends AppCompatTextView implements SszViewContract, SszResetContract {

            public PrevButton(Context context) {
                super(context);
                initComponent();
                initTheme();
                initListener();
                initLanguage();
            }

            @Override
            public void initComponent() {
                // ContentView replaces these layout params afterwards with its own left-center
                // params.
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
                setTextColor(Color.WHITE);
                int paddingVertical = ResourcesManager.instance().dipToPx(4);
                int paddingHorizontal = ResourcesManager.instance().dipToPx(4);
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                setText("上\n一\n张");

                GradientDrawable backgroundDrawable = new GradientDrawable();
                int radius = ResourcesManager.instance().dipToPx(8);
                // GradientDrawable reads the radii as pairs in the order top-left, top-right,
                // bottom-right, bottom-left. Only the right corners are rounded, by 8dp.
                backgroundDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                backgroundDrawable.setColor(Color.parseColor("#99444444"));
                setBackgroundDrawable(backgroundDrawable);
            }

            @Override
            public void initTheme() {

            }

            @Override
            public void initListener() {

            }

            @Override
            public void initLanguage() {

            }

            @Override
            public void sszReset() {
            }
        }
    }

    /**
     * Rebuilds scrawlBeans from markDetail. The sequence is reset first, so marks of types 3 and 5
     * are numbered from the start for each loaded answer. Each mark receives its new local id,
     * which bubble clicks rely on to find the related message.
     */
    private void loadScrawlBeans() {
        scrawlBeans.clear();

        ScrawlBean.resetSequence();

        List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> studentUploadAnswerMarks =
                markDetail.getStudent_upload_answer_marks();

        if (studentUploadAnswerMarks == null) {
            return;
        }

        for (StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean answerMarksBean : studentUploadAnswerMarks) {
            ScrawlBean scrawlBean = new ScrawlBean();
            scrawlBean.setCanLeaveAMessage(false);
            switch (answerMarksBean.getType()) {
                case 3:
                case 5:
                    scrawlBean.markSequence();
                    break;
            }

            answerMarksBean.setLocalScrawlBeanId(scrawlBean.getId());

            if (!TextUtils.isEmpty(answerMarksBean.getAud_oss_id())) {
                scrawlBean.setHasAudioMessage(true);
                scrawlBean.setAudioDuration(String.valueOf(answerMarksBean.getAud_duration()));
                scrawlBean.setAudioUri(answerMarksBean.getAud_oss_id());
            }

            scrawlBean.setUploadAnswerMarkId(answerMarksBean.getId());

            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean nodesDataBean = answerMarksBean.getNodes_data();

            // Marks without nodes_data still get an id written back but are left out of
            // scrawlBeans. Bubble indexes therefore count only marks that have nodes.
            if (nodesDataBean != null) {
                List<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean> nodesBeans =
                        nodesDataBean.getNodes();

                if (nodesBeans != null) {
                    List<ScrawlBean.TrackPoint> points = new ArrayList<>();
                    for (int i = 0; i < nodesBeans.size(); i++) {
                        StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.NodesDataBean.NodesBean nodesBean =
                                nodesBeans.get(i);

                        ScrawlBean.TrackPoint trackPoint = new ScrawlBean.TrackPoint(
                                (float) nodesBean.getX(), (float) nodesBean.getY()
                        );

                        points.add(trackPoint);
                    }

                    scrawlBean.setTrackPoints(points);
                }

                scrawlBeans.add(scrawlBean);
            }
        }
    }

    /**
     * Builds the title from the question number, the current student's name and a redo suffix. The
     * subtitle shows the count and appears only when the count is above zero.
     */
    private void updateMainAction() {
        int count = getWaitCorrectNum();
        StringBuilder title = new StringBuilder();
        title.append(String.format("第%d题", getQuestionNo()));
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean currentAnswer = getCurrentUploadAnswersBean();
        if (currentAnswer != null) {
            title.append(String.format(" %s", TextUtil.getText(currentAnswer.getUsername(), "")));
            if (currentAnswer.isRedoAnswer()) {
                title.append("(重做)");
            }
        }
        if (count == 0) {
            getMainActionBar().setTitle(title.toString(), "", false);
        } else {
            getMainActionBar().setTitle(title.toString(), String.format("%d张待批改", count), true);
        }
    }

    /**
     * Title shown after the screen is popped.
     */
    private void resetMainAction() {
        getMainActionBar().setTitle("第0题", "", false);
    }

    private int getQuestionNo() {
        return currentQuestion != null ? currentQuestion.getQuestion_no() : 0;
    }

    private void updateShareButton() {
        if (markDetail != null && markDetail.isCanShare()) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the available answers, across all questions, for which isCorrected returns true.
     */
    private int getWaitCorrectNum() {
        int count = 0;
        if (questions != null) {
            for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : questions) {
                List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean>
                        uploadAnswersBeanList = questionsBean.getAvailableUploadAnswers();
                for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean : uploadAnswersBeanList) {
                    if (uploadAnswersBean.isCorrected()) {
                        count++;
                    }
                }
            }
        }

        return count;
    }

    /**
     * Checks the current page's answer first. If it does not match, every question is searched.
     * The int score is stored as a float.
     */
    private void updateQuestionListStudentScore(String questionId, long studentId, int score) {
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean currentAnswer = getCurrentUploadAnswersBean();

        if (currentAnswer != null && currentAnswer.getQuestion_id().equals(questionId) && currentAnswer.getStudent_id() == studentId) {
            currentAnswer.setAnswer_score((float) score);
            return;
        }

        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean targetAnswer = findStudentQuestionUploadAnswersBean(questionId, studentId);
        if (targetAnswer != null) {
            targetAnswer.setAnswer_score((float) score);
        }
    }

    /**
     * Returns the first question whose id matches. It returns 0 when the id is empty or not found,
     * and expects questions to be non-null.
     */
    private int getQuestionIndex(String questionId) {

        if (!TextUtils.isEmpty(questionId)) {
            for (int i = 0; i < questions.size(); i++) {
                AnswerCorrectBean.DataBean.QuestionsBean questionsBean = questions.get(i);
                String id = questionsBean.getQuestion_id();
                if (questionId.equals(id)) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Jumps without animation, then updates the page's controls directly.
     */
    private void showPagerPosition(int studentIndex) {
        contentView.pagerRecyclerView.scrollToPostition(studentIndex);
        contentView.updatePagerItemContent(studentIndex);
    }

    /**
     * Returns the first available answer with the given student id under the first question whose
     * id matches, or null.
     */
    private AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean findStudentQuestionUploadAnswersBean(String questionId, long studentId) {
        if (questions != null) {
            for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : questions) {
                String id = questionsBean.getQuestion_id();
                if (id.equals(questionId)) {
                    for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean : questionsBean.getAvailableUploadAnswers()) {
                        long sid = uploadAnswersBean.getStudent_id();
                        if (sid == studentId) {
                            return uploadAnswersBean;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the entry at index when it is in range. Otherwise it returns the current page's
     * entry, or null. For example, with three answers, index 5 returns the current page's answer.
     */
    private AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean getUploadAnswersAt(int index) {
        int position = contentView.pagerRecyclerView.getCurrentPosition();
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean answersBean = null;
        if (position < uploadAnswers.size()) {
            if (position >= 0) {
                answersBean = uploadAnswers.get(position);
            }
        }
        if (index >= 0 && index < uploadAnswers.size()) {
            if (index < uploadAnswers.size()) {
                return uploadAnswers.get(index);
            }
        }

        return answersBean;
    }

    private List<QuestionPopupWindow.QuestionTextBean> getQuestionNos(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeans, int selectedQuestionIndex) {
        List<QuestionPopupWindow.QuestionTextBean> questionTextBeans = new ArrayList<>();

        if (questionsBeans != null) {
            for (int i = 0; i < questionsBeans.size(); i++) {
                AnswerCorrectBean.DataBean.QuestionsBean questionsBean = questionsBeans.get(i);
                QuestionPopupWindow.QuestionTextBean questionTextBean = new QuestionPopupWindow.QuestionTextBean();
                try {
                    questionTextBean.setQuestionNo(String.valueOf(questionsBean.getQuestion_no()));
                } catch (Throwable thrown) {
                    // setQuestionNo passes on whatever its around advice throws.
                    throw new RuntimeException(thrown);
                }
                if (i == selectedQuestionIndex) {
                    questionTextBean.setSelected(true);
                }

                questionTextBeans.add(questionTextBean);
            }
        }

        return questionTextBeans;
    }

    /**
     * Order matters. currentQuestion is set first, uploadAnswers is refilled and rebound, the
     * bottom view reads currentQuestion's type and score, and only then is the pager moved to
     * studentIndex with its controls refreshed.
     */
    private void notifyQuestionDataChanged(int questionIndex, int studentIndex) {
        if (questions == null) {
            return;
        }

        currentQuestion = questions.get(questionIndex);
        uploadAnswers.clear();
        uploadAnswers.addAll(currentQuestion.getAvailableUploadAnswers());
        contentView.notifyDataChanged();

        updateQuestionType(currentQuestion.getQuestion_type());

        showPagerPosition(studentIndex);
    }
}
