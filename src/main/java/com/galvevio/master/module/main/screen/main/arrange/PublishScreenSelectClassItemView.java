/*
 * Builds one selectable class row for a list: a vertical LinearLayout holding a
 * CommonClassItemView, with two lines of text and a checkbox icon, above a 1px divider.
 * Construction runs the layout body through the SafeAspectJ around advice and then applies styles,
 * so the child views exist before applyStyle or applyColors touch them. update stores the
 * ClassBean on the outer view, and the inner row reads it from there to fill its text and check
 * icon. A click hands that same stored bean to the ItemClickListener. getGlobalVisibleRect gives
 * callers on-screen bounds with a status-bar correction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishScreenSelectClassItemView extends LinearLayout {

    /**
     * Static description of the initComponent execution, built once by the class initializer and
     * reused by every instance.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private CommonClassItemView classItemView;
    private View divider;
    /**
     * Package-private so the row's click listener can read it; while null, clicks are ignored.
     */
    ItemClickListener itemClickListener;
    /**
     * Bean shown by the row and sent on click; update sets it, including to null.
     */
    ClassBean classBean;

    static {
        initJoinPoints();
    }

    /**
     * Order matters: initComponent creates divider and classItemView, and applyStyle dereferences
     * both right after.
     */
    public PublishScreenSelectClassItemView(Context context) throws Throwable {
        super(context);
        initComponent();
        applyStyle();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PublishScreenSelectClassItemView.java", PublishScreenSelectClassItemView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView", "", "", "",
                        "void"), 44);
    }

    private void applyStyle() {
        setBackgroundResource(R.drawable.item_ripple);
        divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.edge_line_color));
    }

    /**
     * Returns the view's global visible bounds. When SystemBarCompat.isCompat() is false, top and
     * bottom both move up by the status bar height, e.g. a top of 300 with a 72px bar becomes 228.
     * Left and right stay unchanged.
     */
    public Rect getGlobalVisibleRect() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        if (!SystemBarCompat.isCompat()) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
            rect.top -= statusBarHeight;
            rect.bottom -= statusBarHeight;
        }
        return rect;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the bean before the null check, so the click listener sees the latest value even when
     * it is null. The inner row is refreshed only for a non-null bean, because its update
     * dereferences the bean.
     */
    public void update(ClassBean classBean, boolean isChecked) {
        this.classBean = classBean;
        if (classBean == null) {
            return;
        }
        classItemView.update(isChecked);
    }

    // Runs initComponentBody through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
        // Join point with this view as both this and target and no arguments; the args order must
        // match the closure's slots 0 and 1.
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new PublishScreenSelectClassItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Setup run inside the advice: sets vertical orientation and a full-width, wrap-content size,
     * then adds the row and then the divider, so the divider sits below the row.
     */
    static final void initComponentBody(PublishScreenSelectClassItemView view, JoinPoint point) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inner-class creation binds the row to this outer view; its publishView field and its
        // update rely on that link.
        view.classItemView = view.new CommonClassItemView(view.getContext());
        view.divider = new View(view.getContext());
        // The height of 1 is in pixels, not dp.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        view.divider.setLayoutParams(layoutParams);

        view.addView(view.classItemView);
        view.addView(view.divider);
    }

    public interface ItemClickListener {
        void onClassItemClick(ClassBean classBean);
    }

    /**
     * Row content: a weighted text column on the left and a check icon on the right, at a fixed
     * height.
     */
    class CommonClassItemView extends LinearLayout {

        /**
         * Size values are in dp for height and margin, or sp for text, and are converted to pixels
         * where they are used.
         */
        private static final float ITEM_HEIGHT = 69;
        private static final float LEFT_MARGIN = 15;
        private static final float TITLE_TEXT_SIZE = 16;
        private static final float SUBTITLE_TEXT_SIZE = 12;
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        // Outer view, used by the click listener class
        final PublishScreenSelectClassItemView publishView = PublishScreenSelectClassItemView.this;

        private TextView titleView;
        private TextView subtitleView;
        private ImageView checkView;
        private LinearLayout textContainer;

        static {
            initJoinPoints();
        }

        /**
         * Same order rule as the outer view: the children must exist before applyColors sets their
         * colors, and the click listener is attached last.
         */
        public CommonClassItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyColors();
            bindClickListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("PublishScreenSelectClassItemView.java", CommonClassItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView$CommonClassItemView",
                            "", "", "", "void"), 93);
        }

        // Runs initComponentBody through the SafeAspectJ around advice
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(CommonClassItemView.initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new PublishScreenSelectClassItemView$CommonClassItemView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(CommonClassItemView view, JoinPoint point) {
            // Height is 69 dp converted to pixels; width fills the parent.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.getContext(), ITEM_HEIGHT)));

            view.textContainer = new LinearLayout(view.getContext());
            LayoutParams textContainerLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 lets the text column take all the width the check icon does not use, which
            // pushes the icon to the right edge.
            textContainerLP.weight = 1;
            textContainerLP.gravity = Gravity.CENTER_VERTICAL;
            // Left margin of 15 dp. The icon gets the same value as a right margin, so both sides
            // are inset equally.
            textContainerLP.setMargins(ScreenUtil.dp2px(view.getContext(), LEFT_MARGIN), 0, 0, 0);
            view.textContainer.setLayoutParams(textContainerLP);
            view.textContainer.setOrientation(VERTICAL);

            view.titleView = new TextView(view.getContext());
            LayoutParams titleLP = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.titleView.setLayoutParams(titleLP);
            // Font padding is turned off, so the text height follows the font size without extra
            // top and bottom space.
            view.titleView.setIncludeFontPadding(false);
            // Size is converted from sp to pixels here and passed as COMPLEX_UNIT_PX, so it is not
            // scaled a second time.
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), TITLE_TEXT_SIZE));

            view.subtitleView = new TextView(view.getContext());
            LayoutParams subtitleLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.subtitleView.setLayoutParams(subtitleLP);
            view.subtitleView.setIncludeFontPadding(false);
            view.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), SUBTITLE_TEXT_SIZE));

            view.checkView = new ImageView(view.getContext());
            LayoutParams checkViewLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            checkViewLP.weight = 0;
            checkViewLP.gravity = Gravity.CENTER_VERTICAL;
            checkViewLP.setMargins(0, 0, ScreenUtil.dp2px(view.getContext(), LEFT_MARGIN), 0);
            view.checkView.setLayoutParams(checkViewLP);

            // The title is added before the subtitle, so it appears above it in the vertical
            // column. The icon is added after the column, so it sits to its right.
            view.textContainer.addView(view.titleView);
            view.textContainer.addView(view.subtitleView);
            view.addView(view.textContainer);
            view.addView(view.checkView);
        }

        private void bindClickListener() {
            // The listener keeps this row and reaches the outer view's ItemClickListener and
            // ClassBean through it.
            setOnClickListener(new PublishScreenSelectClassItemView$CommonClassItemView$1(this));
        }

        private void applyColors() {
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            // The subtitle uses a fixed grey instead of a resource color. The icon starts
            // unchecked until update runs.
            subtitleView.setTextColor(Color.parseColor("#999999"));
            checkView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.icon_checkbox_general_unchecked));
        }

        /**
         * Reads the outer view's classBean, so it must run only after a non-null bean has been
         * stored; the outer update ensures this.
         */
        public void update(boolean isChecked) {
            titleView.setText(classBean.getFullName());
            // The subtitle is a fixed label prefix followed by the bean's code.
            subtitleView.setText("老师号：" + classBean.getShenSuanCode());

            if (isChecked) {
                // The icon is set on every update, so a reused row never keeps an old checked
                // state.
                checkView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.icon_checkbox_general_checked));
            } else {
                checkView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.icon_checkbox_general_unchecked));
            }
        }
    }
}
