/*
 * Builds a white, vertically stacked card that charts a correct rate for each keypoint: a 12dip
 * top spacer, a title row with icon and hint, a one-pixel divider, then a ColumnChartView. The
 * constructor first passes initComponent to SafeAspectJ.aroundJoinPoint through a closure, and
 * that step creates and adds the children. Only after that does initData fill in the title row.
 * update later turns report beans into chart columns. Each class keeps its initComponent
 * join-point descriptor in a static field, which its static block sets before any instance can
 * read it through makeJP.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KeypointCorrectRatesView extends LinearLayout {
    /**
     * Descriptor of initComponent's execution, set once in the static block and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private ColumnChartView chartView;
    private TitleView titleView;

    public KeypointCorrectRatesView(Context context) {
        super(context);
        // Must come before initData, which dereferences titleView; only initComponent assigns that
        // field.
        runInitComponent();
        initData();
    }

    private void runInitComponent() {
        try {
            // Names this view as both this and target; the JoinPoint rides in the closure state so
            // initComponent receives it.
            JoinPoint joinPoint = Factory.makeJP(KeypointCorrectRatesView.initComponentPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, joinPoint};
            // The children are built only when this join point proceeds, which calls the closure's
            // run and thus initComponent.
            aspectOf.aroundJoinPoint(new KeypointCorrectRatesViewInitComponentClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged, so the constructor needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    private void initData() {
        setBackgroundColor(Color.WHITE);
        // Icon and title label go on CommonTitle's members; titleText is the hint view that
        // TitleView.initComponent adds.
        this.titleView.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
        this.titleView.getTitleName().setText("知识点正确率");
        this.titleView.titleText.setText("水平滑动查看更多");
    }

    private View getDivideLine() {
        View view = new View(getContext());
        // Width fills the parent while height is a raw 1 pixel, not dips, so it stays one pixel at
        // every density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    private View getTopDivide() {
        View view = new View(getContext());
        // 12dip converted to pixels makes the gap above the title; LayoutParams here resolves to
        // LinearLayout.LayoutParams.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(12.0f)));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));
        return view;
    }

    /**
     * Builds one column per bean, in list order, and hands the whole list to the chart on each
     * call. An empty list passes no columns; a null list throws NullPointerException at the loop.
     */
    public void update(List<GetStudentPaperTestReportResultBean.PaperReportBean.KeypointCorrectRatesBean> list) {
        List<ColumnChartView.ColumnModel> arrayList = new ArrayList<>();
        for (GetStudentPaperTestReportResultBean.PaperReportBean.KeypointCorrectRatesBean keypointCorrectRatesBean : list) {
            ColumnChartView.ColumnModel columnModel = new ColumnChartView.ColumnModel();
            columnModel.setLabel(keypointCorrectRatesBean.getTitle());
            // Rates arrive as percentages and the chart takes fractions: 72.5 becomes 0.725.
            columnModel.setPercent(keypointCorrectRatesBean.getCorrect_rate() / 100.0f);
            // Only rates strictly below 60 take the first colour: 59.9 does, while exactly 60
            // takes the other. Float.compare ranks NaN above all values, so NaN also takes the
            // other.
            if (Float.compare(keypointCorrectRatesBean.getCorrect_rate(), 60.0f) < 0) {
                columnModel.setColor(Color.parseColor("#FF8898"));
            } else {
                columnModel.setColor(Color.parseColor("#78C7FA"));
            }
            arrayList.add(columnModel);
        }
        // Passes the freshly built list in place of whatever models the chart held before.
        this.chartView.setColumnModels(arrayList);
    }

    static {
        // Runs once at class initialisation, so initComponentPart is set before any constructor
        // reaches makeJP.
        Factory factory = new Factory("KeypointCorrectRatesView.java", KeypointCorrectRatesView.class);
        // Describes a method-execution join point for this class's no-argument, void
        // initComponent.
        initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.KeypointCorrectRatesView", "", "", "", "void"), 35);
    }

    /**
     * Reached only through the closure's run. It declares Throwable because the TitleView
     * constructor does.
     */
    static final void initComponent(KeypointCorrectRatesView keypointCorrectRatesView, JoinPoint joinPoint) throws Throwable {
        // The children stack in the order they are added below.
        keypointCorrectRatesView.setOrientation(LinearLayout.VERTICAL);
        // TitleView is an inner class, so it is created with this view as its enclosing instance.
        keypointCorrectRatesView.titleView = keypointCorrectRatesView.new TitleView(keypointCorrectRatesView.getContext());
        keypointCorrectRatesView.chartView = new ColumnChartView(keypointCorrectRatesView.getContext());
        keypointCorrectRatesView.addView(keypointCorrectRatesView.getTopDivide());
        keypointCorrectRatesView.addView(keypointCorrectRatesView.titleView);
        keypointCorrectRatesView.addView(keypointCorrectRatesView.getDivideLine());
        keypointCorrectRatesView.addView(keypointCorrectRatesView.chartView);
    }

    // Throws a checked throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Title row built on CommonTitle that appends one hint TextView through the same
     * closure-and-join-point route as the outer view.
     */
    class TitleView extends CommonTitle {
        private static JoinPoint.StaticPart initComponentPart = null;
        /**
         * Read directly by the outer view's initData to set the hint text.
         */
        private TextView titleText;

        public TitleView(Context context) throws Throwable {
            super(context);
            // titleText is assigned only inside this call, so it exists once the constructor
            // returns.
            initComponent();
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(KeypointCorrectRatesView.TitleView.initComponentPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new KeypointCorrectRatesViewTitleViewInitComponentClosure(objArr).linkClosureAndJoinPoint(69648));
        }

        static {
            Factory factory = new Factory("KeypointCorrectRatesView.java", TitleView.class);
            // Same descriptor scheme as the outer class, but bound to TitleView's own
            // initComponent.
            KeypointCorrectRatesView.TitleView.initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.KeypointCorrectRatesView$TitleView", "", "", "", "void"), 97);
        }

        static final void initComponent(TitleView titleView, JoinPoint joinPoint) {
            titleView.titleText = new TextView(titleView.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Keeps the hint text aligned within the title row.
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Leaves a 15dip gap after the hint, converted to pixels.
            layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15.0f);
            titleView.titleText.setLayoutParams(layoutParams);
            // With COMPLEX_UNIT_DIP the size stays 14 density-independent pixels and does not
            // follow the user's font scale.
            titleView.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            titleView.titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            // Added last, so it follows any children CommonTitle already holds.
            titleView.addView(titleView.titleText);
        }
    }
}
