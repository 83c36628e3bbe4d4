/*
 * Bottom panel of the solution-process screen: a vertical LinearLayout holding a
 * stick-answer/message view above a 64dp frame. That frame stacks a selection-style bar and a
 * mark-style bar, which update shows one at a time. The constructor builds the children first
 * (through SafeAspectJ's around advice) and then attaches the $1 and $2 listeners to the two bars.
 * Those listeners forward bar events to itemClickListener, which the host sets with
 * setOnBottomItemClickListener. The last update state is kept so the teacher-best and score
 * setters act only while the mark bar is in use.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SolutionProcessMarkBottomOperaView extends LinearLayout implements SszViewContract, SszResetContract {
    /**
     * Descriptor for the initComponent execution, built once at class load and used for each
     * JoinPoint created in initComponent.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private IObserver observer;
    private SelectionStyleSolutionProcessBottomView selectionBottomView;
    private MarkStyleSolutionProcessBottomView markBottomView;
    private StickAnswerAndMessageBottomView stickAnswerBottomView;

    /**
     * Last state given to update. It starts at 0, so the state-3 guards below do nothing until
     * update(3, ...) has run.
     */
    private int state;

    static {
        initJoinPoints();
    }

    public SolutionProcessMarkBottomOperaView(Context context, IObserver observer) {
        super(context);

        this.observer = observer;

        // Order matters: initComponent creates the two bars, and initListener then calls methods
        // on them. Swapping the two calls would dereference null fields.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessMarkBottomOperaView.java", SolutionProcessMarkBottomOperaView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkBottomOperaView", "", "", "",
                "void"), 46);
    }

    /**
     * Needs the mark bar built by initComponent. It acts whether or not that bar is currently
     * visible.
     */
    public void goUnMarkState() {
        markBottomView.goUnMarkState();
    }

    @Override
    public void initComponent() {
        // The view building runs through the SafeAspectJ around-advice
        try {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // When the closure runs, it calls buildViews with this view. The array order (view,
            // join point) must match the closure's casts.
            aspect.aroundJoinPoint(new SolutionProcessMarkBottomOperaViewBuildViewsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // A Throwable from the advice or buildViews leaves unchanged, even a checked one.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initListener() {
        // Each listener keeps this view as owner and reads itemClickListener at click time, so the
        // host can set it after construction.
        selectionBottomView.setOnBottomItemClickListener(new SolutionProcessMarkBottomOperaView$1(this));
        markBottomView.setOnBottomItemClickListener(new SolutionProcessMarkBottomOperaView$2(this));
    }

    @Override
    public void initLanguage() {
    }

    @Override
    public void sszReset() {
        // Resets all three children, stick-answer view first.
        stickAnswerBottomView.sszReset();
        selectionBottomView.sszReset();
        markBottomView.sszReset();
    }


    /**
     * Static so the around closure can call it with the view passed in. It assigns the three child
     * fields directly, and every later method depends on them.
     */
    static final void buildViews(SolutionProcessMarkBottomOperaView view, JoinPoint point) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.TRANSPARENT);

        FrameLayout bottomOperaLayout = new FrameLayout(view.getContext());
        // The 64dp frame is a fixed-height strip below the stick-answer view.
        bottomOperaLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64f)));

        view.stickAnswerBottomView = new StickAnswerAndMessageBottomView(view.getContext(), view.observer);
        // The frame is handed to the stick-answer view as the anchor for its message pane.
        view.stickAnswerBottomView.setMessagePlaneAnchor(bottomOperaLayout);
        view.selectionBottomView = new SelectionStyleSolutionProcessBottomView(view.getContext());
        FrameLayout.LayoutParams selectionLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64f));
        selectionLayoutParams.gravity = Gravity.BOTTOM;
        view.selectionBottomView.setLayoutParams(selectionLayoutParams);
        // Both bars start GONE, so the strip stays blank until update picks one.
        view.selectionBottomView.setVisibility(GONE);

        view.markBottomView = new MarkStyleSolutionProcessBottomView(view.getContext());
        FrameLayout.LayoutParams markLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64f));
        markLayoutParams.gravity = Gravity.BOTTOM;
        view.markBottomView.setLayoutParams(markLayoutParams);
        view.markBottomView.setVisibility(GONE);

        bottomOperaLayout.addView(view.selectionBottomView);
        bottomOperaLayout.addView(view.markBottomView);

        // Child order sets the vertical order: stick-answer view on top, bar frame below it.
        view.addView(view.stickAnswerBottomView);
        view.addView(bottomOperaLayout);
    }

    /**
     * Stores the host listener that the $1 and $2 relays call. Passing null stops all forwarding.
     */
    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * @param state              1 or 2 shows the selection style bar, 3 shows the mark style bar
     * @param answerDetailBean
     * @param questionTotalScore
     */
    public void update(int state, StudentUploadAnswerDetail.DataBean answerDetailBean, int questionTotalScore) {
        // Stored before the switch, so any value is remembered, even one that matches no case.
        this.state = state;
        switch (state) {
            // States 1 and 2 share a branch. Any state other than 1, 2 or 3 leaves both bars'
            // visibility as it was.
            case 1:
            case 2:
                markBottomView.setVisibility(GONE);
                selectionBottomView.setVisibility(VISIBLE);
                selectionBottomView.updateUI(answerDetailBean);
                break;
            case 3:
                selectionBottomView.setVisibility(GONE);
                markBottomView.setVisibility(VISIBLE);
                markBottomView.setQuestionScore(questionTotalScore);
                // Example: update(3, bean whose is_teacher_best is 1, 10) shows the mark bar,
                // gives it a total score of 10, and sets teacher-best to true. A null bean skips
                // the teacher-best flag.
                if (answerDetailBean != null)
                    markBottomView.setTeacherBest(answerDetailBean.getIs_teacher_best() == 1);
                break;
        }
        // Runs for every state, including unmatched ones, and receives the bean even when it is
        // null.
        stickAnswerBottomView.updateUI(answerDetailBean);
    }

    public void markTeacherBest() {
        // Acts only when the last update state was 3; otherwise the call is ignored.
        if (state == 3)
            markBottomView.markTeacherBest();
    }

    public void unmarkTeacherBest() {
        if (state == 3)
            markBottomView.setTeacherBest(false);
    }

    /**
     * The Integer is passed on as given, including null, and only while the state is 3.
     */
    public void setStudentScore(Integer result) {
        if (state == 3) {
            markBottomView.setMarkStateByScore(result);
        }
    }

    /**
     * Updates both bars whatever the state, so the hidden bar already shows the right text when it
     * becomes visible.
     */
    public void setNextQuesText(CharSequence text) {
        selectionBottomView.setNextQuesText(text);
        markBottomView.setNextQuesText(text);
    }

    public void notifyAudioStateChanged(MessageListAdapter.AudioState audioState) {
        stickAnswerBottomView.notifyAudioStateChanged(audioState);
    }

    public void notifyRelativeMessage(String s) {
        stickAnswerBottomView.notifyRelativeMessage(s);
    }

    public void setCanDeleteMsgItem(boolean canDelete) {
        stickAnswerBottomView.setCanDeleteMsgItem(canDelete);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Package-private so the $1 and $2 listeners can read it. It stays null until
     * setOnBottomItemClickListener is called.
     */
    OnBottomItemClickListener itemClickListener;

    /**
     * Events the host receives from both bars. The selection bar's relay uses only onNextClick and
     * onMarkButtonClick.
     */
    public interface OnBottomItemClickListener {
        void onNextClick();

        void onMarkButtonClick();

        void onAllRightButtonClick();

        void onAllWrongButtonClick();

        void onPartRightButtonClick(int score);

        void onToast(String toast);
    }
}
