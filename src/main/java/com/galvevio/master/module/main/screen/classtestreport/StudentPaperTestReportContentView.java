/*
 * Builds a student's test report screen. A pull-to-refresh scroll area holds a column of section
 * views that is rebuilt from a PaperReportBean, and a fixed bottom bar below it holds like and
 * message items. Layout creation, refresh and return-to-top each run through SafeAspectJ's around
 * advice, using a closure that calls a static body. User actions are not handled here directly;
 * listener classes holding this view turn them into Cargo messages for the IObserver given to the
 * constructor. The caller drives the screen through update, setRefreshing, setStudentName, reset
 * and showDeleteDialog.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.dialog.CommonEditDialog;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.utils.PaperStateUtil;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * buildLayout registers this view as its own SwipeRefreshLayout listener, and onReturnTop comes
 * from ReturnTopComponent.
 */
public class StudentPaperTestReportContentView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener, ReturnTopComponent {
    /**
     * Signatures for the three intercepted methods, built once in the static initializer below.
     */
    private static JoinPoint.StaticPart initComponentStaticPart;
    private static JoinPoint.StaticPart refreshStaticPart;
    private static JoinPoint.StaticPart returnTopStaticPart;

    /**
     * Holds the report sections. update and reset empty it, and update then refills it.
     */
    private LinearLayout contentLayout;
    private BottomOperaView bottomOperaView;
    /**
     * Created lazily by getMessageEditDialog. Use that method rather than this field, which stays
     * null until first use.
     */
    private CommonEditDialog messageEditDialog;
    private ScrollView scrollView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Package-visible so the listener classes can send their messages through it.
     */
    IObserver observer;
    /**
     * Set by bindListeners in the constructor and passed to every score and answer-sheet view that
     * update creates.
     */
    private ItemClickListener itemClickListener;

    /**
     * Read only when building the message dialog title, and null until setStudentName is called.
     */
    private String studentName;
    /**
     * Package-visible so the yes and no listeners can dismiss it. It stays null until
     * showDeleteDialog first runs.
     */
    ConfirmDialog deleteConfirmDialog;

    static {
        initJoinPoints();
    }

    /**
     * initComponent must come first, because it creates scrollView, contentLayout,
     * swipeRefreshLayout and bottomOperaView, which the public methods use without null checks.
     */
    public StudentPaperTestReportContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;

