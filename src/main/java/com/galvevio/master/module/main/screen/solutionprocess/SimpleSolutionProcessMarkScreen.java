/*
 * Drives a marking view for students' uploaded answer images. A pager shows one image per
 * available answer of the current question, a bottom bar sends score commands, a left-edge button
 * steps back, and a top-right button rotates the image. Command 7802 loads the question list;
 * questionIndex picks the question and uploadAnswers holds that question's available answers,
 * which the pager adapter reads. Step moves either scroll inside the question or reload
 * uploadAnswers for a neighbouring question, then refresh the prev button, the title and the
 * next-button label. Score and rotate clicks leave as numbered messages that handleMessage fills
 * with the current answer's ids before passing them to the parent handler.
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
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.fresco.ScrawlDraweeView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.PagerRecyclerView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.image.SszImageService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleSolutionProcessMarkScreen extends DefaultScreen {
    /**
     * Every question from the last 7802 command; null before the first load and again after
     * onAfterPop.
     */
    private List<AnswerCorrectBean.DataBean.QuestionsBean> questionList;
    /**
     * The question at questionIndex, set only by notifyQuestionDataChanged; title text and score
     * callbacks read it and do nothing useful while it is null.
     */
    private AnswerCorrectBean.DataBean.QuestionsBean currentQuestion;
    /**
     * Passed unchanged as the first argument of bottomOpera.update.
     */
    private int operaType = 3;
    /**
     * One list instance for the screen's lifetime, cleared and refilled rather than replaced, so
     * the adapter and every position check read the current question's answers after a notify.
     */
    private List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> uploadAnswers = new ArrayList<>();
    private int questionIndex;
    /**
     * Target page for notifyQuestionDataChanged; step moves keep it in line with the pager
     * position.
     */
    private int studentIndex;
    /**
     * Built once by createContent; receiveCommand, handleMessage and onAfterPop dereference it, so
     * createContent must have run before any of them.
     */
    private ContentView contentView;

    public SimpleSolutionProcessMarkScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    /**
     * Stacks a full-size pager, the rotate group at the top right, the bottom bar and the prev
     * button on the left edge; it also listens to the bottom bar and turns its clicks into screen
     * messages.
     */
    class ContentView extends FrameLayout implements SszResetContract, SimpleSolutionProcessMarkBottomOperaView.OnBottomItemClickListener {
        private PrevButton prevButton;
        private RightActionViewGroup rightAction;
        private PagerRecyclerView pager;
        private InnerAdapter adapter;
        private SimpleSolutionProcessMarkBottomOperaView bottomOpera;

        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
        }

        public void initComponent() {
            pager = new PagerRecyclerView(getContext());
            pager.addItemDecoration(new PagerItemDecoration());

            FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            pager.setLayoutParams(lp);

            adapter = new InnerAdapter();
            pager.setAdapter(adapter);

            // 初始化bottomOpera
            bottomOpera = new SimpleSolutionProcessMarkBottomOperaView(getContext(), screen());
            // The bottom bar sits over the lower part of the pager instead of shrinking it.
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            bottomOpera.setLayoutParams(lp);
            //去除删除按钮
            bottomOpera.setCanDeleteMsgItem(false);

            // 初始化rightAction
            rightAction = new RightActionViewGroup(getContext());
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
            lp.topMargin = ResourcesManager.instance().dipToPx(15);
            lp.rightMargin = ResourcesManager.instance().dipToPx(10);
            rightAction.setLayoutParams(lp);

            // 初始化prevButton
            prevButton = new PrevButton(getContext());
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            prevButton.setLayoutParams(lp);
            // Starts hidden; updatePrevButtonState shows it once the view is past the first page
            // of the first question.
            prevButton.setVisibility(GONE);

            // Add order sets drawing order: the pager is at the back and the prev button is drawn
            // on top of everything.
            addView(pager);
            addView(rightAction);
            addView(bottomOpera);
            addView(prevButton);
        }

        public void initTheme() {
            setBackgroundColor(Color.BLACK);
        }

        public void initListener() {
            bottomOpera.setOnBottomItemClickListener(this);

            // The bottom bar is reloaded only when the page really changed, but the prev button
            // and title are refreshed on every selection.
            pager.setOnPageSelectedListener(new PagerRecyclerView.OnPageSelectedListener() {
                @Override
                public void onPageSelected(int currentPosition, int prePage, boolean changed) {
                    if (changed) {
                        updatePagerItemContent(currentPosition);
                    }
                    updatePrevButtonState();
                    updateMainAction();
                }
            });
            prevButton.setOnClickListener((view) -> {
                moveToPrevQuestion();
            });
        }

        private void refreshState() {
            updatePrevButtonState();
            updateMainAction();
            updateNextButtonText();
        }

        /**
         * Turns a count of quarter turns into negative degrees, wrapping every four: 1 gives -90,
         * 3 gives -270, 5 gives -90 again.
         */
        public int mappingAngle(int angle) {
            return (angle % 4) * -90;
        }

        @Override
        public void sszReset() {
            bottomOpera.sszReset();
            rightAction.sszReset();
            prevButton.setVisibility(GONE);
        }

        //跳转下一题
        private void moveToNextQuestion() {
            // Marking state and the rotate group are reset before moving, so the next image starts
            // unmarked.
            bottomOpera.goUnMarkState();
            rightAction.sszReset();
            //当前为最后一张试题
            if (isLastPageOfLastQuestion(pager.getCurrentPosition())) {
                refreshData();
                return;
            }
            // Changes to the next question only when one exists; otherwise the method falls
            // through to refreshState without moving.
            if (checkLastPageOfThisQuestion(pager.getCurrentPosition())) {
                //当前试题最后一张，跳转到下一道试题
                if (questionList != null && questionIndex < questionList.size() - 1) {
                    studentIndex = 0;
                    questionIndex++;
                    notifyQuestionDataChanged(questionIndex);
                }
            } else {
                //当前试题还有剩余学生的情况
                studentIndex++;
                pager.smoothScrollToNextPosition();
            }

            // Runs after either move so the prev button, title and next label match the new
            // position.
            refreshState();
        }

        //跳转上一题
        final void moveToPrevQuestion() {
            bottomOpera.goUnMarkState();
            rightAction.sszReset();
            // This is true only when the pager is at position 0 and an earlier question exists;
            // every other case scrolls back one page within the current question.
            if (checkFirstPageOfThisQuestion(pager.getCurrentPosition())) {
                if (questionIndex > 0) {
                    questionIndex--;
                    AnswerCorrectBean.DataBean.QuestionsBean currentQuestion
                            = questionList.get(questionIndex);
                    if (!currentQuestion.getAvailableUploadAnswers().isEmpty()) {
                        // Opens the earlier question on its last page: with 5 answers studentIndex
                        // becomes 4. The data is reloaded only when that question has answers.
                        studentIndex = currentQuestion.getAvailableUploadAnswers().size() - 1;
                        notifyQuestionDataChanged(questionIndex);
                    }
                }
            } else {
                studentIndex--;
                pager.smoothScrollToPreviousPosition();
            }
            refreshState();
        }

        public void notifyAudioStateChanged(MessageListAdapter.AudioState audioState) {
            bottomOpera.notifyAudioStateChanged(audioState);
        }

        public void updatePrevButtonState() {
            // The button is hidden only at position 0 of question 0; everywhere else it stays
            // visible.
            if (isFirstPageOfFirstQuestion(pager.getCurrentPosition())) {
                prevButton.setVisibility(GONE);
            } else {
                prevButton.setVisibility(VISIBLE);
            }
        }

        /**
         * The label reads "完成" (finish) on the final page of the final question, "下一题" (next
         * question) on the last page of an earlier question, and "下一张" (next image) otherwise.
         */
        private void updateNextButtonText() {
            String nextText;
            if (isLastPageOfLastQuestion(pager.getCurrentPosition())) {
                nextText = "完成";
            } else if (checkLastPageOfThisQuestion(pager.getCurrentPosition())) {
                nextText = "下一题";
            } else {
                nextText = "下一张";
            }
            bottomOpera.setNextQuesText(nextText);
        }

        /**
         * The argument is the pager position, not the studentIndex field of the same name.
         */
        private boolean checkFirstPageOfThisQuestion(int studentIndex) {
            return studentIndex == 0 && questionIndex > 0;
        }

        /**
         * True only when the position is the last answer and a later question exists. For example,
         * with 3 questions, questionIndex 1 and 4 answers, position 3 gives true, while the same
         * page on question 2 gives false.
         */
        private boolean checkLastPageOfThisQuestion(int studentIndex) {
            if (questionList == null) {
                return false;
            }
            int questionCount = questionList.size();
            return (studentIndex == uploadAnswers.size() - 1) &&
                    (questionCount > 1 && questionIndex < questionCount - 1);
        }

        public void notifyDataChanged() {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onNextClick() {
            screen().handleMessage(4400, null, null);
        }

        @Override
        public void onAllRightButtonClick() {
            if (screen().currentQuestion != null) {
                Cargo cargo = Cargo.obtain();
                cargo.put(264, screen().currentQuestion.getQuestion_score());
                screen().handleMessage(7501, cargo, null);
                cargo.release();
            }

        }

        @Override
        public void onPartRightButtonClick(int score) {
            if (screen().currentQuestion != null) {
                Cargo cargo = Cargo.obtain();
                cargo.put(264, score);
                screen().handleMessage(7502, cargo, null);
                cargo.release();
            }
        }

        @Override
        public void onAllWrongButtonClick() {
            if (screen().currentQuestion != null) {
                Cargo cargo = Cargo.obtain();
                cargo.put(264, 0);
                screen().handleMessage(7503, cargo, null);
                cargo.release();
            }
        }

        @Override
        public void onToast(String toast) {
            if (!TextUtils.isEmpty(toast)) {
                Cargo cargo = Cargo.obtain();
                cargo.put(-1, toast);
                screen().handleMessage(157, cargo, null);
                cargo.release();
            }
        }

        /**
         * currentQuestion must be non-null here. This holds when the call comes from
         * updatePagerItemContent, because uploadAnswers is non-empty only after
         * notifyQuestionDataChanged has set currentQuestion.
         */
        public void updateQuestionDetail() {
            bottomOpera.update(screen().operaType,
                    screen().currentQuestion.getQuestion_id(),
                    screen().currentQuestion.getPaperId(),
                    screen().currentQuestion.getQuestion_score());
        }

        public void updatePagerItemContent(int position) {
            // A position at or past the end of the list, including any position on an empty list,
            // leaves the bottom bar and page untouched.
            if (screen().uploadAnswers == null || screen().uploadAnswers.size() <= position) {
                return;
            }
            AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadBean =
                    screen().uploadAnswers.get(position);

            if (uploadBean == null) {
                return;
            }
            Integer currentSubmitScroe = uploadBean.getAnswer_score();
            //设置底部操作栏的学生分数
            bottomOpera.setStudentScore(currentSubmitScroe);
            //notify数据变化
            screen().contentView.notifyDataChanged();
            //更新底部操作栏的题目信息
            updateQuestionDetail();
            // Scrawl marks from the previous answer are wiped from the page now shown.
            clearCurrentMarks();
        }

        private void clearCurrentMarks() {
            // The holder is null when the current page has not been laid out yet; nothing is
            // cleared then.
            PagerRecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(pager.getCurrentPosition());
            if (holder == null) {
                return;
            }

            if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).drawee.clearAllMark();
            }
        }

        private SimpleSolutionProcessMarkScreen screen() {
            return SimpleSolutionProcessMarkScreen.this;
        }

        private class PagerItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the last gets a 4dp gap on its right. With 3 items, positions
                // 0 and 1 get the gap and position 2 does not.
                if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                    outRect.right = ResourcesManager.instance().dipToPx(4);
                }
            }
        }

        /**
         * @description 预览图片的适配器
         */
        class InnerAdapter extends RecyclerView.Adapter<ImageViewHolder> {
            /**
             * scrawlView的点击回调
             */
            private MyOnMessageBubbleClickedListener listener = new MyOnMessageBubbleClickedListener();

            @Override
            public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ScrawlDraweeView drawee = new ScrawlDraweeView(contentView().getContext());
                // Pages are created for viewing only and fill the pager, one answer image per
                // page.
                drawee.setViewMode(ScrawlView.Mode.PURE_VIEW);
                drawee.setOnMessageBubbleClickedListener(listener);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                drawee.setLayoutParams(lp);
                return contentView().new ImageViewHolder(drawee);
            }

            @Override
            public void onBindViewHolder(ImageViewHolder holder, int position) {
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean
                        uploadAnswers = screen().uploadAnswers.get(position);
                // The rotation is the local rotation plus the picture's orientation, both in
                // quarter turns. For example, local 1 plus orientation 2 is 3, drawn at -270
                // degrees.
                int rotateAngle = uploadAnswers.getLocalRotatePicAngle();
                holder.drawee.setImageUri(uploadAnswers.getPic_oss_id());
                holder.drawee.rotate(contentView().mappingAngle(rotateAngle + uploadAnswers.getPic_orientation()));
            }

            private ContentView contentView() {
                return ContentView.this;
            }

            @Override
            public int getItemCount() {
                return screen().uploadAnswers.size();
            }

            private class MyOnMessageBubbleClickedListener implements ScrawlView.OnMessageBubbleClickedListener {
                @Override
                public void onBubbleClicked(int action, int index, ScrawlView scrawlView) {
                    // Only action -2 is handled: the content view (key 188) and the page bitmap
                    // (key 134) go straight to the observer as 7504, bypassing the screen's
                    // handleMessage.
                    if (action == -2) {
                        Cargo cargo = Cargo.obtain();
                        cargo.put(188, contentView().screen().contentView);
                        cargo.put(134, scrawlView.getBitmap());
                        contentView().screen().observer.handleMessage(7504, cargo, null);
                        cargo.release();
                    }
                }

                private ContentView contentView() {
                    return ContentView.this;
                }
            }
        }

        /**
         * A vertical pull tab for going back; its click handler is attached by
         * ContentView.initListener.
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
            public void initTheme() {
            }

            @Override
            public void initListener() {
            }

            @Override
            public void initLanguage() {

            }

            @Override
            public void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
                setTextColor(Color.WHITE);
                int padding = ResourcesManager.instance().dipToPx(4);
                setPadding(padding, padding, padding, padding);
                // The label is stacked one character per line so the tab stays narrow.
                setText("上\n一\n张");

                GradientDrawable shape = new GradientDrawable();
                int radius = ResourcesManager.instance().dipToPx(8);
                // Radii come in pairs ordered top-left, top-right, bottom-right, bottom-left, so
                // only the right corners are rounded, matching the tab's place on the left edge.
                shape.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                shape.setColor(Color.parseColor("#99444444"));
                setBackgroundDrawable(shape);
            }

            @Override
            public void sszReset() {

            }
        }

        /**
         * Holds a single rotate item; a click sends 7505 with an empty cargo, and the screen's
         * handleMessage adds the angle and answer id.
         */
        class RightActionViewGroup extends LinearLayout implements SszResetContract {
            private ItemView itemView;

            public RightActionViewGroup(Context context) {
                super(context);
                initComponent();
                initTheme();
                initListener();
            }

            public void initComponent() {
                setOrientation(LinearLayout.VERTICAL);
                setGravity(Gravity.CENTER);

                int width = ResourcesManager.instance().dipToPx(70);
                int height = ResourcesManager.instance().dipToPx(35);

                itemView = new ItemView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                itemView.setLayoutParams(layoutParams);
                itemView.setupItem(R.drawable.rotate, "旋转");
                addView(itemView);
            }

            public void initTheme() {
                itemView.setBackgroundResource(R.drawable.circle_rectangle);
            }

            public void initListener() {
                itemView.setOnClickListener((view) -> {
                    Cargo cargo = Cargo.obtain();
                    screen().handleMessage(7505, cargo, null);
                    cargo.release();
                });
            }

            @Override
            public void sszReset() {

            }

            /**
             * A horizontal icon and label pair. Its state helpers switch the label together with
             * the item, so colours and icons follow the enabled flag.
             */
            class ItemView extends LinearLayout {
                private TextView label;
                private ImageView icon;

                public ItemView(Context context) {
                    super(context);
                    setOrientation(LinearLayout.HORIZONTAL);
                    setGravity(Gravity.CENTER);
                    setBackgroundResource(R.drawable.circle_rectangle);
                    // An alpha of 153 out of 255 makes the background partly see-through over the
                    // image.
                    getBackground().setAlpha(153);
                    initComponent();
                }

                public void initComponent() {
                    icon = new ImageView(getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ResourcesManager.instance().dipToPx(17.5f),
                            ResourcesManager.instance().dipToPx(19.5f)
                    );
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    lp.rightMargin = ResourcesManager.instance().dipToPx(7);
                    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    icon.setLayoutParams(lp);
                    // The icon and the label text both use an alpha of 204 out of 255.
                    icon.setAlpha(204);

                    label = new TextView(getContext());
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(12));
                    label.setGravity(Gravity.CENTER);
                    label.setTextColor(Color.WHITE);
                    label.getPaint().setAlpha(204);
                    label.setLayoutParams(lp);

                    addView(icon);
                    addView(label);
                }

                public void setTextColor(int color) {
                    label.setTextColor(color);
                }

                /**
                 * The first colour applies while the label is enabled and the second while it is
                 * disabled.
                 */
                public void setTextColor(int colorCheckedState, int colorUncheckState) {
                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_enabled}, // enabled
                            new int[]{-android.R.attr.state_enabled}, // disabled
                    };

                    int[] colors = new int[]{
                            colorCheckedState,
                            colorUncheckState
                    };

                    ColorStateList colorStateList = new ColorStateList(states, colors);
                    label.setTextColor(colorStateList);
                }


                /**
                 * The label is disabled as well, since its own state picks the colour from the
                 * state list.
                 */
                public void disable() {
                    setEnabled(false);
                    label.setEnabled(false);
                }

                public void enable() {
                    setEnabled(true);
                    label.setEnabled(true);
                }

                public void setupItem(@DrawableRes int iconRes, String label) {
                    // Passing -1 hides the icon and leaves only the label.
                    if (iconRes == -1) {
                        this.icon.setVisibility(GONE);
                    } else {
                        this.icon.setImageResource(iconRes);
                    }
                    this.label.setText(label);
                }

                /**
                 * The icon switches between the two drawables by enabled state, so a call to
                 * disable or enable changes it with no further code.
                 */
                public void setupItem(@DrawableRes int enableIconRes, @DrawableRes int disableIconRes, String label) {
                    StateListDrawable stateList = new StateListDrawable();

                    Drawable drawableDisable = ResourcesManager.instance().getDrawable(disableIconRes);
                    int[] withoutStateEnable = {-android.R.attr.state_enabled};
                    stateList.addState(withoutStateEnable, drawableDisable);

                    Drawable drawableEnable = ResourcesManager.instance().getDrawable(enableIconRes);
                    int[] withStateEnable = {android.R.attr.state_enabled};
                    stateList.addState(withStateEnable, drawableEnable);

                    icon.setImageDrawable(stateList);
                    this.label.setText(label);
                }
            }
        }

        /**
         * @description 用于渲染PagerRecyclerView的Item，相当于ListView的ViewHolder
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {
            ScrawlDraweeView drawee;

            public ImageViewHolder(ScrawlDraweeView itemView) {
                super(itemView);
                this.drawee = itemView;
            }
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer container, IContainer mixContainer) {
        boolean success = true;
        switch (cmd) {
            case 7802: {
                // Key 197 carries the question list and the optional key 217 the question id to
                // open; a missing id opens question 0.
                questionList = (List<AnswerCorrectBean.DataBean.QuestionsBean>) container.get(197);
                questionIndex = 0;
                String questionId = container.contains(217)
                        ? (String) container.get(217) : "";
                //reset student index
                studentIndex = 0;

                //此处根据传过来的题目id 进行转换
                if (questionList != null && questionList.size() > 0) {
                    // The list is replaced only when it has content; an empty or null list still
                    // reaches refreshState, which then hides the prev button at question 0.
                    questionIndex = getQuestionIndex(questionId);
                    notifyQuestionDataChanged(questionIndex);
                }
                contentView.refreshState();
                break;
            }
            case 7803: {
                //批改了学生的成绩
                String questionId = (String) container.get(217);
                String submitId = (String) container.get(326);
                int score = (int) container.get(264);
                updateQuestionListStudentScore(questionId, submitId, score);
                // The title is rebuilt so the count of marked answers includes the new score.
                updateMainAction();
                break;
            }
            default:
                success = false;
                break;
        }

        // Handled commands return true and skip the parent; all others are forwarded.
        return success || super.receiveCommand(cmd, container, mixContainer);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // The bar is also stored in the inherited actionBar field, and getMainActionBar casts it
        // back to this type.
        return actionBar = new SimpleQuestionSelectMainActionBar(getContext(), this);
    }

    @Override
    protected ViewGroup createContent() {
        // The same content view is returned on every call, so its pager keeps its adapter and
        // state.
        if (contentView == null) {
            contentView = new ContentView(getContext());
        }
        return contentView;
    }

    @Override
    protected SimpleQuestionSelectMainActionBar getMainActionBar() {
        return (SimpleQuestionSelectMainActionBar) super.getMainActionBar();
    }

    @Override
    public boolean handleMessage(int cmd, IContainer container, IContainer mixContainer) {
        boolean success = true;
        switch (cmd) {
            //下一张 此处需要跳小题
            case 4400: {
                // Reached from the bottom bar's next button through onNextClick.
                contentView.moveToNextQuestion();
                break;
            }
            case 7501:
            case 7502:
            case 7503: {
                // Adds the current page's question id (217), submit id (326) and paper id (22) to
                // the score cargo. success is set to false so the filled container goes on to the
                // parent handler.
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = uploadAnswers.get(contentView.pager.getCurrentPosition());
                container.put(217, uploadAnswersBean.getQuestion_id());
                container.put(326, uploadAnswersBean.getSubmitId());
                container.put(22, uploadAnswersBean.getPaper_id());
                success = false;
                break;
            }
            //图片 旋转
            case 7505: {
                // With no answers loaded the message is dropped without forwarding.
                if (uploadAnswers == null || uploadAnswers.size() <= 0) {
                    break;
                }
                //更新旋转状态
                int angle = uploadAnswers.get(contentView.pager.getCurrentPosition()).addLocalRotatePicAngle();
                contentView.adapter.notifyDataSetChanged();
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = uploadAnswers.get(contentView.pager.getCurrentPosition());
                // The total is sent in quarter turns modulo 4: local 2 plus orientation 3 sends 1.
                // Key 201 is the answer's id.
                container.put(204, (angle + uploadAnswersBean.getPic_orientation()) % 4);
                container.put(201, uploadAnswersBean.getId());
                success = false;
                break;
            }
            default: {
                success = false;
                break;
            }
        }
        return success || super.handleMessage(cmd, container, mixContainer);
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {

    }

    @Override
    protected void onAfterPop() {
        // Image memory caches are emptied and the loaded questions are dropped, leaving the screen
        // blank until the next 7802. studentIndex is set again by that command.
        SszImageService.getsInstance().getFrescoImagePipeline().clearMemoryCaches();
        questionIndex = 0;
        currentQuestion = null;
        if (questionList != null) {
            questionList.clear();
            questionList = null;
        }
        uploadAnswers.clear();
        contentView.sszReset();
        resetMainAction();
    }

    public void resetPagerSelectedItem() {
        contentView.pager.smoothScrollToPosition(0);
    }

    private void resetMainAction() {
        // The title goes back to "第0题" (question 0) with no subtitle.
        getMainActionBar().setTitle("第0题", "", false);
    }

    private void updateMainAction() {
        // The title is "第N题" (question N). A subtitle "N张待批改" (N images to mark) is added only
        // when the count is non-zero.
        int waitCorrectNum = getWaitCorrectNum();
        StringBuilder title = new StringBuilder();
        title.append(String.format("第%d题", getQuestionNo()));
        if (waitCorrectNum == 0) {
            getMainActionBar().setTitle(title.toString(), "", false);
        } else {
            getMainActionBar().setTitle(title.toString(), String.format("%d张待批改", waitCorrectNum), true);
        }
    }


    /**
     * 显示当前题目的题标
     */
    private int getQuestionNo() {
        return currentQuestion != null ? currentQuestion.getQuestion_no() : 0;
    }

    private int getWaitCorrectNum() {
        // Counts, over every question and its available answers, those whose isCorrected() returns
        // true; with no list the count is 0.
        int waitCorrectNum = 0;
        if (questionList != null) {
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> uploadAnswersBeanList;
            for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : questionList) {
                uploadAnswersBeanList = questionsBean.getAvailableUploadAnswers();
                for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean : uploadAnswersBeanList) {
                    if (uploadAnswersBean.isCorrected()) {
                        waitCorrectNum++;
                    }
                }
            }
        }
        return waitCorrectNum;
    }

    private boolean isFirstPageOfFirstQuestion(int currentPosition) {
        return questionIndex == 0 && currentPosition == 0;
    }

    private boolean isLastPageOfLastQuestion(int currentPosition) {
        // True only on the last answer of the last question. For example, with 2 questions,
        // questionIndex 1 and 3 answers, position 2 gives true.
        boolean lastQuestion = questionList != null && questionIndex == questionList.size() - 1;
        return lastQuestion && uploadAnswers != null && currentPosition == uploadAnswers.size() - 1;
    }

    private int getQuestionIndex(String questionId) {
        // An empty or unknown id falls back to question 0; the first question whose id matches
        // wins.
        if (TextUtils.isEmpty(questionId)) {
            return 0;
        }
        for (int i = 0; i < questionList.size(); i++) {
            if (questionId.equals(questionList.get(i).getQuestion_id())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 刷新数据
     *
     * @param questionIndex 当前选中的题的位置
     */
    private void notifyQuestionDataChanged(int questionIndex) {
        // Callers set studentIndex first, and that page is where the new question opens.
        if (questionList == null) {
            return;
        }
        currentQuestion = questionList.get(questionIndex);
        // The list is refilled in place, so the adapter keeps its reference to it.
        uploadAnswers.clear();
        uploadAnswers.addAll(currentQuestion.getAvailableUploadAnswers());
        scrollToPage(studentIndex);
    }

    private void scrollToPage(int studentIndex) {
        // The jump has no animation. The page content is refreshed here directly because the
        // page-selected callback reloads only when the page actually changes, and moving between
        // questions can keep the same position.
        contentView.pager.scrollToPostition(studentIndex);
        contentView.updatePagerItemContent(studentIndex);
    }

    /**
     * 更新学生答案的分数
     *
     * @param questionId 题目id
     * @param submitId   提交的答案id
     * @param score      分数
     */
    private void updateQuestionListStudentScore(String questionId, String submitId, int score) {
        // The page now shown is tried first. When its question and submit ids do not match, every
        // question is searched, so a late 7803 still updates the right answer.
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean
                = getCurrentUploadAnswersBean();

        if (uploadAnswersBean != null
                && uploadAnswersBean.getQuestion_id().equals(questionId)
                && TextUtils.equals(uploadAnswersBean.getSubmitId(), submitId)) {
            //更新分数
            uploadAnswersBean.setAnswer_score((float) score);
        } else {
            uploadAnswersBean = findStudentQuestionUploadAnswersBean(questionId, submitId);
            if (uploadAnswersBean != null) {
                uploadAnswersBean.setAnswer_score((float) score);
            }
        }

    }

    /**
     * 找到当前试题试题id下的任务的试题对象
     *
     * @param questionId 试题id
     * @return 符合条件的试题学生答案实体
     */
    private AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean
    findStudentQuestionUploadAnswersBean(String questionId, String submitId) {
        if (questionList != null) {
            for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : questionList) {
                if (questionsBean.getQuestion_id().equals(questionId)) {
                    for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswers
                            : questionsBean.getAvailableUploadAnswers()) {
                        if (TextUtils.equals(uploadAnswers.getSubmitId(), submitId)) {
                            return uploadAnswers;
                        }
                    }
                }
            }
        }
        return null;
    }

    private AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean getCurrentUploadAnswersBean() {
        // Returns null when the pager position is negative or past the end of the list.
        return (uploadAnswers != null
                && contentView.pager.getCurrentPosition() < uploadAnswers.size()
                && contentView.pager.getCurrentPosition() > -1)
                ? uploadAnswers.get(contentView.pager.getCurrentPosition())
                : null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Fixed page and section names for screen statistics.
        return new ScreenStatisticBean("answer-process", "answer-revise-detail");
    }
}
