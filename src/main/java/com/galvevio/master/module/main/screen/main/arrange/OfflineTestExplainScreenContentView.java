/*
 * Builds the offline-test explanation screen: a white RelativeLayout holding a vertically centred
 * column of two explanation items, with a title placed above that column. The constructor runs
 * initComponent, then bindContent, then initListeners. initComponent reaches buildLayout only
 * through the aspect's around advice and InitComponentClosure. bindContent then fills colours,
 * texts and icons into the views buildLayout created. The nested TestExplainView follows the same
 * pattern for its own layout and for setIcon. Each class builds its static join-point parts once,
 * in a static block, and reuses them on every call.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description 线下测评的说明页面的内容 view
 */
public class OfflineTestExplainScreenContentView extends RelativeLayout {

    /**
     * Title size in sp; buildLayout converts it to pixels.
     */
    private static final float TITLE_TEXT_SIZE = 16;
    /**
     * Side inset in dp for each item; buildLayout also reuses it as the gap under the title.
     */
    private static final float HORIZONTAL_MARGIN = 55;
    /**
     * Gap in dp between the first and second item.
     */
    private static final float ITEM_TOP_MARGIN = 47;

    /**
     * Describes the execution of initComponent; filled by initJoinPoints when the class loads, and
     * paired with the current instance on each initComponent call.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private LinearLayout centerContainer;//居中的容器
    /**
     * These three fields, like centerContainer, stay null until buildLayout assigns them.
     */
    private TestExplainView firstExplain;
    private TestExplainView secondExplain;
    private TextView titleView;

    /**
     * Kept so the static buildLayout can create child views with the same context.
     */
    private Context context;
    private IObserver observer;

    static {
        initJoinPoints();
    }

