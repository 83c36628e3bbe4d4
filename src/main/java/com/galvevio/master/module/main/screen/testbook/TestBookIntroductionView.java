/*
 * Builds a vertical screen in code: a description text and an image above, a confirm button and a
 * contact block below, with the upper area taking 5 and the lower area 2 of a weight sum of 7. The
 * constructor first builds the children and then styles them, so every style or setter call relies
 * on fields filled by buildLayout. Layout building and the three public setters for description,
 * button text and click listener go through SafeAspectJ's around advice. Each of them makes a
 * JoinPoint from a static descriptor and packs its arguments into a closure, and the closure calls
 * the matching static body. Any Throwable on that path is passed on unwrapped by rethrow.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookIntroductionView extends LinearLayout {

    /**
     * Descriptors for the four advised methods, filled once by the static initializer; makeJP
     * needs them non-null.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart setDescriptionTextPart = null;
    private static JoinPoint.StaticPart setButtonTextPart = null;
    private static JoinPoint.StaticPart setButtonOnClickListenerPart = null;

    /**
     * Child views, all created in buildLayout; they are null until initComponent has run.
     */
    private LinearLayout contentLayout;
    private TextView descriptionView;
    private ImageView imageView;
    private LinearLayout buttonLayout;
    private CommonButton confirmButton;
    private ContactView contactView;
    private TextView bookHintView;

    private IObserver observer;

    static {
        // Runs at class load, before any constructor, so the descriptors exist when initComponent
        // builds its first JoinPoint.
        initStaticParts();
    }

    public TestBookIntroductionView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;

        // Order matters: applyStyles dereferences descriptionView, imageView, confirmButton and
        // bookHintView, which exist only after initComponent has built the layout.
        initComponent();
        applyStyles();
        postInit();
    }

    // Join point descriptors used by the SafeAspectJ around advice.
    private static void initStaticParts() {
        // Each descriptor records the method name, declaring class, parameter types and names and
        // the void return type; the Factory is bound to this class and its source file name.
        Factory factory = new Factory("TestBookIntroductionView.java", TestBookIntroductionView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView", "", "", "", "void"), 53);
        setDescriptionTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescriptionText",
                "com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView", "java.lang.CharSequence",
                "text", "", "void"), 131);
        setButtonTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setButtonText",
                "com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView", "java.lang.String", "text",
                "", "void"), 135);
        setButtonOnClickListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setButtonOnClickListener",
                "com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView",
                "android.view.View$OnClickListener", "onClickListener", "", "void"), 139);
    }

    private void initComponent() {
        try {
            // The JoinPoint uses this as both this and target and carries no arguments, matching
            // the no-arg initComponent.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match the casts in BuildLayoutClosure.run: values[0] is the view and
            // values[1] the JoinPoint; a mismatch fails with ClassCastException when the closure
            // runs.
            Object[] params = {this, point};
            // The layout is built only when the closure runs; if the advice does not proceed, the
            // child fields stay null and applyStyles throws NullPointerException.
            aspect.aroundJoinPoint(new TestBookIntroductionView$BuildLayoutClosure(params).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice or the body throws leaves unwrapped; rethrow's return type only
            // makes this a valid throw statement.
            throw rethrow(thrown);
        }
    }

    // Body of initComponent(), run through the aspect's around advice.
    static final void buildLayout(TestBookIntroductionView view, JoinPoint point) throws Throwable {
        // A weight sum of 7 splits the height between contentLayout (weight 5) and buttonLayout
        // (weight 2): on a 700 px tall view they get 500 px and 200 px.
        view.setOrientation(LinearLayout.VERTICAL);
        view.setWeightSum(7f);

        view.contentLayout = new LinearLayout(view.getContext());
        LayoutParams contentLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        contentLayoutParams.weight = 5f;
        view.contentLayout.setLayoutParams(contentLayoutParams);
        view.contentLayout.setOrientation(LinearLayout.VERTICAL);

        view.descriptionView = new TextView(view.getContext());
        LayoutParams descriptionLayoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descriptionLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // dipToPx converts density-independent values, so margins scale with screen density.
        descriptionLayoutParams.topMargin = ResourcesManager.instance().dipToPx(40);
        descriptionLayoutParams.leftMargin = descriptionLayoutParams.rightMargin
                = ResourcesManager.instance().dipToPx(20);
        view.descriptionView.setLayoutParams(descriptionLayoutParams);
        view.descriptionView.setGravity(Gravity.CENTER);
        // spToPx already yields pixels, so the unit is set to px to avoid scaling the size twice.
        view.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().spToPx(16));
        // Extra spacing 0 and multiplier 1.5: each line takes 1.5 times the font's normal line
        // height.
        view.descriptionView.setLineSpacing(0f, 1.5f);

        view.imageView = new ImageView(view.getContext());
        LayoutParams imageLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageLayoutParams.topMargin = ResourcesManager.instance().dipToPx(25);
        imageLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(10);
        imageLayoutParams.leftMargin = imageLayoutParams.rightMargin
                = ResourcesManager.instance().dipToPx(20);
        view.imageView.setLayoutParams(imageLayoutParams);
        // CENTER_INSIDE scales the drawable down to fit while keeping its aspect ratio, but never
        // scales it up.
        view.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        view.buttonLayout = new LinearLayout(view.getContext());
        LayoutParams buttonLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        buttonLayoutParams.weight = 2f;
        view.buttonLayout.setLayoutParams(buttonLayoutParams);
        view.buttonLayout.setOrientation(LinearLayout.VERTICAL);

        view.confirmButton = new CommonButton(view.getContext());
        LayoutParams confirmButtonLayoutParams =
                new LayoutParams(view.confirmButton.getLayoutParams());
        confirmButtonLayoutParams.leftMargin
                = confirmButtonLayoutParams.rightMargin
                = ResourcesManager.instance().dipToPx(62);
        view.confirmButton.setLayoutParams(confirmButtonLayoutParams);
        view.confirmButton.setGravity(Gravity.CENTER);

        view.bookHintView = new TextView(view.getContext());
        view.bookHintView.setText("预约免费领取制作小测本>>");
        LayoutParams bookHintLayoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bookHintLayoutParams.gravity = Gravity.CENTER;
        bookHintLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
        view.bookHintView.setLayoutParams(bookHintLayoutParams);

        // ContactView is an inner class, so it is created through this outer instance with
        // view.new.
        view.contactView = view.new ContactView(view.getContext());
        LayoutParams contactViewLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contactViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
        view.contactView.setLayoutParams(contactViewLayoutParams);

        // Children are added in order, so the description sits above the image and the button
        // above the contact block; the two sections then go into this view from top to bottom.
        view.contentLayout.addView(view.descriptionView);
        view.contentLayout.addView(view.imageView);
        view.buttonLayout.addView(view.confirmButton);
        view.buttonLayout.addView(view.contactView);

        view.addView(view.contentLayout);
        view.addView(view.buttonLayout);
    }

    private void applyStyles() {
        // Defaults applied once the layout exists; later calls to setImageViewResource or
        // setButtonText replace them.
        setBackgroundColor(Color.WHITE);
        descriptionView.setTextColor(ResourcesManager.instance()
                .getColor(R.color.textColorPrimaryDark));
        setImageViewResource(R.drawable.ic_test_book_correct_explain_no_react);
        confirmButton.setText("我知道了");
        bookHintView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        bookHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().dipToPx(14));
    }

    public void setButtonOnClickListener(OnClickListener onClickListener) {
        try {
            // The JoinPoint carries the listener as its one argument; the params order of view,
            // listener and JoinPoint must match the casts in ApplyButtonClickListenerClosure.run.
            JoinPoint point = Factory.makeJP(setButtonOnClickListenerPart, this, this, onClickListener);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] params = {this, onClickListener, point};
            aspect.aroundJoinPoint(new TestBookIntroductionView$ApplyButtonClickListenerClosure(params)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of setButtonOnClickListener: the listener goes to the confirm button only, not to this
     * layout, and the JoinPoint is not read.
     */
    static final void applyButtonClickListener(TestBookIntroductionView view, OnClickListener onClickListener,
            JoinPoint point) {
        view.confirmButton.setOnClickListener(onClickListener);
    }

    public void setButtonText(String text) {
        try {
            // Routed the same way as setButtonOnClickListener, with the text as the JoinPoint's
            // single argument.
            JoinPoint point = Factory.makeJP(setButtonTextPart, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] params = {this, text, point};
            aspect.aroundJoinPoint(new TestBookIntroductionView$ApplyButtonTextClosure(params)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of setButtonText; it replaces the default button text set in applyStyles.
     */
    static final void applyButtonText(TestBookIntroductionView view, String text, JoinPoint point) {
        view.confirmButton.setText(text);
    }

    public void setDescriptionText(CharSequence text) {
        try {
            // Taking a CharSequence lets styled text reach descriptionView unchanged.
            JoinPoint point = Factory.makeJP(setDescriptionTextPart, this, this, text);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] params = {this, text, point};
            aspect.aroundJoinPoint(new TestBookIntroductionView$ApplyDescriptionClosure(params)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of setDescriptionText; the JoinPoint is passed through but not read.
     */
    static final void applyDescription(TestBookIntroductionView view, CharSequence text, JoinPoint point) {
        view.descriptionView.setText(text);
    }

    /**
     * Not advised: the drawable is set directly, and imageView must already exist, so this works
     * only after initComponent.
     */
    public void setImageViewResource(int resId) {
        imageView.setImageDrawable(ResourcesManager.instance().getDrawable(resId));
    }

    private void postInit() {
    }

    /**
     * Block under the confirm button with a hint line and a contact line; like the outer view, it
     * builds its children through the advice before bindContent fills their text.
     */
    class ContactView extends LinearLayout {
        /**
         * A separate descriptor from the outer class's field of the same name; this one describes
         * ContactView.initComponent.
         */
        private static JoinPoint.StaticPart initComponentPart = null;
        private TextView hintView;
        private TextView contactInfoView;

        static {
            initStaticParts();
        }

        public ContactView(Context context) {
            super(context);
            // bindContent dereferences hintView and contactInfoView, so it must follow
            // initComponent.
            initComponent();
            bindContent();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("TestBookIntroductionView.java", ContactView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView$ContactView", "", "", "",
                    "void"), 157);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Order must match the casts in ContactView's BuildLayoutClosure.run: the view
                // first, then the JoinPoint.
                Object[] params = {this, point};
                aspect.aroundJoinPoint(new TestBookIntroductionView$ContactView$BuildLayoutClosure(params)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void bindContent() {
            hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            hintView.setText("免费制作或领取小测本，请联系");

            // A 30 dp wide, 1 px tall bar in the divider colour; setSize fixes the intrinsic
            // bounds that setCompoundDrawablesWithIntrinsicBounds uses, and the same drawable
            // object is placed on both sides of the hint.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            drawable.setSize(ResourcesManager.instance().dipToPx(30), 1);
            hintView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable, null);
            // 3 dp gap between each bar and the hint text.
            hintView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(3));

            contactInfoView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            contactInfoView.setText("微信: demo_account   QQ: 12345678");
        }

        // Body of initComponent(), run through the aspect's around advice.
        static final void buildLayout(ContactView view, JoinPoint point) {
            // Body of ContactView.initComponent, run through the closure; it only creates and adds
            // the children, and bindContent styles them afterwards.
            view.setOrientation(VERTICAL);

            view.hintView = new TextView(view.getContext());
            LayoutParams hintViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            hintViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            hintViewLayoutParams.leftMargin = hintViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            view.hintView.setLayoutParams(hintViewLayoutParams);
            view.hintView.setGravity(Gravity.CENTER);
            // Single line with a middle ellipsis: text too wide for the row is cut in the middle,
            // so its start and end stay visible.
            view.hintView.setSingleLine();
            view.hintView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            // The size is converted to pixels first, so it is applied in px units, as in the outer
            // view.
            view.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));

            view.contactInfoView = new TextView(view.getContext());
            LayoutParams contactInfoViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            contactInfoViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(6);
            contactInfoViewLayoutParams.gravity = Gravity.CENTER;
            view.contactInfoView.setLayoutParams(contactInfoViewLayoutParams);
            view.contactInfoView.setGravity(Gravity.CENTER);
            view.contactInfoView.setSingleLine();
            view.contactInfoView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.contactInfoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

            // The hint line sits above the contact line.
            view.addView(view.hintView);
            view.addView(view.contactInfoView);
        }
    }

    /**
     * Casting to the type parameter T hides the checked type from the compiler, so any Throwable
     * is thrown as it is without wrapping; no RuntimeException is ever returned, and the return
     * type only lets callers write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
