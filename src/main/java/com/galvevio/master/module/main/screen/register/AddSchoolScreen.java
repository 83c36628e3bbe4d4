/*
 * Builds the add-school screen: an action bar with a fixed title, and a form with a region row, a
 * school-name input and a confirm button. The wrapped Screen hooks and most row setters follow one
 * pattern. Each builds a JoinPoint from a static descriptor, packs this, any arguments and the
 * join point into an around closure, and passes it to SafeAspectJ, whose proceed runs the matching
 * static ...Body method. Clicks reach the screen's observer through the two listener classes. The
 * observer answers with command 1002 carrying the chosen region, and onAfterPop returns the form
 * to its defaults. contentView is set only after createContentContainer has run, so receiveCommand
 * and onAfterPop depend on that order.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddSchoolScreen extends Screen{

    /**
     * Static descriptors for the three wrapped hooks, each assigned once by the static block
     * before any instance exists.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint = null;
    /**
     * The form view, assigned by createContentBody; it stays null until the container is built,
     * and receiveCommand and onAfterPopBody read it.
     */
    private ContentView contentView;

    static {
        // Runs at class load, so makeJP never receives a null descriptor.
        initPointcuts();
    }

    public AddSchoolScreen(Context context, IObserver observer) {
        // The observer passed here is the one the click listeners later message through
        // screen.observer.
        super(context, observer);
    }

    // Join point descriptors for the methods run through SafeAspectJ's around advice
    private static void initPointcuts() {
        Factory factory = new Factory("AddSchoolScreen.java", AddSchoolScreen.class);
        // The "4" modifier string marks protected hooks, and each signature carries the method
        // name, declaring class and return type so the aspect can describe the call.
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.AddSchoolScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 53);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.register.AddSchoolScreen", "", "", "", "android.view.ViewGroup"),
                60);
        onAfterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.register.AddSchoolScreen", "", "", "", "void"), 80);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A fixed string key, so renaming the class leaves the reported name unchanged.
        return new ScreenStatisticBean("AddSchoolScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The join point records this screen as both this and target; there are no arguments.
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // aroundJoinPoint returns Object, which is cast to ViewGroup; the closure's body is
            // createContentBody, which also stores the view in contentView.
            return (ViewGroup) aspect.aroundJoinPoint(new AddSchoolScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws any checked throwable unchanged without declaring it; its
            // RuntimeException return type exists only so that throw compiles.
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar(){
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The closure proceeds into createMainActionBarBody, and its Object result is cast
            // back to MainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new AddSchoolScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer params, IContainer result) {
        boolean handled;
        if (commandId != 1002) {
            handled = false;
        } else {
            // For 1002, params must be non-null and key 221 must hold a String or null, or this
            // line throws. A null name leaves the row's text empty, and contentView must already
            // exist.
            String regionName = (String) params.get(221);
            contentView.updateSelectRegion(regionName);
            handled = true;
        }
        return handled;
    }

    static final ViewGroup createContentBody(AddSchoolScreen screen, JoinPoint point) {
        // Creates the form as an inner instance bound to this screen and keeps it in contentView
        // before returning it as the container, so both the field and the return value refer to
        // one view.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    static final MainActionBar createMainActionBarBody(AddSchoolScreen screen, JoinPoint point) {
        // The action bar receives this screen as its second constructor argument.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("添加学校");
        return mainActionBar;
    }

    @Override
    protected void onAfterPop() {
        // The same wrap-and-proceed pattern, with no return value; the body is onAfterPopBody.
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new AddSchoolScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onAfterPopBody(AddSchoolScreen screen, JoinPoint point) throws Throwable {
        // Screen's own pop handling runs first. Then the form gets back its region prompt, prompt
        // colour and empty name; titles and styles are not touched.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach Screen's own onAfterPop
    private void superOnAfterPop() {
        // A static body cannot call super, so this instance method gives onAfterPopBody a way to
        // reach Screen.onAfterPop.
        super.onAfterPop();
    }

    /**
     * Vertical form with a region row, a divider, a name row and a confirm button. It follows
     * SszViewContract's four init steps, which its constructor calls in a fixed order.
     */
    class ContentView extends LinearLayout implements SszViewContract{

        private static JoinPoint.StaticPart initComponentPoint = null;
        private static JoinPoint.StaticPart updateSelectRegionPoint = null;
        /**
         * Created in initComponentBody and read in initListener and initTheme.
         */
        private CommonButton confirmButton;
        private InputItemView regionItem;
        /**
         * Package-private so the confirm listener can read the typed name.
         */
        InputItemView schoolNameItem;
        // Outer screen, used by the click listeners declared outside this class
        final AddSchoolScreen screen = AddSchoolScreen.this;

        static {
            initPointcuts();
        }

        public ContentView(Context context) {
            super(context);
            // initComponent must run first, because initTheme and initListener use the three
            // children it creates; in any other order they would meet null fields.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initPointcuts() {
            // Descriptors for the two wrapped form methods, set before any ContentView is
            // constructed.
            Factory factory = new Factory("AddSchoolScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView", "", "", "", "void"),
                    100);
            updateSelectRegionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateSelectRegion",
                    "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView", "java.lang.String",
                    "regionName", "", "void"), 170);
        }

        @Override
        public void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // The body is initComponentBody, which runs only if the aspect proceeds; if it
                // does not, the children stay null.
                aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void initListener() {
            // The whole region row takes the click; each listener keeps this view so it can reach
            // the screen and its observer.
            regionItem.setOnClickListener(new AddSchoolScreen$ContentView$1(this));
            confirmButton.setOnClickListener(new AddSchoolScreen$ContentView$2(this));
        }

        @Override
        public void initTheme() {
            // STYLE_TEXT shows the read-only text and hides the edit field. The prompt starts in
            // textColorPrimary, which updateSelectRegionBody later switches to
            // textColorPrimaryDark.
            regionItem.setStyle(InputItemView.STYLE_TEXT);
            regionItem.setTitle("所在区域");
            regionItem.setContentTextViewText("请选择省份地区");
            // This runs after InputItemView's own initTheme has set the text dark, so the prompt
            // colour here overrides that default.
            regionItem.setContentTextViewColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

            // STYLE_EDIT shows only the EditText, whose hint stays visible until text is typed.
            schoolNameItem.setStyle(InputItemView.STYLE_EDIT);
            schoolNameItem.setTitle("学校名称");
            schoolNameItem.setContentEditTextHint("请输入学校名称");


            confirmButton.setText("确定");
        }

        /**
         * The prompt text and colour repeat the values from initTheme, so a change there must be
         * mirrored here to keep reset consistent.
         */
        public void reset() {
            regionItem.setContentTextViewText("请选择省份地区");
            regionItem.setContentTextViewColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

            // Clears the input through setContentEditText, so getEditContent then returns an empty
            // string.
            schoolNameItem.setContentEditText("");
        }

        public void updateSelectRegion(String regionName) {
            try {
                // The region name is recorded as the join point's single argument and placed in
                // the closure state at index 1.
                JoinPoint point = Factory.makeJP(updateSelectRegionPoint, this, this, regionName);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, regionName, point};
                aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponentBody(ContentView view, JoinPoint point) {

            // The form fills the parent's width, wraps its height, and stacks its children top to
            // bottom.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOrientation(LinearLayout.VERTICAL);

            // Each row is an inner instance of this form, created with the form's context.
            view.regionItem = view.new InputItemView(view.getContext());
            LinearLayout.LayoutParams regionItemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the region row carries a top margin; the name row sits directly below the
            // divider with no margin.
            regionItemLp.topMargin = ResourcesManager.instance().dipToPx(30);
            view.regionItem.setLayoutParams(regionItemLp);

            view.schoolNameItem = view.new InputItemView(view.getContext());
            LinearLayout.LayoutParams schoolNameItemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.schoolNameItem.setLayoutParams(schoolNameItemLp);


            view.confirmButton = new CommonButton(view.getContext());
            // Copies the button's existing layout params into LinearLayout params so that margins
            // can be set; CommonButton must therefore arrive with non-null params.
            LayoutParams buttonLp = new LayoutParams(view.confirmButton.getLayoutParams());
            buttonLp.topMargin = ResourcesManager.instance().dipToPx(36);
            // Equal left and right margins narrow the button evenly from both sides.
            buttonLp.leftMargin = buttonLp.rightMargin = ResourcesManager.instance().dipToPx(62);
            view.confirmButton.setLayoutParams(buttonLp);

            // The order of addView fixes the order on screen: region row, divider from ViewUtil,
            // name row, then button.
            view.addView(view.regionItem);
            view.addView(ViewUtil.getHDivideSpace(view.getContext(), 1, 0, 0));
            view.addView(view.schoolNameItem);
            view.addView(view.confirmButton);
        }

        static final void updateSelectRegionBody(ContentView view, String regionName, JoinPoint point) {
            // Text and colour change together, so a chosen region always shows in
            // textColorPrimaryDark, while the prompt set by initTheme and reset uses
            // textColorPrimary.
            view.regionItem.setContentTextViewText(regionName);
            view.regionItem.setContentTextViewColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        }

        @Override
        public void initLanguage() {

        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }



        /**
         * A horizontal row with a title on the left and, in a weighted frame on the right, a text
         * view and an edit field stacked on each other; setStyle chooses which of the two is
         * visible.
         */
        class InputItemView extends LinearLayout implements SszViewContract {

            /**
             * Values setStyle recognises; any other value changes nothing, and both content views
             * stay visible.
             */
            public static final int STYLE_TEXT = 0x0;
            public static final int STYLE_EDIT = 0x1;
            private static JoinPoint.StaticPart initComponentPoint = null;
            private static JoinPoint.StaticPart setContentTextViewColorPoint = null;
            private static JoinPoint.StaticPart setContentTextViewTextPoint = null;
            private static JoinPoint.StaticPart setContentEditTextHintPoint = null;
            private static JoinPoint.StaticPart setContentEditTextPoint = null;
            private static JoinPoint.StaticPart getEditContentPoint = null;
            private TextView titleView;
            /**
             * The row's read-only text view, unrelated to the outer screen's field of the same
             * name.
             */
            private TextView contentView;
            private EditText editView;

            static {
                initPointcuts();
            }

            public InputItemView(Context context) {
                super(context);
                // The same order rule as the form: initTheme uses the children that initComponent
                // creates.
                initComponent();
                initTheme();
                initListener();
                initLanguage();
            }

            private static void initPointcuts() {
                Factory factory = new Factory("AddSchoolScreen.java", InputItemView.class);
                initComponentPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "initComponent",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView", "",
                        "", "", "void"), 197);
                setContentTextViewColorPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentTextViewColor",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView",
                        "int", "color", "", "void"), 271);
                setContentTextViewTextPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentTextViewText",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView",
                        "java.lang.String", "text", "", "void"), 275);
                setContentEditTextHintPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentEditTextHint",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView",
                        "java.lang.String", "hint", "", "void"), 279);
                setContentEditTextPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setContentEditText",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView",
                        "java.lang.String", "text", "", "void"), 283);
                getEditContentPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getEditContent",
                        "com.galvevio.master.module.main.screen.register.AddSchoolScreen$ContentView$InputItemView", "",
                        "", "", "java.lang.String"), 287);
            }

            static final void initComponentBody(InputItemView view, JoinPoint point) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A weightSum of 1 together with the frame's weight of 1 gives the frame all the
                // width the title does not take.
                view.setWeightSum(1.0F);

                view.titleView = new TextView(view.getContext());
                LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The title's 22-unit vertical margins set the row's height in text style; the
                // horizontal margins of 15 separate it from the edges and from the frame.
                titleLp.topMargin = titleLp.bottomMargin = ResourcesManager.instance().dipToPx(22);
                titleLp.leftMargin = titleLp.rightMargin = ResourcesManager.instance().dipToPx(15);
                titleLp.gravity = Gravity.CENTER_VERTICAL;
                view.titleView.setLayoutParams(titleLp);
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));

                FrameLayout frameLayout = new FrameLayout(view.getContext());
                // Zero width plus weight 1 makes the frame take the leftover width. For example, a
                // 360 px row whose title takes 130 px including margins leaves 230 px, less the
                // frame's right margin.
                LinearLayout.LayoutParams frameLayoutLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayoutLp.weight = 1.0F;
                frameLayoutLp.gravity = Gravity.CENTER_VERTICAL;
                frameLayoutLp.rightMargin = ResourcesManager.instance().dipToPx(15);
                frameLayout.setLayoutParams(frameLayoutLp);

                view.contentView = new TextView(view.getContext());
                FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                contentLp.gravity = Gravity.CENTER_VERTICAL;
                view.contentView.setLayoutParams(contentLp);
                // Right-aligned on one line and cut at the end, so a long region name ends in an
                // ellipsis instead of wrapping.
                view.contentView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                view.contentView.setSingleLine();
                view.contentView.setEllipsize(TextUtils.TruncateAt.END);
                view.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));

                view.editView = new EditText(view.getContext());
                FrameLayout.LayoutParams editLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                editLp.gravity = Gravity.CENTER_VERTICAL;
                view.editView.setLayoutParams(editLp);
                view.editView.setSingleLine();
                view.editView.setGravity(Gravity.RIGHT);
                // Vertical padding of 22 mirrors the title's margins, and the null background
                // drops the default EditText background.
                int padding = ResourcesManager.instance().dipToPx(22);
                view.editView.setPadding(0, padding, 0, padding);
                view.editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
                view.editView.setBackgroundDrawable(null);

                // Both children share the frame and overlap; setStyle hides one of them, so only
                // one shows at a time.
                frameLayout.addView(view.contentView);
                frameLayout.addView(view.editView);

                view.addView(view.titleView);
                view.addView(frameLayout);
            }

            static final void setContentTextViewTextBody(InputItemView view, String content, JoinPoint point) {
                // Sets the text even while the row is in STYLE_EDIT, where the text view stays
                // hidden.
                view.contentView.setText(content);
            }

            public String getEditContent() {
                try {
                    JoinPoint point = Factory.makeJP(getEditContentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    // The closure proceeds into getEditContentBody, and the aspect's Object result
                    // is cast back to String.
                    return (String) aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure11(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void initComponent() {
                try {
                    JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure1(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }


            @Override
            public void initTheme() {
                // Sets the defaults: title in textColorPrimary, content text in
                // textColorPrimaryDark. The form's initTheme may then override the content colour
                // for a given row.
                setBackgroundColor(Color.WHITE);
                titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                contentView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

                Drawable arrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
                // The arrow drawable sits at the end of the read-only text, 8 units from it.
                contentView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                contentView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8));

                // Typed text is dark while the hint uses textColorPrimary, the same pair used by
                // the region row's chosen value and its prompt.
                editView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                editView.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            }

            public void setContentEditText(String content) {
                try {
                    // The new content is the join point's single argument and sits at index 1 of
                    // the closure state.
                    JoinPoint point = Factory.makeJP(setContentEditTextPoint, this, this, content);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, content, point};
                    aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure9(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public void setContentEditTextHint(String hint){
                try {
                    JoinPoint point = Factory.makeJP(setContentEditTextHintPoint, this, this, hint);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, hint, point};
                    aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure7(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public void setContentTextViewColor(int color){
                try {
                    // The int colour is boxed with Conversions.intObject both for the join point
                    // and for the state array, and the closure's run unboxes it again.
                    JoinPoint point = Factory.makeJP(setContentTextViewColorPoint, this, this, Conversions.intObject(color));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(color), point};
                    aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure3(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public void setContentTextViewText(String content){
                try {
                    JoinPoint point = Factory.makeJP(setContentTextViewTextPoint, this, this, content);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, content, point};
                    aspect.aroundJoinPoint(new AddSchoolScreen$ContentView$InputItemView$AjcClosure5(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }


            /**
             * Toggles visibility only; the text and edit contents are kept, so switching style
             * back shows the earlier values.
             */
            public void setStyle(int style){

                switch (style){

                    case STYLE_TEXT:{
                        contentView.setVisibility(VISIBLE);
                        editView.setVisibility(GONE);
                        break;
                    }

                    case STYLE_EDIT:{
                        editView.setVisibility(VISIBLE);
                        contentView.setVisibility(GONE);
                        break;
                    }
                }
            }


            public void setTitle(String title){
                // Unlike the content setters, this call goes straight to the TextView without a
                // join point.
                titleView.setText(title);
            }

            static final void setContentTextViewColorBody(InputItemView view, int color, JoinPoint point) {
                view.contentView.setTextColor(color);
            }

            static final void setContentEditTextHintBody(InputItemView view, String hint, JoinPoint point) {
                view.editView.setHint(hint);
            }

            static final String getEditContentBody(InputItemView view, JoinPoint point) {
                // Converts the Editable to a String, so later edits in the field do not change the
                // returned value.
                return view.editView.getText().toString();
            }

            static final void setContentEditTextBody(InputItemView view, String content, JoinPoint point) {
                view.editView.setText(content);
            }

            @Override
            public void initLanguage() {

            }

            @Override
            public void initListener() {

            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        }
    }
}
