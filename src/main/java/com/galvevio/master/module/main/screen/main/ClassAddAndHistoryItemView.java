/*
 * Builds a row of two equal-width rounded cards, one for adding a class and one for viewing past
 * classes. Each card is an ItemView showing an icon beside a two-line caption. Both the outer
 * view's initComponent and each ItemView's initComponent hand layout building to SafeAspectJ
 * around advice through a closure, which calls back into the static buildItems or buildLayout with
 * the instance taken from the state array. Child views exist only after initComponent, so the
 * colour, icon and text binding that follows must run after it. Callers then attach click
 * listeners and update the past-class count.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新建班级和查看往届班级的布局
 */
public class ClassAddAndHistoryItemView extends LinearLayout {
    /**
     * Height of each card, passed through ScreenUtil.dp2px in buildItems.
     */
    private static final float ITEM_HEIGHT = 70;
    /**
     * Applied to the inner side of each card, so the two cards are separated by twice the
     * converted value.
     */
    private static final float ITEM_MARGIN = 5;

    /**
     * Join point for the outer initComponent only. ItemView keeps its own static field with the
     * same name, so the two are separate.
     */
    private static JoinPoint.StaticPart initComponentPart = null;

    static {
        initStaticParts();
    }


    /**
     * One card: a FrameLayout holding a vertically centred horizontal row, made of the icon and a
     * vertical stack of top and bottom text. It is an inner class so that buildLayout and
     * setBgColor can reach the enclosing view's context.
     */
    class ItemView extends FrameLayout {

        private static final float ICON_LEFT_MARGIN = 15;
        private static final float TEXT_LEFT_MARGIN = 10;

        private static final float TOP_TEXT_SIZE = 14;
        private static final float BOTTOM_TEXT_TOP_MARGIN = 2;
        private static final float BOTTOM_TEXT_SIZE = 12;

        private static final float CORNER_RADIUS = 4;

        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart setIconPart = null;

        static {
            initStaticParts();
        }

        private ImageView icon;
        private TextView topText;
        private TextView bottomText;

        private Context context;

        private LinearLayout container;
        private LinearLayout textContainer;

