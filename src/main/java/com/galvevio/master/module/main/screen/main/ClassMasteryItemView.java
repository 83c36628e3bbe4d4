/*
 * Extends the class card with two tappable rows, class details and student details, plus two
 * banner labels above them. Construction first runs the base head setup, then an aspect-wrapped
 * step that builds the banners and rows and appends them below the head. bindClassBean fills the
 * title and rows from the bean kept in classBean2, and checkNewStudent compares its student count
 * with a count kept by ClassManager to show the new-student banner. Clicks pass through the base
 * handler first, then go to the label listener or the row listener depending on which view was
 * tapped.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.utils.DemoUtil;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.module.main.component.Divider;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassMasteryItemView extends ClassDetailItemView {
    /**
     * One row: left text centred vertically at the left edge, and a group of grey text plus an
     * arrow centred vertically at the right edge.
     */
    static class ItemView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint;
        private TextView leftTextView;
        private TextView rightTextView;
        private ImageView arrowIcon;

        static {
            initJoinPoints();
        }

        public ItemView(@NonNull Context context) {
            super(context);
            initComponent();

        }

        // Static part describing the traced method for the tracing aspect
        private static void initJoinPoints() {
            Factory factory = new Factory("ClassMasteryItemView.java", ItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.main.ClassMasteryItemView$ItemView", "", "", "", "void"), 164);
        }

        private void initComponent() {
            try {
                // Same wrapping as the outer view: the aspect runs initComponentBody through a
                // closure holding this row and its join point.
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new ClassMasteryItemViewItemViewInitComponentClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static final void initComponentBody(ItemView view, JoinPoint point) {

            view.leftTextView = new TextView(view.getContext());
            view.leftTextView.setTextColor(Color.parseColor("#333333"));
            // Sizes are set in pixels from dipToPx values, so the text follows screen density but
            // not the user's font scale that sp units would apply.
            view.leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(14f));
            FrameLayout.LayoutParams leftLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            leftLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            view.leftTextView.setLayoutParams(leftLayoutParams);

            LinearLayout container = new LinearLayout(view.getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            container.setLayoutParams(containerParams);

            view.rightTextView = new TextView(view.getContext());
            view.rightTextView.setTextColor(Color.parseColor("#878787"));
            view.rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(12f));
            LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The 9.5dp margin is the gap between the right text and the 5dp by 10dp arrow.
            rightLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(9.5f);
            view.rightTextView.setLayoutParams(rightLayoutParams);

            view.arrowIcon = new ImageView(view.getContext());
            view.arrowIcon.setImageResource(R.drawable.icon_arrow_right_normal);
            LinearLayout.LayoutParams arrowLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(5f), ResourcesManager.instance().dipToPx(10f));
            view.arrowIcon.setLayoutParams(arrowLayoutParams);

            container.addView(view.rightTextView);
            container.addView(view.arrowIcon);

            view.addView(view.leftTextView);
            view.addView(container);
        }

        public void setLeftText(String text) {
            // Concatenation turns a null text into the text null.
            leftTextView.setText(text + "");
        }

        public void setRightText(String text) {
            rightTextView.setText(text + "");
        }

        public void setRightTextColor(@ColorInt int color) {
            rightTextView.setTextColor(color);
        }
    }

    /**
     * Row taps are reported through these two methods, so clickListener must implement this
     * interface before a row is tapped.
     */
    public interface ClassMasteryItemListener extends OnClassDetailItemViewClickListener {
        void onClassConditionListener(ClassBean classBean);

        void onStudentConditionListener(ClassBean classBean);
    }
    private static JoinPoint.StaticPart initComponentJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart getCommonLabelJoinPoint;
    /**
     * Row height of 68dp, computed once when the class loads, so ResourcesManager must be usable
     * by the first use of this class.
     */
    private static final int itemHeight;
    static {
        initJoinPoints();
        itemHeight = ResourcesManager.instance().dipToPx(68f);
    }

    private ItemView classDetailItem;
    private ItemView studentDetailItem;

    private LabelView newStudentLabel;
    private LabelView commonLabel;

    private LabelViewListener labelViewListener;

    /**
     * Refers to the same bean the base class stores privately: bindClassBean sets it right after
     * setClassBean stores the base copy; null until then.
     */
    private ClassBean classBean2;

    public ClassMasteryItemView(Context context) {
        super(context);
        // Runs after super(context), so the head and its divider are already in place and the
        // banners and rows are appended below them.
        applyDefaultStyle();
        initExtras();
    }

    // Static parts describing the traced methods for the tracing aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassMasteryItemView.java", ClassMasteryItemView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.ClassMasteryItemView", "", "", "", "void"), 46);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.ClassMasteryItemView",
                        "android.view.View", "v", "", "void"), 213);
        getCommonLabelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCommonLabel",
                        "com.galvevio.master.module.main.screen.main.ClassMasteryItemView", "", "", "",
                        "com.galvevio.master.module.main.screen.main.LabelView"), 271);
    }

    private void applyDefaultStyle() {
        try {
            // Uses the initComponent description and closure, so the aspect sees this call as
            // initComponent.
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassMasteryItemViewInitComponentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void initComponentBody(ClassMasteryItemView view, JoinPoint point) throws Throwable {
        view.newStudentLabel = new LabelView(view.getContext());
        view.newStudentLabel.setVisibility(GONE);
        // The new-student banner shows neither close button nor right text, so only a tap on its
        // body matters, reported as onNewStudentClick.
        view.newStudentLabel.getButtonClose().setVisibility(GONE);
        view.newStudentLabel.getTextRight().setVisibility(GONE);
        view.newStudentLabel.setOnClickListener(view);

        view.commonLabel = new LabelView(view.getContext());
        view.commonLabel.setVisibility(GONE);
        view.commonLabel.setOnClickListener(view);
        // The common banner and both of its parts report to this view, and onClickBody tells them
        // apart by identity.
        view.commonLabel.getButtonClose().setOnClickListener(view);
        view.commonLabel.getTextRight().setOnClickListener(view);

        view.classDetailItem = new ItemView(view.getContext());
        view.classDetailItem.setLeftText("班级详情");
        view.classDetailItem.setOnClickListener(view);
        LinearLayout.LayoutParams classLp = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
        view.classDetailItem.setLayoutParams(classLp);
        Divider divider = new Divider(view.getContext());
        divider.setColor(Color.parseColor("#E6E6E6"));
        LinearLayout.LayoutParams dividerLp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(0.5f));
        divider.setLayoutParams(dividerLp);
        view.studentDetailItem = new ItemView(view.getContext());
        view.studentDetailItem.setOnClickListener(view);
        view.studentDetailItem.setLeftText("学生详情");
        // This count shows until bindClassBean replaces it with the bean's student count.
        view.studentDetailItem.setRightText("班级人数 35");
        LinearLayout.LayoutParams studentLp = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
        view.studentDetailItem.setLayoutParams(studentLp);


        // Order below the head: new-student banner, common banner, class row, divider, student
        // row; both banners start hidden.
        view.addView(view.newStudentLabel);
        view.addView(view.commonLabel);
        view.addView(view.classDetailItem);
        view.addView(divider);
        view.addView(view.studentDetailItem);
    }

    /**
     * Fills the title and both rows; for a student count of 35 the student row reads 班级人数 35.
     */
    @Override
    protected void bindClassBean(ClassBean classBean) {
        this.classBean2 = classBean;
        setTitle(classBean.getFullName());
        setSubTitle(ResourcesManager.instance().getString(R.string.class_shensuan_code_label, classBean.getShenSuanCode()));
        studentDetailItem.setRightText(String.format("班级人数 %d", classBean.getStudentCount()));
        // When the tip flag is set, getWeekReport must not return null; its title is shown on the
        // class row in the primary colour.
        if (classBean.isShowWeekReportTip()) {
            classDetailItem.setRightText(classBean.getWeekReport().getTitle());
            classDetailItem.setRightTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        } else {
            // Clearing the text keeps a previous bean's report title from remaining when the view
            // is bound again.
            classDetailItem.setRightText("");
        }
        if (DemoUtil.isDemoGroup(String.valueOf(classBean2.getId()))) {
            setRightTipLabelVisibility(GONE);
        } else {
            setRightTipLabelVisibility(GONE);

        }
    }

    /**
     * Call after setClassBean; before that classBean2 is null and nothing changes. A stored count
     * of -1 is treated as having no baseline.
     */
    public void checkNewStudent() {
        if (classBean2 == null) return;
        int lastCount = ClassManager.getInstance().getLastClassStudentCount(String.valueOf(classBean2.getId()));

        // Example: stored 30 and current 35 show the banner with 35 in its text and hide the head
        // divider; a current count of 30 or less hides the banner and shows the divider.
        if (lastCount != -1 && classBean2.getStudentCount() > lastCount) {
            newStudentLabel.setVisibility(VISIBLE);
            setTitleViewDividerVisibility(View.GONE);

            // The text adds the clause about received exercises only when the class has at least
            // one paper.
            if (classBean2.getPaperCount() > 0) {
                newStudentLabel.getTextInfo().setText("已有" + classBean2.getStudentCount() + "位学生加入，并收到您发布的练习");
            } else {
                newStudentLabel.getTextInfo().setText("已有" + classBean2.getStudentCount() + "位学生加入");
            }
        } else {
            // With no baseline, the current count is saved once ClassManager reports its counts
            // loaded, so a later check can detect newly joined students.
            if (lastCount == -1 && ClassManager.getInstance().hasLoadClassStudentCountInfo()) {
                ClassManager.getInstance().updateClassStudentCount(String.valueOf(classBean2.getId()), classBean2.getStudentCount());
            }
            setTitleViewDividerVisibility(View.VISIBLE);
            newStudentLabel.setVisibility(GONE);

        }

    }
    public LabelView getCommonLabel() {
        try {
            JoinPoint point = Factory.makeJP(getCommonLabelJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Unlike getNewStudentLabel, this getter runs through the aspect; the closure returns
            // the body's result, cast back to LabelView here.
            return (LabelView) aspect.aroundJoinPoint(new ClassMasteryItemViewGetCommonLabelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final LabelView getCommonLabelBody(ClassMasteryItemView view, JoinPoint point) {
        return view.commonLabel;
    }

    public LabelView getNewStudentLabel() {
        return newStudentLabel;
    }

    private void initExtras() {


    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassMasteryItemViewOnClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ClassMasteryItemView view, View v, JoinPoint point) throws Throwable {
        // Runs the base handler first so head taps still reach onHeadClickListener; onClickBody is
        // static and cannot call super.onClick itself.
        view.superOnClick(v);

        // Banner taps are reported only when a label listener is set; row taps go on to the
        // clickListener check either way.
        if (view.labelViewListener != null) {
            if (v == view.commonLabel) {
                view.labelViewListener.onLabelClick(view.classBean2);
                return;
            }
            if (v == view.commonLabel.getButtonClose()) {
                view.labelViewListener.onButtonCloseClick(view.classBean2);
                return;
            }
            if (v == view.commonLabel.getTextRight()) {
                view.labelViewListener.onTextRightClick(view.classBean2);
                return;
            }
            if (v == view.newStudentLabel) {
                view.labelViewListener.onNewStudentClick(view.classBean2);
                return;
            }
        }

        // Row taps need clickListener to be a ClassMasteryItemListener, as
        // setClassMasteryItemListener provides; the casts below throw otherwise.
        if (view.clickListener == null) {
            return;
        }
        if (v == view.classDetailItem) {
            // Tapping the class row clears the report title on screen only; the bean's flag stays
            // set, so binding the same bean again shows the title again.
            if (view.classBean2 != null && view.classBean2.isShowWeekReportTip()) {
                view.classDetailItem.setRightText("");
            }
            ((ClassMasteryItemListener) view.clickListener).onClassConditionListener(view.classBean2);
        } else if (v == view.studentDetailItem) {
            ((ClassMasteryItemListener) view.clickListener).onStudentConditionListener(view.classBean2);
        }
    }

    public void setClassMasteryItemListener(ClassMasteryItemListener classMasteryItemListener) {
        // Stored in the base field, so the same listener also receives head taps through
        // onHeadClickListener.
        clickListener = classMasteryItemListener;
    }

    public void setListener(LabelViewListener labelViewListener) {
        this.labelViewListener = labelViewListener;
    }

    private void superOnClick(View v) {
        super.onClick(v);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each method receives classBean2, which is null if a banner is tapped before setClassBean.
     */
    public interface LabelViewListener {

        void onButtonCloseClick(ClassBean classBean);

        void onTextRightClick(ClassBean classBean);

        void onLabelClick(ClassBean classBean);

        void onNewStudentClick(ClassBean classBean);
    }
}
