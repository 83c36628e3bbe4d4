/*
 * Builds a card-like panel with a title row above a grid of question cells, each cell showing a
 * water-drop gauge with a percent label and an optional status badge. Each of the three view
 * classes runs its layout building from its constructor through initComponent, which hands a
 * closure to the SafeAspectJ around advice; the closure then calls the static buildLayout that
 * creates the child views and stores them in fields. The public and protected setters read those
 * fields, so they rely on construction having finished. Callers add QuestionView cells to
 * gridLayout and can pad a short row with invisible cells so visible cells keep their width.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.WaterDropView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimpleQuestionGridView extends LinearLayout {
    /**
     * Column count used unless a subclass overrides getColumnCount; gridLayout is sized from that
     * method, not from this constant directly.
     */
    protected static final int DEFAULT_COLUMN_COUNT = 5;
    // Static join point of the advised initComponent() execution
    private static JoinPoint.StaticPart initComponentJoinPoint;

    /**
     * Both fields are assigned only inside buildLayout, so they stay null if the advice never
     * proceeds into it.
     */
    protected TitleView titleView;
    protected GridLayout gridLayout;

    static {
        // Runs at class load, so initComponentJoinPoint is set before any constructor calls
        // initComponent.
        initJoinPoints();
    }

    public SimpleQuestionGridView(Context context) throws Throwable {
        super(context);
        // buildLayout runs inside this call, so titleView and gridLayout exist once the
        // constructor returns.
        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleQuestionGridView.java", SimpleQuestionGridView.class);
        // The signature describes the private, no-argument, void initComponent method of this
        // class, so the advice sees that method as the join point.
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.SimpleQuestionGridView", "", "", "", "void"), 95);
    }

    // Runs buildLayout through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
        // The view itself is passed as both the executing object and the target of the join point.
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The element order must stay view first, join point second, because the closure casts
        // state[0] and state[1] in that order.
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new SimpleQuestionGridView$BuildLayoutClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void buildLayout(SimpleQuestionGridView view, JoinPoint joinPoint) throws Throwable {
        Context context = view.getContext();
        // Title row and grid stack top to bottom.
        view.setOrientation(LinearLayout.VERTICAL);

        view.titleView = new TitleView(view.getContext());
        view.gridLayout = new GridLayout(context);
        // getColumnCount is called while the constructor is still running, so a subclass override
        // runs before the subclass's own fields are initialized and must not depend on them.
        view.gridLayout.setColumnCount(view.getColumnCount());
        // The grid is full width and its height
        // follows its rows.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.gridLayout.setLayoutParams(layoutParams);
        // The white fill is on the grid only, not on the title row.
        view.gridLayout.setBackgroundColor(Color.WHITE);

        // Adding the title first places it above the grid in the vertical layout.
        view.addView(view.titleView);
        view.addView(view.gridLayout);
    }

    /**
     * Called once per cell, so each cell gets its own params object.
     */
    protected GridLayout.LayoutParams createCellLayoutParams() {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // An undefined start column lets GridLayout place the cell in the next free slot; weight 1
        // makes every cell take an equal share of the row width.
        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        // getDimension returns pixels already, and the cast drops any fractional part.
        layoutParams.topMargin = (int) getResources().getDimension(com.galvevio.teacher.R.dimen.dp_15);
        layoutParams.bottomMargin = (int) getResources().getDimension(com.galvevio.teacher.R.dimen.dp_15);
        return layoutParams;
    }

    /**
     * Delegates to the title row; titleView is non-null only after construction ran buildLayout.
     */
    public void setRight(String msg, OnClickListener listener) {
        titleView.setRight(msg, listener);
    }

    public void setTitle(String title) {
        titleView.setTitle(title);
    }

    /**
     * Pads the grid with invisible cells when fewer than a full row of cells were added. With the
     * default 5 columns and howManyAdded 3, count is 2 and two blank cells follow the real ones.
     * When howManyAdded is 5 or more, including 7, the condition fails and nothing is added.
     */
    protected void addQuestionViews(int howManyAdded) throws Throwable {
        int columnCount = getColumnCount();
        if (howManyAdded < columnCount) {
            int count = columnCount - howManyAdded;
            for (int i = 0; i < count; i++) {
                QuestionView questionView = new QuestionView(getContext());
                // INVISIBLE keeps the cell's space in the layout, unlike GONE, so the weighted
                // columns keep their widths.
                questionView.setVisibility(View.INVISIBLE);
                questionView.setLayoutParams(createCellLayoutParams());
                gridLayout.addView(questionView);
            }
        }

    }
    /**
     * Override point for the column count; the default returns 5.
     */
    protected int getColumnCount() {
        return DEFAULT_COLUMN_COUNT;
    }

    /**
     * One grid cell: a fixed-size frame holding the water-drop gauge, a centered percent label and
     * a corner status badge, with a title label below the frame.
     */
    public static class QuestionView extends LinearLayout {
        // Static join point of the advised initComponent() execution
        private static JoinPoint.StaticPart initComponentJoinPoint;
        private FrameLayout contentFrame;
        protected WaterDropView waterDropView;
        protected TextView percentText;
        private TextView statusText;
        private ImageView markIcon;
        protected TextView titleText;

        static {
            initJoinPoints();
        }

        public QuestionView(Context context) throws Throwable {
            super(context);
            // buildLayout runs within this call, so the child view fields are set once the
            // constructor returns.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleQuestionGridView.java", QuestionView.class);
            // The signature names this nested class's private void initComponent, so the advice
            // sees that method as the join point.
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.SimpleQuestionGridView$QuestionView", "", "", "", "void"), 193);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads state[0] as the cell and state[1] as the join point, so this order
            // must not change.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SimpleQuestionGridView$QuestionView$BuildLayoutClosure(state).linkClosureAndJoinPoint(69648));
        }

        static final void buildLayout(QuestionView view, JoinPoint joinPoint) {
            // Frame above title, both centered horizontally within the cell.
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            Context context = view.getContext();

            view.contentFrame = new FrameLayout(context);
            // The frame is a fixed square sized by the dp_54 dimension, with a dp_10 gap below it
            // before the title.
            LayoutParams layoutParams = new LayoutParams((int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_54), (int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_54));
            layoutParams.bottomMargin = (int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_10);
            view.contentFrame.setLayoutParams(layoutParams);

            view.waterDropView = new WaterDropView(context);
            // The gauge fills the whole frame, so its size follows the frame's fixed size.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            view.waterDropView.setLayoutParams(frameLayoutParams);

            view.statusText = new TextView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            // Pins the badge to the frame's top-right corner, overlapping the gauge.
            params.gravity = Gravity.TOP|Gravity.RIGHT;
            view.statusText.setLayoutParams(params);
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled unit
            // here would scale the size a second time.
            view.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_10));
            view.statusText.setTextColor(Color.WHITE);
            // Dropping font padding keeps the badge's height close to the text plus the small
            // padding set below.
            view.statusText.setIncludeFontPadding(false);
            int xPadding = (int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_4);
            int yPadding = (int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_1);
            view.statusText.setPadding(xPadding, yPadding , xPadding, yPadding);
            // Fixed badge text; only its visibility changes later, through setAnswered.
            view.statusText.setText("待批改");
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#FF8999"));
            // Rounds the badge corners by the dp_23 dimension.
            drawable.setCornerRadius((int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_23));
            view.statusText.setBackgroundDrawable(drawable);
            // Hidden until setAnswered(true) shows it.
            view.statusText.setVisibility(GONE);


            view.percentText = new TextView(context);
            FrameLayout.LayoutParams frameLayoutParams2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            frameLayoutParams2.gravity = Gravity.CENTER;
            view.percentText.setLayoutParams(frameLayoutParams2);
            view.percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_16));
            // Placeholder text shown until setPercent is called.
            view.percentText.setText("50%");

            view.titleText = new TextView(context);
            LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.titleText.setLayoutParams(layoutParams3);
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_12));
            // Placeholder text shown until a caller changes titleText.
            view.titleText.setText("第1题");

            // FrameLayout draws later children above earlier ones, so the gauge is the bottom
            // layer, the percent label sits on it and the badge is on top.
            view.contentFrame.addView(view.waterDropView);
            view.contentFrame.addView(view.percentText);
            view.contentFrame.addView(view.statusText);
            view.addView(view.contentFrame);
            view.addView(view.titleText);

        }

        /**
         * true shows the badge and gives the gauge one color pair; false hides the badge and
         * switches to the other pair, so callers can toggle the cell back and forth.
         */
        protected void setAnswered(boolean answered) {
            if (answered) {
                statusText.setVisibility(View.VISIBLE);
                waterDropView.setColor(Color.parseColor("#DDDDDD"),Color.parseColor("#F0F0F0"));
            } else {
                statusText.setVisibility(View.GONE);
                waterDropView.setColor(Color.parseColor("#ff78c7fa"),Color.parseColor("#6678c7fa"));
            }
        }

        /**
         * Updates the gauge and the label together from a fraction of one.
         */
        protected void setPercent(float percent) {
            waterDropView.setPercent(percent);
            // The int cast truncates rather than rounds: 0.756 becomes 75 and the label reads 75%.
            percentText.setText((int) (percent * 100) + "%");
        }

        protected void setMarkVisible(boolean visible) {
            // markIcon is checked first so the call does nothing when it is null.
            if (markIcon == null) {
                return;
            }
            if (visible) {
                markIcon.setVisibility(View.VISIBLE);
            } else {
                markIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Appends a percent sign to the given text, so "80" shows as 80%; unlike the float
         * overload it leaves the gauge unchanged.
         */
        protected void setPercent(String percent) {
            percentText.setText(percent + "%");
        }
    }

    /**
     * Horizontal header row with a title that takes the spare width and an optional clickable text
     * at the right end.
     */
    public static class TitleView extends LinearLayout {
        // Static join point of the advised initComponent() execution
        private static JoinPoint.StaticPart initComponentJoinPoint;
        private TextView titleText;
        private TextView rightText;

        static {
            initJoinPoints();
        }

        public TitleView(Context context) throws Throwable {
            super(context);
            // buildLayout runs within this call, so titleText and rightText are set once the
            // constructor returns.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SimpleQuestionGridView.java", TitleView.class);
            // The signature names this nested class's private void initComponent, so the advice
            // sees that method as the join point.
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.SimpleQuestionGridView$TitleView", "", "", "", "void"), 44);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads state[0] as the title row and state[1] as the join point, so this
            // order must not change.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SimpleQuestionGridView$TitleView$BuildLayoutClosure(state).linkClosureAndJoinPoint(69648));
        }

        static final void buildLayout(TitleView view, JoinPoint joinPoint) {
            // With weightSum 1 and the title's weight 1, the title takes all width left over after
            // rightText, pushing rightText to the right edge.
            view.setWeightSum(1);
            view.titleText = new TextView(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            view.titleText.setLayoutParams(layoutParams);
            // Sizes in pixels because getDimension has already converted the dimension.
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_14));
            view.titleText.setText("选择题正确率");
            view.titleText.setTextColor(0xFF333333);
            // Padding is computed from 15 dip at runtime through ResourcesManager rather than read
            // from a dimension resource.
            int horizontalPadding = ResourcesManager.instance().dipToPx(15);
            int verticalPadding = ResourcesManager.instance().dipToPx(15);
            view.titleText.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);

            view.rightText = new TextView(view.getContext());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            // Keeps the right text off the row's right edge.
            layoutParams2.rightMargin = (int) view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_15);
            view.rightText.setLayoutParams(layoutParams2);
            view.rightText.setTextColor(ResourcesManager.instance().getColor(com.galvevio.teacher.R.color.textColorPrimary));
            view.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(com.galvevio.teacher.R.dimen.dp_12));
            view.rightText.setGravity(Gravity.CENTER_VERTICAL);
            // Hidden until setRight gets non-empty text.
            view.rightText.setVisibility(View.GONE);

            view.addView(view.titleText);
            view.addView(view.rightText);
        }

        /**
         * Null or empty text hides the right label; any other text shows it.
         */
        public void setRight(String msg, final OnClickListener listener) {
            if (TextUtils.isEmpty(msg)) {
                rightText.setVisibility(View.GONE);
            } else {
                rightText.setText(msg);
                // A null listener leaves any listener set by an earlier call in place.
                if (listener != null) {
                    rightText.setOnClickListener(listener);
                }
                rightText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Replaces the default heading set in buildLayout.
         */
        public void setTitle(String title) {
            titleText.setText(title);
        }
    }
}
