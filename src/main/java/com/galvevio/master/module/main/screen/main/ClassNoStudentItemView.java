/*
 * Builds a class-detail row for a class without students: an inner ItemView holds a hidden label
 * view above a centered title and invite button. Setup, the label lookup and clicks each run
 * through SafeAspectJ around advice. The entry method builds a join point from a static part
 * prepared at class load and hands an around-closure to the advice, and the closure calls the
 * matching static body. bindClassBean keeps the bean that label clicks later report to the
 * LabelViewListener.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassNoStudentItemView extends ClassDetailItemView{

    /**
     * Null until the static initializer fills them; every makeJP call here reads one.
     */
    private static JoinPoint.StaticPart initComponentJp = null;
    private static JoinPoint.StaticPart getCommonLabelJp = null;
    /**
     * Set during construction by initComponentBody; the label getter, button setter and click
     * dispatch all go through it.
     */
    private ItemView itemView;

    static {
        // Runs once on class load, before any join point is built.
        initJoinPoints();
    }

    public ClassNoStudentItemView(Context context) {
        super(context);
        // Creates itemView, so it must run before any method that reads that field.
        applyDefaultStyle();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassNoStudentItemView.java", ClassNoStudentItemView.class);
        initComponentJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.ClassNoStudentItemView", "", "", "", "void"), 117);
        getCommonLabelJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCommonLabel",
                "com.galvevio.master.module.main.screen.main.ClassNoStudentItemView", "", "", "",
                "com.galvevio.master.module.main.screen.main.LabelView"), 246);
    }

    // The body runs inside the SafeAspectJ around advice
    public LabelView getCommonLabel() {
        // Whatever the advice or body throws is rethrown as is via sneakyThrow, so no throws
        // clause is needed.
        try {
            JoinPoint point = Factory.makeJP(getCommonLabelJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The cast holds because the closure returns getCommonLabelBody's LabelView.
            return (LabelView) aspect.aroundJoinPoint(new ClassNoStudentItemView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Real work of getCommonLabel; it returns the item view's label, which setup leaves GONE.
     */
    static final LabelView getCommonLabelBody(ClassNoStudentItemView view, JoinPoint point) {
        return view.itemView.labelView;
    }

    public ItemView getItemView() {
        return itemView;
    }

    /**
     * Callbacks for the label and its close button and right text; each receives the bean last
     * given to bindClassBean, or null before any bind.
     */
    public interface LabelViewListener{
        void onLabelClick(ClassBean classBean);
        void onButtonCloseClick(ClassBean classBean);
        void onTextRightClick(ClassBean classBean);
    }

    /**
     * Read at click time; while null, clicks are dropped.
     */
    private LabelViewListener listener;
    public void setListener(LabelViewListener listener){
        this.listener = listener;
    }

    /**
     * Replaces any listener on the invite button, which bindTexts leaves GONE.
     */
    public void setOnExplainClickedListener(View.OnClickListener listener){
        this.itemView.getBtn().setOnClickListener(listener);
    }

    private void applyDefaultStyle() {
        try {
            JoinPoint point = Factory.makeJP(initComponentJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassNoStudentItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void initComponentBody(ClassNoStudentItemView view, JoinPoint point) throws Throwable{
        // Creates the inner ItemView, stores it in itemView and adds it as a child in one
        // expression.
        view.addView(view.itemView = view.new ItemView(view.getContext()));
    }

    private ClassBean classBean3;
    @Override
    protected void bindClassBean(ClassBean classBean) {
        // Kept for click callbacks; the subtitle formats the class code label resource with
        // getShenSuanCode().
        classBean3 = classBean;
        setTitle(classBean.getFullName());
        setSubTitle(ResourcesManager.instance().getString(R.string.class_shensuan_code_label, classBean.getShenSuanCode()));
    }

    /**
     * Also the click listener for the label, its close button and its right text.
     */
    public class ItemView extends FrameLayout implements View.OnClickListener{
        private static JoinPoint.StaticPart itemInitComponentJp = null;
        private static JoinPoint.StaticPart itemOnClickJp = null;
        private LabelView labelView;
        private LinearLayout outerLayout;
        private LinearLayout buttonLayout;
        private TextView titleText;
        private CommonButton inviteButton;

        static {
            initJoinPoints();
        }

        public ItemView(Context context) {
            super(context);
            applyDefaultStyle();
            // applyDefaultStyle creates titleText and inviteButton; running bindTexts first would
            // throw NullPointerException.
            bindTexts();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassNoStudentItemView.java", ItemView.class);
            itemInitComponentJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.main.ClassNoStudentItemView$ItemView", "", "", "", "void"),
                    148);
            itemOnClickJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.main.ClassNoStudentItemView$ItemView", "android.view.View",
                    "v", "", "void"), 210);
        }

        private void applyDefaultStyle() {
            try {
                JoinPoint point = Factory.makeJP(itemInitComponentJp, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new ClassNoStudentItemView$ItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void bindTexts(){
            // Title and button get fixed texts; the button is then hidden, so the row shows just
            // the title until a caller makes it visible.
            titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            titleText.setText("班级暂无学生");
            inviteButton.setText("邀请学生");
            inviteButton.setVisibility(GONE);
        }

        static final void initComponentBody(ItemView view, JoinPoint point) throws Throwable{
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.outerLayout = new LinearLayout(view.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            view.outerLayout.setLayoutParams(params);
            view.outerLayout.setOrientation(LinearLayout.VERTICAL);

            view.buttonLayout = new LinearLayout(view.getContext());
            // A new params object, so buttonLayout does not share the outer layout's instance.
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            view.buttonLayout.setGravity(Gravity.CENTER);
            view.buttonLayout.setOrientation(LinearLayout.VERTICAL);
            view.buttonLayout.setLayoutParams(params);

            view.titleText = new TextView(view.getContext());
            // 24 dp above and below the title; one line, cut with an ellipsis at the end when too
            // long.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = ResourcesManager.instance().dipToPx(24);
            lp.bottomMargin = ResourcesManager.instance().dipToPx(24);
            view.titleText.setGravity(Gravity.CENTER);
            view.titleText.setLayoutParams(lp);
            view.titleText.setSingleLine();
            view.titleText.setEllipsize(TextUtils.TruncateAt.END);
            // spToPx already gives pixels, so the size is set in pixel units to avoid scaling
            // twice.
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

            view.inviteButton = new CommonButton(view.getContext());
            // Fixed 250 by 44 dp button with a 24 dp bottom margin.
            lp = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(250), ResourcesManager.instance().dipToPx(44));
            lp.bottomMargin = ResourcesManager.instance().dipToPx(24);
            view.inviteButton.setLayoutParams(lp);
            view.inviteButton.setGravity(Gravity.CENTER);
            view.inviteButton.setId(R.id.class_mastery_row_arrange_btn);
            view.inviteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().dipToPx(16));
            view.inviteButton.setTextColor(Color.WHITE);

            // Hidden at first; this ItemView listens to the label and its close button and right
            // text, the three views onClickBody compares against.
            view.labelView = new LabelView(view.getContext());
            view.labelView.setVisibility(GONE);
            view.labelView.setOnClickListener(view);
            view.labelView.getButtonClose().setOnClickListener(view);
            view.labelView.getTextRight().setOnClickListener(view);
            // Title above button inside the centered column; the label sits above that column in
            // the outer layout.
            view.buttonLayout.addView(view.titleText);
            view.buttonLayout.addView(view.inviteButton);
            view.outerLayout.addView(view.labelView);
            view.outerLayout.addView(view.buttonLayout);
            view.addView(view.outerLayout);
        }

        public Button getBtn(){
            return this.inviteButton;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                // Closure state is {this, v, point}, the order AjcClosure3 unpacks.
                JoinPoint point = Factory.makeJP(itemOnClickJp, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, v, point};
                aspect.aroundJoinPoint(new ClassNoStudentItemView$ItemView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
                // Runs after the advice returns, so a thrown exception skips the analytics report.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }

        static final void onClickBody(ItemView view, View v, JoinPoint point) throws Throwable{
            if(view.outerView().listener == null){
                return;
            }

            // Identity checks map each of the three views to one callback; any other view does
            // nothing, and all pass the last bound bean.
            if(v == view.labelView){
                view.outerView().listener.onLabelClick(view.outerView().classBean3);
            }
            else if(v == view.labelView.getButtonClose()){
                view.outerView().listener.onButtonCloseClick(view.outerView().classBean3);
            }
            else if(v == view.labelView.getTextRight()){
                view.outerView().listener.onTextRightClick(view.outerView().classBean3);
            }
        }

        // Rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
            throw (T) exception;
        }

        /**
         * Gives the static body access to the enclosing view's listener and bound bean.
         */
        private ClassNoStudentItemView outerView() {
            return ClassNoStudentItemView.this;
        }
    }

    /**
     * The cast erases to Throwable, so the original exception leaves unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
