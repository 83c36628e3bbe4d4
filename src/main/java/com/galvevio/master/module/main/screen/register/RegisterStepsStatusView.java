/*
 * Builds a horizontal row of three registration step labels, each a text view with a status icon
 * on its left and, for the first two, a small arrow on its right. The constructor's initComponent
 * does not create the children directly: it packs this view and a join point into
 * CreateStepViewsClosure and hands that to the SafeAspectJ aspect, and the closure's run calls
 * createStepViews. initTheme then gives each step its label and drawables and marks all three as
 * not doing, so it relies on the step views already existing. StepItemView.setContent is routed
 * through the aspect in the same way, and setDoingType later highlights one step by number.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RegisterStepsStatusView extends LinearLayout implements SszViewContract, SszResetContract {

    /**
     * Step numbers that setDoingType accepts; any other value is ignored.
     */
    public final static int STEP_ONE = 1;
    public final static int STEP_TWO = 2;
    public final static int STEP_THREE = 3;

    /**
     * Join point description for initComponent, filled once by the static block at the end of the
     * class and read each time initComponent builds its join point.
     */
    private static JoinPoint.StaticPart initComponentStaticPart;

    /**
     * These stay null until createStepViews runs, so calling initTheme or setDoingType before then
     * would throw a NullPointerException.
     */
    private StepItemView stepOneView;
    private StepItemView stepTwoView;
    private StepItemView stepThreeView;

    public RegisterStepsStatusView(Context context) {
        super(context);

        // Order matters here: initTheme calls setContent on the step views that initComponent
        // creates.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    @Override
    public void initComponent()
    {
        try {
            // This view is passed as both the executing object and the target of the join point.
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The child views are created inside the closure's run, so the aspect wrapping this
            // call decides when createStepViews executes.
            aspect.aroundJoinPoint(new RegisterStepsStatusView$CreateStepViewsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged. rethrow never returns, so the
            // outer throw only lets the method end without a return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public void initTheme()
    {
        // Every step starts with doing set to false, so setDoing shows its noDoing icon and the
        // textColorPrimary text colour.
        stepOneView.setContent("验证手机号码",
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_1_doing),
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_1_nodoing),
                ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right_gray_small), false);

        stepTwoView.setContent("姓名和密码",
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_2_doing),
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_2_nodoing),
                ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right_gray_small), false);

        // The last step gets a null arrow, which leaves the right side of its text empty.
        stepThreeView.setContent("学校和教材",
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_3_doing),
                ResourcesManager.instance().getDrawable(R.drawable.ic_step_3_nodoing),
                null, false);
    }

    @Override
    public void initLanguage()
    {

    }

    @Override
    public void initListener()
    {

    }

    /**
     * This only switches the chosen step on and never resets the others. Calling it with 1 and
     * then 2 leaves both steps highlighted, and values outside 1 to 3 fall through the switch and
     * change nothing.
     */
    public void setDoingType(int whichStep)
    {
        switch (whichStep) {
            case STEP_ONE:
                stepOneView.setDoing(true);
                break;
            case STEP_TWO:
                stepTwoView.setDoing(true);
                break;
            case STEP_THREE:
                stepThreeView.setDoing(true);
                break;
        }
    }

    /**
     * initComponent 的实际内容，由切面闭包调用
     */
    static final void createStepViews(RegisterStepsStatusView view, JoinPoint point)
    {
        // view.new is needed because StepItemView is an inner class tied to an enclosing
        // RegisterStepsStatusView.
        view.stepOneView = view.new StepItemView(view.getContext());
        view.stepTwoView = view.new StepItemView(view.getContext());
        // Only the middle step gets these params, with a 9dp margin on each side to space it from
        // its neighbours. They replace the params that applyDefaultStyle set when the item was
        // constructed.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(9.0F);
        view.stepTwoView.setLayoutParams(params);
        view.stepThreeView = view.new StepItemView(view.getContext());
        // Children are added in step order, which fixes their left-to-right position in the row.
        view.addView(view.stepOneView);
        view.addView(view.stepTwoView);
        view.addView(view.stepThreeView);
    }

    @Override
    public void sszReset()
    {

    }

    /**
     * 抛出受检异常而无需声明
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable object is thrown as it
        // is, whatever its type.
        throw (T) thrown;
    }

    /**
     * 步骤项：文字左侧显示状态图标，右侧可显示箭头
     */
    class StepItemView extends AppCompatTextView implements SszViewContract, SszResetContract {

        /**
         * Join point descriptions for the item's initComponent and setContent, set once by the
         * inner static block.
         */
        private static JoinPoint.StaticPart itemInitComponentStaticPart;
        private static JoinPoint.StaticPart setContentStaticPart;

        /**
         * Kept so that setDoing can swap the icons later without the caller passing them again.
         * They stay null until bindContent stores them.
         */
        private Drawable doingDrawable;
        private Drawable noDoingDrawable;
        private Drawable arrowDrawable;

        public StepItemView(Context context)
        {
            super(context);

            // Only initComponent does work here, applying the default style through the aspect;
            // the other three init methods are empty.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        @Override
        public void initComponent()
        {
            try {
                JoinPoint point = Factory.makeJP(itemInitComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new RegisterStepsStatusView$StepItemView$ApplyDefaultStyleClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void initTheme()
        {

        }

        @Override
        public void initLanguage()
        {

        }

        @Override
        public void initListener()
        {

        }

        /**
         * @param arrowDrawable 文字右边的箭头，可为 null
         */
        public void setContent(CharSequence text, Drawable doingDrawable, Drawable noDoingDrawable, Drawable arrowDrawable, boolean doing)
        {
            try {
                // The join point records all five arguments, with doing boxed by
                // Conversions.booleanObject.
                JoinPoint point = Factory.makeJP(setContentStaticPart, this, this,
                        new Object[]{text, doingDrawable, noDoingDrawable, arrowDrawable, Conversions.booleanObject(doing)});
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The args array puts this first and the join point last, the same indexes
                // BindContentClosure reads back.
                Object[] args = {this, text, doingDrawable, noDoingDrawable, arrowDrawable, Conversions.booleanObject(doing), point};
                aspect.aroundJoinPoint(new RegisterStepsStatusView$StepItemView$BindContentClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * 设置进行中状态
         */
        public void setDoing(boolean doing)
        {
            // The arrow stays on the right in both states, and a null drawable simply leaves that
            // side empty. The doing state uses colorPrimary for the text and the other state uses
            // textColorPrimary.
            if (doing) {
                setCompoundDrawablesWithIntrinsicBounds(doingDrawable, null, arrowDrawable, null);
                setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }
            else {
                setCompoundDrawablesWithIntrinsicBounds(noDoingDrawable, null, arrowDrawable, null);
                setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            }
        }

        /**
         * initComponent 的实际内容，由切面闭包调用
         */
        static final void applyDefaultStyle(StepItemView view, JoinPoint point)
        {
            // Plain wrap-content params; createStepViews later replaces them for the middle step.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 14sp value is converted to pixels first.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
            // Keeps the text level with the icons.
            view.setGravity(Gravity.CENTER_VERTICAL);
            // A 7dp gap between the icon and the text, converted to pixels.
            view.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(7.0F));
        }

        /**
         * setContent 的实际内容，由切面闭包调用
         */
        static final void bindContent(StepItemView view, CharSequence text, Drawable doingDrawable, Drawable noDoingDrawable,
                Drawable arrowDrawable, boolean doing, JoinPoint point)
        {
            // The drawables are stored before setDoing reads them, so the icons shown match this
            // call's arguments.
            view.setText(text);
            view.doingDrawable = doingDrawable;
            view.noDoingDrawable = noDoingDrawable;
            view.arrowDrawable = arrowDrawable;
            view.setDoing(doing);
        }

        @Override
        public void sszReset()
        {

        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Runs once when the inner class loads. It builds method-execution static parts for
            // initComponent and setContent, each described by its declaring type, parameter types
            // and names, and return type.
            Factory factory = new Factory("RegisterStepsStatusView.java", StepItemView.class);
            itemInitComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.register.RegisterStepsStatusView$StepItemView", "", "", "", "void"), 117);
            setContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContent", "com.galvevio.master.module.main.screen.register.RegisterStepsStatusView$StepItemView", "java.lang.CharSequence:android.graphics.drawable.Drawable:android.graphics.drawable.Drawable:android.graphics.drawable.Drawable:boolean", "text:doingDrawable:noDoingDrawable:arrowDrawable:doing", "", "void"), 144);
        }
    }

    static {
        // Runs once when the class loads and fills the static part that initComponent reads.
        Factory factory = new Factory("RegisterStepsStatusView.java", RegisterStepsStatusView.class);
        initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.register.RegisterStepsStatusView", "", "", "", "void"), 42);
    }
}