        /**
         * initComponent must come first, because bindTextColors dereferences topText and
         * bottomText, which only buildLayout creates. Any Throwable from the advice propagates out
         * of the constructor.
         */
        public ItemView(Context context) throws Throwable {
            super(context);
            this.context = context;
            initComponent();
            bindTextColors();
            afterInit();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ClassAddAndHistoryItemView.java", ItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.main.ClassAddAndHistoryItemView$ItemView", "", "", "", "void"),
                    113);
            setIconPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIcon",
                    "com.galvevio.master.module.main.screen.main.ClassAddAndHistoryItemView$ItemView",
                    "android.graphics.drawable.Drawable", "drawable", "", "void"), 164);
        }

        /**
         * Called from ItemViewInitClosure.run. LayoutParams here resolves to FrameLayout's, and
         * its gravity centres the container vertically inside the card. Text sizes go through
         * sp2px and are set with COMPLEX_UNIT_PX, so the converted value is used as pixels and is
         * not scaled a second time.
         */
        static final void buildLayout(ItemView view, JoinPoint point) {
            view.container = new LinearLayout(view.context);
            LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER_VERTICAL;
            containerParams.leftMargin = ScreenUtil.dp2px(view.context, ICON_LEFT_MARGIN);
            view.container.setLayoutParams(containerParams);

            // When the card is created by buildItems, view.outer().context and view.context are
            // the same object, because buildItems passes the outer context to the constructor.
            view.icon = new ImageView(view.outer().context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.icon.setLayoutParams(iconParams);

            view.textContainer = new LinearLayout(view.context);
            LinearLayout.LayoutParams textContainerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textContainerParams.leftMargin = ScreenUtil.dp2px(view.context, TEXT_LEFT_MARGIN);
            view.textContainer.setLayoutParams(textContainerParams);
            view.textContainer.setOrientation(VERTICAL);

            view.topText = new TextView(view.outer().context);
            LinearLayout.LayoutParams topTextParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.topText.setLayoutParams(topTextParams);
            // Font padding is switched off on both labels, so the space between them comes from
            // BOTTOM_TEXT_TOP_MARGIN rather than from extra font padding.
            view.topText.setIncludeFontPadding(false);
            view.topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, TOP_TEXT_SIZE));

            view.bottomText = new TextView(view.outer().context);
            LinearLayout.LayoutParams bottomTextParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bottomTextParams.topMargin = ScreenUtil.dp2px(view.outer().context, BOTTOM_TEXT_TOP_MARGIN);
            view.bottomText.setLayoutParams(bottomTextParams);
            view.bottomText.setIncludeFontPadding(false);
            view.bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, BOTTOM_TEXT_SIZE));

            // Add order sets the visual order: top text above bottom text in the vertical stack,
            // and the icon to the left of the stack in the horizontal container.
            view.textContainer.addView(view.topText);
            view.textContainer.addView(view.bottomText);

            view.container.addView(view.icon);
            view.container.addView(view.textContainer);

            view.addView(view.container);
        }

        private void afterInit() {

        }

        private void initComponent() throws Throwable {
            // initComponent runs through SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ItemViewInitClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Runs after initComponent. The top line takes the colorWhite resource, and the bottom
         * line uses a fixed ARGB colour whose 0x99 alpha makes it a translucent white.
         */
        private void bindTextColors() {
            topText.setTextColor(ResourcesManager.instance().getColor(R.color.colorWhite));
            bottomText.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        /**
         * Creates a new GradientDrawable on each call, so the rounded corners (CORNER_RADIUS
         * converted with dp2px) are set together with the colour. The conversion uses the
         * enclosing view's context.
         */
        public void setBgColor(int color) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(ScreenUtil.dp2px(ClassAddAndHistoryItemView.this.context, CORNER_RADIUS));
            shape.setColor(color);
            setBackgroundDrawable(shape);
        }

        /**
         * Any Throwable from the advice is declared here and reaches the caller, which is
         * bindItems during construction.
         */
        public void setIcon(Drawable drawable) throws Throwable {
            // setIcon runs through SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(ItemView.setIconPart, this, this, drawable);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, drawable, point};
            aspect.aroundJoinPoint(new ItemViewIconClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Called from ItemViewIconClosure.run. icon must already exist, so this only works after
         * the constructor's initComponent has run.
         */
        static final void applyIcon(ItemView view, Drawable drawable, JoinPoint point) {
            view.icon.setImageDrawable(drawable);
        }

        public void setTopText(String text) {
            topText.setText(text);
        }

        public void setBottomText(String text) {
            bottomText.setText(text);
        }

        /**
         * Lets the static buildLayout reach the enclosing instance, which a static method cannot
         * name through ClassAddAndHistoryItemView.this.
         */
        private ClassAddAndHistoryItemView outer() {
            return ClassAddAndHistoryItemView.this;
        }
    }

    private Context context;

    /**
     * Both cards stay null until buildItems runs inside initComponent. Every public setter below
     * dereferences them.
     */
    private ItemView historyItem;
    private ItemView addItem;

    /**
     * initComponent creates addItem and historyItem, and bindItems then styles them, so the two
     * calls cannot swap. afterInit has an empty body.
     */
    public ClassAddAndHistoryItemView(Context context) throws Throwable {
        super(context);
        this.context = context;

        initComponent();
        bindItems();
        afterInit();

    }

    private static void initStaticParts() {
        Factory factory = new Factory("ClassAddAndHistoryItemView.java", ClassAddAndHistoryItemView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.ClassAddAndHistoryItemView", "", "", "", "void"), 41);
    }

    private void afterInit() {

    }

    private void initComponent() throws Throwable {
        // initComponent runs through SafeAspectJ's around advice
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new ClassAddAndHistoryItemViewClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called from ClassAddAndHistoryItemViewClosure.run. In this default-horizontal LinearLayout,
     * both cards have MATCH_PARENT width and weight 1, which splits the remaining width evenly.
     * Each card's inner margin is dp2px(ITEM_MARGIN); if that converts to 10 px, the cards sit 20
     * px apart. addItem is added first, so it appears on the left.
     */
    static final void buildItems(ClassAddAndHistoryItemView view, JoinPoint point) throws Throwable {
        int height = ScreenUtil.dp2px(view.context, ITEM_HEIGHT);

        view.addItem = view.new ItemView(view.context);
        LayoutParams addParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        addParams.weight = 1;
        addParams.rightMargin = ScreenUtil.dp2px(view.context, ITEM_MARGIN);
        view.addItem.setLayoutParams(addParams);

        view.historyItem = view.new ItemView(view.context);
        LayoutParams historyParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        historyParams.weight = 1;
        historyParams.leftMargin = ScreenUtil.dp2px(view.context, ITEM_MARGIN);
        view.historyItem.setLayoutParams(historyParams);

        view.addView(view.addItem);
        view.addView(view.historyItem);
    }

    /**
     * The history card's bottom line starts with a fixed count of 4 until setCount replaces it.
     */
    private void bindItems() throws Throwable {
        addItem.setBgColor(Color.parseColor("#69AAEF"));
        addItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_add_class));
        addItem.setTopText("添加班级");
        addItem.setBottomText("创建更多班级");

        historyItem.setBgColor(Color.parseColor("#4ABEF9"));
        historyItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_history_class));
        historyItem.setTopText("查看往届");
        historyItem.setBottomText("共有4个往届班级");
    }


    public void setClassAddItemClick(View.OnClickListener listener) {
        addItem.setOnClickListener(listener);
    }

    public void setClassHistoryItemClick(View.OnClickListener listener) {
        historyItem.setOnClickListener(listener);
    }

    /**
     * Rebuilds the history card's bottom line around the number; for example, setCount(7) gives
     * 共有7个往届班级. There is no range check, so 0 or a negative value is shown as given.
     */
    public void setCount(int count) {
        historyItem.setBottomText("共有" + count + "个往届班级");
    }


}