        initComponent();
        bindListeners();
    }

    /**
     * The static parts name initComponent, onRefresh and onReturnTop, each with no parameters and
     * a void result.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java", StudentPaperTestReportContentView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView", "", "", "",
                "void"), 60);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView", "", "", "",
                "void"), 125);
        returnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView", "", "", "",
                "void"), 146);
    }

    // The layout itself is built in buildLayout, run through the SafeAspectJ around advice.
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$AjcClosure1(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Nests contentLayout inside scrollView inside swipeRefreshLayout, then stacks that refresh
     * layout above the bottom bar in this vertical layout.
     */
    static final void buildLayout(StudentPaperTestReportContentView view, JoinPoint point) throws Throwable {
        view.setOrientation(VERTICAL);

        view.scrollView = new ScrollView(view.getContext());
        view.scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        view.contentLayout = new LinearLayout(view.getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.contentLayout.setLayoutParams(layoutParams);
        view.contentLayout.setOrientation(LinearLayout.VERTICAL);

        view.swipeRefreshLayout = new SwipeRefreshLayout(view.getContext());
        // A height of 0 with weight 1 lets the refresh area take all the height left over after
        // the bottom bar's own height. For example, on an 800px-tall view with a 50px bar, the
        // refresh area gets 750px.
        LayoutParams swipeRefreshLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        swipeRefreshLayoutParams.weight = 1;
        view.swipeRefreshLayout.setLayoutParams(swipeRefreshLayoutParams);
        // This view is its own refresh listener, so a pull gesture calls onRefresh.
        view.swipeRefreshLayout.setOnRefreshListener(view);

        // The content column is WRAP_CONTENT inside the ScrollView so it can grow taller than the
        // screen and scroll.
        view.scrollView.addView(view.contentLayout);
        view.swipeRefreshLayout.addView(view.scrollView);
        // BottomOperaView is an inner class, so it is created through this view to keep a link
        // back to it.
        view.bottomOperaView = view.new BottomOperaView(view.getContext());

        view.addView(view.swipeRefreshLayout);
        view.addView(view.bottomOperaView);
    }

    /**
     * If setStudentName was never called, string concatenation turns the null name into the text
     * null at the start of the title.
     */
    final void showMessageEditDialog() {

        getMessageEditDialog().setTitle(studentName + "将收到留言");
        getMessageEditDialog().show();
    }

    /**
     * The first call builds the dialog and attaches one listener, and later calls return that same
     * instance. reset is the only place shown here that clears its content.
     */
    private CommonEditDialog getMessageEditDialog() {
        if (messageEditDialog == null) {
            messageEditDialog = new CommonEditDialog(getContext());
            messageEditDialog.setNoButtonText("取消");
            messageEditDialog.setYesButtonText("确定");
            messageEditDialog.setOnSelectListener(new StudentPaperTestReportContentView$2(this));
        }
        return messageEditDialog;
    }


    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$AjcClosure3(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends code 143 with an empty Cargo. The spinner keeps turning until update or
     * setRefreshing(false) stops it.
     */
    static final void doRefresh(StudentPaperTestReportContentView view, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        view.observer.handleMessage(143, cargo, null);
        cargo.release();
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(returnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$AjcClosure5(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Scrolls the inner scroll view back to its top-left; the refresh layout and the bottom bar do
     * not move.
     */
    static final void doReturnTop(StudentPaperTestReportContentView view, JoinPoint point) {
        view.scrollView.scrollTo(0, 0);
    }

    /**
     * Clears the sections and the scroll position and empties the message dialog's content. This
     * creates the dialog if it did not exist yet.
     */
    public void reset() {
        contentLayout.removeAllViews();
        scrollView.scrollTo(0, 0);
        getMessageEditDialog().setContent("");
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * 显示删除的dialog
     */
    public void showDeleteDialog(String str) {
        // The dialog and its two button listeners are created once; only the title is rebuilt from
        // str on each call.
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog(getContext());
            deleteConfirmDialog.setNoButtonText("取消");
            deleteConfirmDialog.setYesButtonText("确定");
            deleteConfirmDialog.setYesOnClickListener(new StudentPaperTestReportContentView$3(this));
            deleteConfirmDialog.setNoOnClickListener(new StudentPaperTestReportContentView$4(this));
        }
        deleteConfirmDialog.setTitle("是否将" + str + "的作业打回重做");
        deleteConfirmDialog.show();

    }

    /**
     * Rebuilds the report column from scratch in a fixed top-to-bottom order: status view,
     * optional redo view, answer sheet, then the optional wrong-question and keypoint views.
     */
    public void update(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
        // The spinner stops before the null check, so even a null report ends a pending refresh
        // while the old content stays in place.
        swipeRefreshLayout.setRefreshing(false);

        if (paperReportBean == null) {
            return;
        }
        // getLike may return null, in which case the bar shows the not-liked state and ignores
        // like clicks.
        bottomOperaView.update(paperReportBean.getLike());

        contentLayout.removeAllViews();

            // Shows GradingRefreshTipView when grading is not finished and the status is not 4,
            // and the score view otherwise. For example, status 4 shows the score view even if
            // isGradeFinish returns false for it.
            if (!PaperStateUtil.isGradeFinish(paperReportBean.getPaper().getStatus()) && paperReportBean.getPaper().getStatus() != 4) {
                GradingRefreshTipView gradingRefreshTipView = new GradingRefreshTipView(getContext());
                contentLayout.addView(gradingRefreshTipView);
            } else {
                ReportScoreItemView reportScoreItemView = new ReportScoreItemView(getContext());
                reportScoreItemView.update(paperReportBean);
                reportScoreItemView.setItemClickListener(this.itemClickListener);
                contentLayout.addView(reportScoreItemView);
            }


        // The redo block must be present and its show flag must be true for RedoView to appear.
        if (paperReportBean.getRedo_question() != null) {
            if (paperReportBean.getRedo_question().isIs_show_redo_entry()) {
                RedoView redoView = new RedoView(getContext());
                redoView.update(paperReportBean);
                contentLayout.addView(redoView);
            }
        }



        // Added for every non-null report and built with the paper's module type.
        ReportAnswerSheetItemView reportAnswerSheetItemView = new ReportAnswerSheetItemView(getContext(), paperReportBean.getPaper().getModule_type());
        reportAnswerSheetItemView.update(paperReportBean);
        reportAnswerSheetItemView.setItemClickListener(this.itemClickListener);
        contentLayout.addView(reportAnswerSheetItemView);

        WrongQuesAnalysisView wrongQuesAnalysisView;
        KeypointCorrectRatesView keypointCorrectRatesView;


        /*掌握分析*/
        if (paperReportBean.getWrong_question() != null && paperReportBean.getWrong_question().getWrong_question_count() > 0) {
            // Needs at least one wrong question, so a count of 0 adds no view.
            wrongQuesAnalysisView = new WrongQuesAnalysisView(getContext());
            wrongQuesAnalysisView.update(paperReportBean.getWrong_question());
            contentLayout.addView(wrongQuesAnalysisView);
        }
        // A null or empty list adds no keypoint view.
        if (paperReportBean.getKeypoint_correct_rates() != null && !paperReportBean.getKeypoint_correct_rates().isEmpty()) {
            keypointCorrectRatesView = new KeypointCorrectRatesView(getContext());
            keypointCorrectRatesView.update(paperReportBean.getKeypoint_correct_rates());
            contentLayout.addView(keypointCorrectRatesView);
        }


    }

    /**
     * Redraws the like item from the bar's stored likeBean, for use after that bean has been
     * changed elsewhere.
     */
    public void updateLikeDisplay() {
        bottomOperaView.refresh();
    }

    /**
     * Runs after initComponent. The listener must exist before update, which passes it to the item
     * views.
     */
    private void bindListeners() {
        itemClickListener = new StudentPaperTestReportContentView$1(this);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable leaves as its own type.
        throw (T) thrown;
    }

    /**
     * Implemented by the listener made in bindListeners, which is given to the score and
     * answer-sheet views through setItemClickListener.
     */
    public interface ItemClickListener {
        /**
         * 题目被点击
         */
        void onQuestionClick(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean);

        /**
         * 查看等待批改的提示区点击
         */
        void onWaitingCorrectTipClick(GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean infoBean);

        /**
         * 查看等待填空的提示区点击
         */
        void onFillWaitingCorrectTipClick(GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion fillQuestion);

    }


    /**
     * A non-static inner view, so getContentView can return the enclosing content view to the
     * click listeners.
     */
    class BottomOperaView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart;

        private LinearLayout container;

        private ItemView likeItemView;
        private ItemView messageItemView;

        /**
         * The bean shown by the like item. update sets it, and the like listener changes it in
         * place.
         */
        GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean;

        static {
            initJoinPoints();
        }

        public BottomOperaView(Context context) {
            super(context);
            // initComponent creates likeItemView and messageItemView, so setupViews and
            // bindClickListeners must come after it.
            initComponent();
            setupViews();
            bindClickListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudentPaperTestReportContentView.java", BottomOperaView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$BottomOperaView",
                    "", "", "", "void"), 271);
        }

        private void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                aspect.aroundJoinPoint(new StudentPaperTestReportContentView$BottomOperaView$AjcClosure1(new Object[] {this, joinPoint})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Stacks a horizontal divide line above a 49dp row that holds the like item, a vertical
         * divider and the message item.
         */
        static final void buildLayout(BottomOperaView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);

            View divideView = ViewUtil.getHDivideLine(view.getContext(), 0);

            view.container = new LinearLayout(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49));
            view.container.setLayoutParams(layoutParams);
            // A weight sum of 2 with weight 1 on each item splits the row width left after the 1px
            // divider in half. For example, a 721px row gives each item 360px.
            view.container.setWeightSum(2);

            view.likeItemView = view.new ItemView(view.getContext());
            LayoutParams likeItemViewLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            likeItemViewLayoutParams.weight = 1;
            view.likeItemView.setLayoutParams(likeItemViewLayoutParams);
            view.messageItemView = view.new ItemView(view.getContext());
            LayoutParams messageItemViewLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            messageItemViewLayoutParams.weight = 1;
            view.messageItemView.setLayoutParams(messageItemViewLayoutParams);

            view.container.addView(view.likeItemView);
            view.container.addView(view.createDivider());
            view.container.addView(view.messageItemView);

            view.addView(divideView);
            view.addView(view.container);
        }

        // Lets the click listener classes reach the enclosing content view.
        StudentPaperTestReportContentView getContentView() {
            return StudentPaperTestReportContentView.this;
        }

        private void bindClickListeners() {
            likeItemView.setOnClickListener(new StudentPaperTestReportContentView$BottomOperaView$1(this));
            messageItemView.setOnClickListener(new StudentPaperTestReportContentView$BottomOperaView$2(this));
        }

        /**
         * Sets the initial not-liked text and icon, the same ones showUnliked uses, before any
         * update arrives.
         */
        private void setupViews() {
            setBackgroundColor(Color.WHITE);

            likeItemView.setText("点赞");
            likeItemView.setDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_no_like));

            messageItemView.setText("留言");
            messageItemView.setDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message));
        }

        /**
         * The divider is 1px wide and spans the full row height minus 12dp margins at the top and
         * bottom.
         */
        private View createDivider() {
            View divideView = new View(getContext());
            LayoutParams dividerLayoutParams = new LayoutParams(1, LayoutParams.MATCH_PARENT);
            dividerLayoutParams.bottomMargin = dividerLayoutParams.topMargin = ResourcesManager.instance().dipToPx(12);
            divideView.setLayoutParams(dividerLayoutParams);
            divideView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            return divideView;
        }

        private void showLiked() {
            likeItemView.setText("已赞");
            likeItemView.setDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_like));
        }

        private void showUnliked() {
            likeItemView.setText("点赞");
            likeItemView.setDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_no_like));
        }

        public ItemView getmLikeItemView() {
            return likeItemView;
        }

        public ItemView getmMessageItemView() {
            return messageItemView;
        }

        /**
         * Re-applies the stored likeBean, so a null bean still shows the not-liked state.
         */
        public void refresh() {
            update(likeBean);
        }
        /**
         * Stores the bean, then shows the liked state only when the bean is non-null and reports
         * itself liked. A null bean or an unliked bean both show the unliked look.
         */
        public void update(GetStudentPaperTestReportResultBean.PaperReportBean.LikeBean likeBean) {
            this.likeBean = likeBean;
            if (likeBean != null) {
                if (likeBean.isSelfLiked()) {
                    showLiked();
                } else {
                    showUnliked();
                }
            } else {
                showUnliked();
            }
        }

        /**
         * One bottom-bar button: a FrameLayout that centers a TextView with a left icon.
         */
        class ItemView extends FrameLayout {
            private static JoinPoint.StaticPart initComponentStaticPart;

            private TextView textView;

            static {
                initJoinPoints();
            }

            public ItemView(Context context) {
                super(context);
                // Creates textView, which setText and setDrawable then use without a null check.
                initComponent();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("StudentPaperTestReportContentView.java", ItemView.class);
                initComponentStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$BottomOperaView$ItemView",
                        "", "", "", "void"), 380);
            }

            private void initComponent() {
                try {
                    JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    aspect.aroundJoinPoint(new StudentPaperTestReportContentView$BottomOperaView$ItemView$AjcClosure1(new Object[] {this, joinPoint})
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Layout gravity centers the TextView in the frame, and setGravity centers the text
             * and its drawable vertically inside the TextView.
             */
            static final void buildLayout(ItemView view, JoinPoint point) {
                view.textView = new TextView(view.getContext());

                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                view.textView.setLayoutParams(layoutParams);
                view.textView.setGravity(Gravity.CENTER_VERTICAL);
                view.textView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(9));
                view.textView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                view.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                view.addView(view.textView);
            }

            /**
             * Sets the icon on the left side only, sized to its own bounds, and clears the other
             * three sides.
             */
            public void setDrawable(Drawable drawable) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            public void setText(String text) {
                textView.setText(text);
            }
        }
    }
}
