/*
 * Builds a titled grid of question cells: a TitleView above a GridLayout with getColumnCount
 * columns. Each QuestionView cell stacks a water-drop gauge, which holds a percent label, an
 * upload icon and a review badge, above an index label. Every view builds its children during
 * construction through an AspectJ closure handed to SafeAspectJ, which is why the constructors
 * declare Throwable. createCellParams gives each cell an equal-weight column, and addPlaceholders
 * pads a row shorter than the column count with invisible cells.
 */
package com.galvevio.master.module.main.screen;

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

import androidx.gridlayout.widget.GridLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.WaterDropView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionGridView extends LinearLayout {

    /**
     * getColumnCount returns this unless a subclass overrides it.
     */
    protected static final int DEFAULT_COLUMN_COUNT = 5;

    /**
     * Set by the static initializer at class load. initComponent builds each instance's join point
     * from it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    protected TitleView titleView;
    protected GridLayout gridLayout;

    static {
        initJoinPoints();
    }

    /**
     * Whatever the aspect throws propagates through this constructor, so callers must catch or
     * declare Throwable.
     */
    public QuestionGridView(Context context) throws Throwable {
        super(context);

        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuestionGridView.java", QuestionGridView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.QuestionGridView", "",
                        "", "", "void"), 88);
    }

    //由切面包裹执行 buildComponent
    private void initComponent() throws Throwable {
        // There is no try/catch here, unlike ProfileView; anything the aspect throws leaves
        // through the throws clause.
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // buildComponent runs when the around advice proceeds through this closure, with this view
        // in state slot 0.
        aspect.aroundJoinPoint(new QuestionGridView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * Valid only after construction, since titleView is created in buildComponent.
     */
    public void setTitle(String title) {
        titleView.setTitle(title);
    }


    /**
     * Returns a new params object on each call, so every cell gets its own. The column spec has
     * weight 1f, so the cells in a row split the grid width evenly. The vertical margins come from
     * a dp resource, truncated to whole pixels.
     */
    protected GridLayout.LayoutParams createCellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.topMargin = (int) getResources().getDimension(R.dimen.dp_15);
        params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
        return params;
    }

    /**
     * Called from buildComponent while the base constructor is still running, before a subclass's
     * field initializers. An override must therefore not depend on instance fields.
     */
    protected int getColumnCount() {
        return DEFAULT_COLUMN_COUNT;
    }


    /**
     * Pads a row holding count real cells up to the column count. With 5 columns, count 3 adds 2
     * placeholders, count 0 adds 5, and count 5 or more adds none.
     */
    protected void addPlaceholders(int count) throws Throwable {
        if (count < getColumnCount()) {
            int paddingCount = getColumnCount() - count;
            for (int i = 0; i < paddingCount; i++) {
                QuestionView questionView = new QuestionView(getContext());
                // INVISIBLE rather than GONE, so each placeholder still takes its column and the
                // real cells keep the width they would have in a full row.
                questionView.setVisibility(View.INVISIBLE);
                questionView.setLayoutParams(createCellParams());
                gridLayout.addView(questionView);
            }
        }
    }

    /**
     * Stacks titleView over gridLayout; point is not read. The column count is read once here, so
     * the grid keeps it even if getColumnCount would later return another value.
     */
    static final void buildComponent(QuestionGridView view, JoinPoint point) throws Throwable {

        Context context = view.getContext();

        view.setOrientation(LinearLayout.VERTICAL);

        view.titleView = new TitleView(view.getContext());

        view.gridLayout = new GridLayout(context);

        view.gridLayout.setColumnCount(view.getColumnCount());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.gridLayout.setLayoutParams(params);
        view.gridLayout.setBackgroundColor(Color.WHITE);

        view.addView(view.titleView);
        view.addView(view.gridLayout);
    }


    /**
     * One grid cell: a fixed-size frame holding the drop, the percent text, the upload icon and
     * the review badge, above the index text. It is static, so any context can create it, as
     * addPlaceholders does.
     */
    public static class QuestionView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;

        protected TextView indexText;
        protected WaterDropView waterDrop;
        private FrameLayout dropContainer;
        protected TextView percentText;
        private TextView reviewBadge;
        private ImageView uploadIcon;

        static {
            initJoinPoints();
        }

        public QuestionView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("QuestionGridView.java", QuestionView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.QuestionGridView$QuestionView", "", "", "", "void"), 190);
        }

        /**
         * Each branch sets both the badge visibility and both drop colours, so the state can be
         * switched back and forth. GONE removes the badge from layout entirely.
         */
        protected void setReviewState(boolean haveReviewed) {
            if (haveReviewed) {
                reviewBadge.setVisibility(View.VISIBLE);
                waterDrop.setColor(Color.parseColor("#DDDDDD"), Color.parseColor("#F0F0F0"));
            } else {
                reviewBadge.setVisibility(View.GONE);
                waterDrop.setColor(Color.parseColor("#ff78c7fa"), Color.parseColor("#6678c7fa"));
            }
        }


        /**
         * percent is a fraction that is passed to the drop unchanged. For example, 0.756 shows
         * 75%, because the int cast truncates instead of rounding.
         */
        protected void setPercent(float percent) {
            waterDrop.setPercent(percent);
            percentText.setText((int) (100 * percent) + "%");
        }


        /**
         * Changes only the label, not the drop. The caller supplies the number text, for example
         * "80" becomes 80%.
         */
        protected void setPercent(String text) {
            percentText.setText(text + "%");

        }


        /**
         * The icon is visible after buildComponent, so a cell shows it until this is called with
         * false.
         */
        protected void setUploadIconVisible(boolean visible) {
            if (visible) {
                uploadIcon.setVisibility(View.VISIBLE);
            } else {
                uploadIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Builds the cell's children from dimension resources; point is not read. The add order in
         * dropContainer sets the drawing order: the drop at the back, then the percent text, the
         * upload icon, and the badge on top.
         */
        static final void buildComponent(QuestionView view, JoinPoint point) {

            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER_HORIZONTAL);

            Context context = view.getContext();

            view.dropContainer = new FrameLayout(context);
            // A fixed dp_54 square for the drop, with a gap below it before the index text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) view.getResources().getDimension(R.dimen.dp_54), (int) view.getResources().getDimension(R.dimen.dp_54));
            params.bottomMargin = (int) view.getResources().getDimension(R.dimen.dp_10);
            view.dropContainer.setLayoutParams(params);

            view.waterDrop = new WaterDropView(context);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.waterDrop.setLayoutParams(params1);

            view.reviewBadge = new TextView(context);

            FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The badge sits in the top-right corner of the drop, and the upload icon sits in the
            // bottom-right corner.
            params4.gravity = Gravity.RIGHT | Gravity.TOP;
            view.reviewBadge.setLayoutParams(params4);

            view.reviewBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_10));
            view.reviewBadge.setTextColor(Color.WHITE);
            view.reviewBadge.setIncludeFontPadding(false);

            int hPadding = (int) (view.getResources().getDimension(R.dimen.dp_4));
            int vPadding = (int) (view.getResources().getDimension(R.dimen.dp_1));

            view.reviewBadge.setPadding(hPadding, vPadding, hPadding, vPadding);

            view.reviewBadge.setText("待批改");

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#FF8999"));
            drawable.setCornerRadius((int) (view.getResources().getDimension(R.dimen.dp_23)));
            view.reviewBadge.setBackgroundDrawable(drawable);
            // Starts hidden, and setReviewState shows or hides it afterwards.
            view.reviewBadge.setVisibility(View.GONE);


            view.percentText = new TextView(context);

            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.CENTER;
            view.percentText.setLayoutParams(params2);
            view.percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_16));
            // Default texts remain until the caller sets real values.
            view.percentText.setText("50%");

            view.uploadIcon = new ImageView(view.getContext());
            FrameLayout.LayoutParams params31 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params31.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            view.uploadIcon.setLayoutParams(params31);
            view.uploadIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_good_upload_answer));

            view.indexText = new TextView(context);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            view.indexText.setLayoutParams(params3);
            view.indexText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_12));
            view.indexText.setText("第1题");

            view.dropContainer.addView(view.waterDrop);
            view.dropContainer.addView(view.percentText);
            view.dropContainer.addView(view.uploadIcon);
            view.dropContainer.addView(view.reviewBadge);
            view.addView(view.dropContainer);
            view.addView(view.indexText);
        }

        //由切面包裹执行 buildComponent
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new QuestionGridView$QuestionView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
    }


    /**
     * Header row: a title that takes the free width, and a hint at the end of the row.
     */
    public static class TitleView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;

        private TextView titleText;
        private TextView hintText;

        static {
            initJoinPoints();
        }

        /**
         * Builds through the aspect during construction, like the other views. No separate style
         * step follows.
         */
        public TitleView(Context context) throws Throwable {
            super(context);

            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("QuestionGridView.java", TitleView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.QuestionGridView$TitleView", "", "", "", "void"), 43);
        }

        //由切面包裹执行 buildComponent
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new QuestionGridView$TitleView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        static final void buildComponent(TitleView view, JoinPoint point) {

            // With a weight sum of 1 and the title at weight 1, the title absorbs all spare width
            // and pushes hintText to the far end of the row.
            view.setWeightSum(1);


            view.titleText = new TextView(view.getContext());
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            params.gravity = Gravity.CENTER_VERTICAL;

            view.titleText.setLayoutParams(params);
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_14));
            view.titleText.setText("选择题正确率");
            view.titleText.setTextColor(0xFF333333);

            int padding = ResourcesManager.instance().dipToPx(15f);

            view.titleText.setPadding(padding, padding, padding, padding);

            view.hintText = new TextView(view.getContext());

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            params2.gravity = Gravity.CENTER_VERTICAL;
            // The right margin keeps the hint away from the row's edge.
            params2.rightMargin = (int) view.getResources().getDimension(R.dimen.dp_15);
            view.hintText.setLayoutParams(params2);
            view.hintText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            view.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_14));
            view.hintText.setGravity(Gravity.CENTER_VERTICAL);

            view.hintText.setText("有解答过程");

            Drawable icon = ResourcesManager.instance().getDrawable(R.drawable.ic_good_upload_answer);
            view.hintText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            view.hintText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8));
            // Starts GONE, so it takes no space in the row until it is made visible.
            view.hintText.setVisibility(GONE);

            view.addView(view.titleText);
            view.addView(view.hintText);
        }

        /**
         * Replaces the default title text set in buildComponent. titleView must already be built.
         */
        public void setTitle(String title) {
            titleText.setText(title);
        }

    }


}
