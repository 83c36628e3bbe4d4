/*
 * Builds the header of a class score list: a white 50dp bar, then a grey 44dp row of four
 * equal-width column titles. The bar holds a centred title and a right-aligned sort label with an
 * up or down arrow. The constructor builds the views through the SafeAspectJ around advice
 * (createViews, via the closure class), then colours the sort label, attaches the click listener
 * and draws the arrow. currentIsDown is the shared sort state: the click listener reports it to
 * the registered listener, and setCurrentIsDown stores a new value and redraws the arrow. A click
 * never changes the state by itself.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassScoreChartHeaderView extends LinearLayout {

    private static JoinPoint.StaticPart initComponentPart = null;
    private TextView scoreTitle;
    private TextView scoreSortView;
    private FrameLayout headerFrame;
    private LinearLayout columnHeaderRow;
    /**
     * Package-visible so the click listener class can read it. It may be null, in which case
     * clicks do nothing.
     */
    ClassScoreChartHeaderViewListener listener;
    /**
     * true draws arrow_down and false draws arrow_up; it starts true.
     */
    boolean currentIsDown = true;

    static {
        initStaticParts();
    }

    public interface ClassScoreChartHeaderViewListener {
        /**
         * Receives currentIsDown as it is at click time. The arrow only changes when
         * setCurrentIsDown is called.
         */
        void onScoreSortOnClick(boolean isDown);
    }

    public void setClassScoreChartHeaderViewListener(ClassScoreChartHeaderViewListener listener) {
        this.listener = listener;
        // Redraws the arrow, although the arrow depends only on currentIsDown.
        updateArrow();
    }

    public void setCurrentIsDown(boolean isDown) {
        this.currentIsDown = isDown;
        updateArrow();
    }

    public ClassScoreChartHeaderView(Context context) throws Throwable {
        super(context);
        // Order matters: initTheme, initListener and updateArrow all use scoreSortView, which
        // stays null until initComponent has run createViews.
        initComponent();
        initTheme();
        initListener();
        updateArrow();
    }

    // Join point descriptions used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("ClassScoreChartHeaderView.java", ClassScoreChartHeaderView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.classtestreport.ClassScoreChartHeaderView", "", "", "", "void"),
                49);
    }

    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new ClassScoreChartHeaderView$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    private void initListener() {
        // ClassScoreChartHeaderView$1 keeps a reference to this header and forwards clicks to its
        // listener.
        scoreSortView.setOnClickListener(new ClassScoreChartHeaderView$1(this));
    }

    private void initTheme() {
        scoreSortView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    private void updateArrow() {
        if (currentIsDown) {
            // Both branches put a 6dp gap between the text and the right-hand drawable; only the
            // arrow image differs.
            scoreSortView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
            scoreSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.arrow_down), null);
        } else {
            scoreSortView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
            scoreSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.arrow_up), null);
        }
    }

    private TextView createTitleView() {
        Context context = getContext();
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        // Width 0 with weight 1 gives each of the four column titles a quarter of the row.
        view.setLayoutParams(new LayoutParams(0, ResourcesManager.instance().dipToPx(44), 1.0f));
        view.setTextColor(0xFF333333);
        return view;
    }

    // Body of initComponent, run through the around advice
    static final void createViews(ClassScoreChartHeaderView view, JoinPoint point) {
        Context context = view.getContext();
        // Vertical orientation stacks headerFrame above columnHeaderRow, in the order they are
        // added below.
        view.setOrientation(VERTICAL);

        view.headerFrame = new FrameLayout(context);
        LayoutParams frameLp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
        view.headerFrame.setLayoutParams(frameLp);

        view.scoreTitle = new TextView(context);
        FrameLayout.LayoutParams scoreTitleLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        scoreTitleLp.gravity = Gravity.CENTER;
        view.scoreTitle.setLayoutParams(scoreTitleLp);
        view.scoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        view.scoreTitle.setText("成绩");

        view.scoreSortView = new TextView(context);
        FrameLayout.LayoutParams scoreSortViewLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Sits at the right edge, 20dp in and vertically centred, while scoreTitle stays centred
        // in the same frame.
        scoreSortViewLp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        scoreSortViewLp.rightMargin = ResourcesManager.instance().dipToPx(20);
        view.scoreSortView.setLayoutParams(scoreSortViewLp);
        view.scoreSortView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        view.scoreSortView.setText("分数");

        view.columnHeaderRow = new LinearLayout(context);
        LayoutParams columnHeaderLp = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
        view.columnHeaderRow.setLayoutParams(columnHeaderLp);

        TextView rankTitle = view.createTitleView();
        rankTitle.setText("名次");

        TextView nameTitle = view.createTitleView();
        nameTitle.setText("姓名");

        TextView scoreCol = view.createTitleView();
        scoreCol.setText("成绩");

        TextView opCol = view.createTitleView();
        opCol.setText("操作");

        view.headerFrame.addView(view.scoreTitle);
        view.headerFrame.addView(view.scoreSortView);

        view.columnHeaderRow.addView(rankTitle);
        view.columnHeaderRow.addView(nameTitle);
        view.columnHeaderRow.addView(scoreCol);
        view.columnHeaderRow.addView(opCol);

        view.addView(view.headerFrame);
        view.addView(view.columnHeaderRow);

        // These colours are set here because initTheme only colours scoreSortView.
        view.scoreTitle.setTextColor(0xFF333333);
        view.headerFrame.setBackgroundColor(0xFFFFFFFF);
        view.columnHeaderRow.setBackgroundColor(0xFFF6F8FA);
    }
}
