/*
 * Builds the white strip shown below a multiple-choice answer: a blue rounded mark button, a
 * next-question button, and a label saying whether the answer was right. The constructor order
 * matters. initComponent inflates the layout and fills the three TextView fields, initTheme sets
 * the background, and initListener then attaches the two click listeners, which need those fields
 * to be non-null. Clicks reach the host through the package-visible listener field, and updateUI
 * sets the right or wrong label by comparing scores. initComponent runs its body through
 * SafeAspectJ around advice.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 选择题类型的解题过程底下的view
 */
public class SelectionStyleSolutionProcessBottomView extends FrameLayout implements SszViewContract, SszResetContract {

    private static JoinPoint.StaticPart initComponentPart = null;

    private TextView markText;
    private TextView nextQuestionText;
    private TextView correctStateText;

    /**
     * Package-private so that both click listener classes can read it at click time; it stays null
     * until setOnBottomItemClickListener is called.
     */
    OnBottomItemClickListener listener;

    static {
        initJoinPoints();
    }

    public void setNextQuesText(CharSequence text) {
        // Works only after initComponent has assigned nextQuestionText.
        nextQuestionText.setText(text);
    }


    @Override
    public void initLanguage() {

    }

    @Override
    public void initTheme() {
        // Opaque white in ARGB form.
        this.setBackgroundColor(0xFFFFFFFF);
    }

    public SelectionStyleSolutionProcessBottomView(Context context) {
        super(context);
        initComponent();
        initTheme();
        initListener();
    }

    // 为经切面包装的方法创建连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectionStyleSolutionProcessBottomView.java",
                SelectionStyleSolutionProcessBottomView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.solutionprocess.SelectionStyleSolutionProcessBottomView", "", "",
                "", "void"), 39);
    }

    private GradientDrawable getMarkItemBg() {
        GradientDrawable contentBg = new GradientDrawable();
        contentBg.setColor(Color.parseColor("#3A9AFF"));
        // A 4dp radius converted to pixels; every call builds a new drawable.
        contentBg.setCornerRadius(ResourcesManager.instance().dipToPx(4f));
        return contentBg;
    }

    // 经切面包装后执行实际逻辑
    @Override
    public void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is view, join point, matching the indices read in
            // InitComponentClosure.run.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    static final void initComponentBody(SelectionStyleSolutionProcessBottomView view, JoinPoint point) {

        FrameLayout rootView = (FrameLayout) LayoutInflater.from(view.getContext())
                .inflate(R.layout.select_style_solution_process_bottom_layout, null);
        // The layout is inflated with no parent, so the code sets its params itself: full width
        // and 64dp high.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(64f));
        rootView.setLayoutParams(params);

        view.markText = (TextView) rootView.findViewById(R.id.select_style_mark_text);
        // The mark button's blue rounded background is set in code rather than taken from the
        // layout.
        view.markText.setBackground(view.getMarkItemBg());

        view.nextQuestionText = (TextView) rootView.findViewById(R.id.select_style_next_question_text);

        view.correctStateText = (TextView) rootView.findViewById(R.id.select_style_correct_state_text);
        // All three fields are assigned before the inflated root is attached to this view.
        view.addView(rootView);
    }

    @Override
    public void initListener() {
        // Relies on initComponent having run first; called earlier, these fields would be null.
        nextQuestionText.setOnClickListener(new SelectionStyleNextClickListener(this));
        markText.setOnClickListener(new SelectionStyleMarkClickListener(this));
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l) {
        this.listener = l;
    }

    @Override
    public void sszReset() {

    }

    public interface OnBottomItemClickListener {
        void onSelectStyleNextItemClick();

        void onSelectStyleMarkItemClick();
    }

    public void updateUI(StudentUploadAnswerDetail.DataBean data) {
        // A null data bean or a null answer score returns early and leaves the label as it was.
        if (data == null) return;

        Float answerScore = data.getAnswer_score();
        int serverQuestionScore = data.getQuestion_score();
        if (answerScore == null) return;

        correctStateText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5f));
        // The int question score is widened to float for an exact comparison: 5.0 against 5 shows
        // the right mark, and 4.5 against 5 shows the wrong mark, so partial credit counts as
        // wrong.
        if (Float.compare(answerScore, serverQuestionScore) == 0) {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_mark_right);
            correctStateText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            correctStateText.setText("正确");
        } else {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_mark_wrong);
            correctStateText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            correctStateText.setText("错误");
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class InitComponentClosure extends AroundClosure {
        InitComponentClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Casts the captured state back to its types; the args argument of run is not used.
            initComponentBody((SelectionStyleSolutionProcessBottomView) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