    public OfflineTestExplainScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.context = context;
        this.observer = observer;
        // Order matters: bindContent reads titleView and both items, which only buildLayout
        // assigns, so initComponent has to run first.
        initComponent();
        bindContent();
        initListeners();
    }

    /**
     * Must run before any constructor calls initComponent, because makeJP needs this static part;
     * the static block above guarantees that.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OfflineTestExplainScreenContentView.java",
                OfflineTestExplainScreenContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreenContentView", "", "", "",
                        "void"), 48);
    }

    /**
     * 初始化组件, 通过切面执行 buildLayout
     */
    private void initComponent() throws Throwable {
        // The same instance is passed as both this and target.
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Index 0 is the view and index 1 the join point, matching the casts in
        // InitComponentClosure.run.
        Object[] state = {this, joinPoint};
        // buildLayout runs only when the aspect's advice runs this closure.
        aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * 绑定内容
     */
    private void bindContent() throws Throwable {

        setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        titleView.setText("如何发布线下测评？");

        SpannableString spannableString = new SpannableString("1.在电脑上打开 web.example ，打印试卷");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.colorPrimary));
        // Colours characters 8 to 20: index 8 is the space after 打开, and the exclusive end 21 is
        // the full-width comma, so the address and both of its spaces are highlighted. Editing the
        // text means recomputing both indices.
        spannableString.setSpan(foregroundColorSpan, 8, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing the SpannableString selects the overload that keeps the colour span.
        firstExplain.setText(spannableString);
        firstExplain.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_printer));


        secondExplain.setText("2.学生在答题卡填涂后，老师手机扫描试卷");
        secondExplain.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_scan_answer_sheet));
    }

    /**
     * 构建布局
     */
    static final void buildLayout(OfflineTestExplainScreenContentView view, JoinPoint joinPoint) throws Throwable {

        //整体容器
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        //居中的容器
        view.centerContainer = new LinearLayout(view.context);
        // This id is the anchor for the title's ABOVE rule; without it the title has nothing to be
        // placed above.
        view.centerContainer.setId(R.id.offline_test_explain_center_container_id);
        LayoutParams centerContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Centres the column vertically and horizontally in the screen; the title then sits just
        // above it.
        centerContainerParams.addRule(CENTER_IN_PARENT);
        view.centerContainer.setLayoutParams(centerContainerParams);
        view.centerContainer.setOrientation(LinearLayout.VERTICAL);

        // Created as an inner-class instance, because TestExplainView needs an enclosing view.
        view.firstExplain = view.new TestExplainView(view.context);
        LinearLayout.LayoutParams firstExplainParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        firstExplainParams.gravity = Gravity.CENTER_HORIZONTAL;
        // dp2px makes the 55 dp inset scale with screen density.
        firstExplainParams.leftMargin = ScreenUtil.dp2px(view.context, HORIZONTAL_MARGIN);
        firstExplainParams.rightMargin = ScreenUtil.dp2px(view.context, HORIZONTAL_MARGIN);
        view.firstExplain.setLayoutParams(firstExplainParams);


        view.secondExplain = view.new TestExplainView(view.context);
        LinearLayout.LayoutParams secondExplainParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        secondExplainParams.gravity = Gravity.CENTER_HORIZONTAL;
        secondExplainParams.leftMargin = ScreenUtil.dp2px(view.context, HORIZONTAL_MARGIN);
        secondExplainParams.rightMargin = ScreenUtil.dp2px(view.context, HORIZONTAL_MARGIN);
        // Only the second item gets a top margin, so it sits 47 dp below the first.
        secondExplainParams.topMargin = ScreenUtil.dp2px(view.context, ITEM_TOP_MARGIN);
        view.secondExplain.setLayoutParams(secondExplainParams);

        //容器上方的标题
        view.titleView = new TextView(view.context);
        LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleViewParams.addRule(CENTER_HORIZONTAL);
        titleViewParams.addRule(ABOVE, R.id.offline_test_explain_center_container_id);
        // Reuses the 55 dp side-margin value as the gap between the title and the column.
        titleViewParams.bottomMargin = ScreenUtil.dp2px(view.context, HORIZONTAL_MARGIN);
        view.titleView.setLayoutParams(titleViewParams);
        view.titleView.setIncludeFontPadding(false);
        // sp2px already returns pixels, so the size is set in COMPLEX_UNIT_PX; an sp unit here
        // would scale it twice.
        view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, TITLE_TEXT_SIZE));

        // Adding the first item first puts it above the second in the vertical column.
        view.centerContainer.addView(view.firstExplain);
        view.centerContainer.addView(view.secondExplain);

        // The title's position comes from its layout rules, not from the order of these two calls.
        view.addView(view.centerContainer);
        view.addView(view.titleView);
    }

    /**
     * 初始化相关监听器
     */
    private void initListeners() {

    }


    /**
     * 测评说明的 view
     */
    class TestExplainView extends LinearLayout {

        /**
         * Item text size in sp; buildLayout converts it to pixels.
         */
        private static final float TEXT_SIZE = 14;
        /**
         * Gap in dp between the text and the icon below it.
         */
        private static final float ICON_TOP_MARGIN = 23;

        /**
         * Static parts for initComponent and setIcon, both filled by this class's static block.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart setIconJoinPoint = null;

        private TextView textView;
        private ImageView iconView;

        private Context context;

        static {
            initJoinPoints();
        }

        public TestExplainView(Context context) throws Throwable {
            super(context);
            this.context = context;
            // applyTextColor reads textView, which buildLayout assigns, so it must follow
            // initComponent.
            initComponent();
            applyTextColor();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("OfflineTestExplainScreenContentView.java", TestExplainView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreenContentView$TestExplainView",
                            "", "", "", "void"), 123);
            // Unlike initComponent, the setIcon part also records its single Drawable parameter.
            setIconJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIcon",
                            "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreenContentView$TestExplainView",
                            "android.graphics.drawable.Drawable", "drawable", "", "void"), 154);
        }

        /**
         * 初始化组件, 通过切面执行 buildLayout
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 0 is the item view and index 1 the join point, matching
            // TestExplainViewInitComponentClosure.run.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new TestExplainViewInitComponentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * 设置文本的颜色
         */
        private void applyTextColor() {
            textView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        }

        /**
         * 更新 icon, 通过切面执行 applyIcon
         */
        public void setIcon(Drawable iconDrawable) throws Throwable {
            // The drawable is passed as the join point's argument, so the aspect can see it.
            JoinPoint joinPoint = Factory.makeJP(setIconJoinPoint, this, this, iconDrawable);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order view, drawable, join point must match the casts in
            // TestExplainViewSetIconClosure.run.
            Object[] state = {this, iconDrawable, joinPoint};
            aspect.aroundJoinPoint(new TestExplainViewSetIconClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * 设置文字
         */
        public void setText(String text) {
            // Plain text with no styling; the SpannableString overload below keeps spans.
            textView.setText(text);
        }

        /**
         * 构建布局
         */
        static final void buildLayout(TestExplainView view, JoinPoint joinPoint) {
            // Vertical orientation puts the icon under the text.
            view.setOrientation(VERTICAL);

            view.textView = new TextView(view.context);
            LinearLayout.LayoutParams textViewParmas = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            textViewParmas.gravity = Gravity.CENTER_HORIZONTAL;
            view.textView.setLayoutParams(textViewParmas);
            view.textView.setIncludeFontPadding(false);
            // The size is already in pixels, so it is applied with COMPLEX_UNIT_PX.
            view.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, TEXT_SIZE));

            view.iconView = new ImageView(view.context);
            LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            iconViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Only the icon has a top margin, placing it 23 dp below the text.
            iconViewParams.topMargin = ScreenUtil.dp2px(view.context, ICON_TOP_MARGIN);
            view.iconView.setLayoutParams(iconViewParams);

            view.addView(view.textView);
            view.addView(view.iconView);

        }

        public void setText(SpannableString spannableString) {
            // Keeps spans, such as the coloured range set in bindContent.
            textView.setText(spannableString);
        }

        static final void applyIcon(TestExplainView view, Drawable iconDrawable, JoinPoint joinPoint) {
            // Reached only through TestExplainViewSetIconClosure.run; a null drawable clears the
            // image.
            view.iconView.setImageDrawable(iconDrawable);
        }
    }
}
