/*
 * Builds a white list row in code that shows a title, a submitted-paper count, an optional average
 * grade and a report button on the right. The constructor first runs initComponent, whose body
 * applyInitLayout adds the four children when the SafeAspectJ around advice proceeds. Only after
 * that does it colour, label and reset the children, because those steps use the child fields that
 * the layout creates. The three count setters restyle the button the same way: a positive count
 * gives its outline and text the primary colour, and a zero or negative count turns both grey.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestLogItemView extends RelativeLayout {
    /**
     * Describes the private initComponent method for the join point built in initComponent.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    /**
     * Each child field is assigned inside its create method, so it stays null until
     * applyInitLayout has run.
     */
    private TextView titleView;
    private Button reportButton;
    private TextView summitPagerCountLabel;
    private TextView avgGradeLabel;

    static {
        // Runs once at class load, before any constructor, so initComponent always finds its
        // static part built.
        initStaticParts();
    }

    public TestLogItemView(Context context) {
        super(context);
        // The order matters: the three calls after this one read the child fields, which exist
        // only once this call's body has run.
        initComponent();
        applyColors();
        setReportButtonLabel();
        // Starts in the empty state: the count label shows 0, the average label is hidden, and the
        // button is grey.
        setFinishedCount(0, 0f);
    }

    // Builds the join point descriptor used by the around advice of initComponent.
    private static void initStaticParts() {
        // The modifier string "2" marks initComponent as private, as in
        // java.lang.reflect.Modifier.
        Factory factory = new Factory("TestLogItemView.java", TestLogItemView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.TestLogItemView", "", "", "", "void"), 37);
    }

    /**
     * Placed right of the count label with a 21.5dp gap and top-aligned to it; both rules look up
     * the count label by the id that createSummitPagerCountLabel sets.
     */
    private View createAvgGradeLabel() {
        avgGradeLabel = new TextView(getContext());
        avgGradeLabel.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        avgGradeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_tiny));
        avgGradeLabel.setId(R.id.test_log_item_avg_grade_label);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ResourcesManager.instance().dipToPx(21.5f);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.test_log_item_summit_pager_count_label);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.test_log_item_summit_pager_count_label);
        avgGradeLabel.setLayoutParams(layoutParams);
        return avgGradeLabel;
    }

    /**
     * Sits 8dp below the title, found through the title's id.
     */
    private View createSummitPagerCountLabel() {
        summitPagerCountLabel = new TextView(getContext());
        summitPagerCountLabel.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        summitPagerCountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_tiny));
        summitPagerCountLabel.setId(R.id.test_log_item_summit_pager_count_label);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(8.0f);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.test_log_item_title);
        summitPagerCountLabel.setLayoutParams(layoutParams);
        return summitPagerCountLabel;
    }

    /**
     * A fixed 80x30dp box, vertically centred against the parent's right edge; no id is set
     * because no sibling rule refers to it.
     */
    private View createReportButton() {
        reportButton = new Button(getContext());
        reportButton.setGravity(Gravity.CENTER);
        reportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        LayoutParams reportButtonLayoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(80.0f), ResourcesManager.instance().dipToPx(30.0f));
        reportButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        reportButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        reportButton.setLayoutParams(reportButtonLayoutParams);
        // Drops the default Button padding, so the label gets the whole fixed-size box.
        reportButton.setPadding(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the default press elevation animation; the setter exists only from Lollipop
            // on, hence the version check.
            reportButton.setStateListAnimator(null);
        }
        return reportButton;
    }

    private View createTitleView() {
        titleView = new TextView(getContext());
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        // The count label's BELOW rule depends on this id.
        titleView.setId(R.id.test_log_item_title);
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLayoutParams);
        return titleView;
    }

    private void initComponent() {
        try {
            // Same pattern as the page-item callbacks: the closure carries {this, joinPoint}, and
            // applyInitLayout runs when the advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ApplyInitLayoutClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any throwable from the advice through unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    private void setReportButtonLabel() {
        reportButton.setText("查看报告");
    }

    private void applyColors() {
        // The button background set here is replaced by the constructor's later setFinishedCount
        // call, which installs a stroked copy.
        setBackgroundColor(0xffffffff);
        reportButton.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn));
        reportButton.setTextColor(getResources().getColorStateList(R.color.view_report_btn));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        avgGradeLabel.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
        summitPagerCountLabel.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
    }

    public void setFinishedCount(int count, float avgGrade) {
        summitPagerCountLabel.setVisibility(View.VISIBLE);
        summitPagerCountLabel.setText(ResourcesManager.instance().getString(R.string.class_papers_finished_count_label, count));
        // mutate() gives this view its own drawable state, so changing the stroke does not
        // recolour other drawables loaded from the same resource; the cast needs the resource to
        // be a shape drawable.
        GradientDrawable bgDrawable = (GradientDrawable) ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn).mutate();
        int textColor;
        // Example: count 3 with 85.5f shows the average label with 85.5 in its format and paints
        // the button in the primary colour; count 0 hides the average and greys the button.
        if (count > 0) {
            avgGradeLabel.setVisibility(View.VISIBLE);
            avgGradeLabel.setText(ResourcesManager.instance().getString(R.string.class_papers_avg_score_label, avgGrade));
            textColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
        } else {
            avgGradeLabel.setVisibility(View.GONE);
            // Fixed grey used for the outline and the text when nothing has been submitted.
            textColor = 0xFFCECECE;
        }
        // The outline is 1dp wide and always matches the text colour chosen above.
        bgDrawable.setStroke(ResourcesManager.instance().dipToPx(1.0f), textColor);
        reportButton.setBackgroundDrawable(bgDrawable);
        reportButton.setTextColor(textColor);
    }

    /**
     * Same styling as setFinishedCount, but the average label is always hidden and no grade is
     * passed.
     */
    public void setOnlyFinishedCount(int count) {
        summitPagerCountLabel.setVisibility(View.VISIBLE);
        avgGradeLabel.setVisibility(View.GONE);
        summitPagerCountLabel.setText(ResourcesManager.instance().getString(R.string.class_papers_finished_count_label, count));
        GradientDrawable bgDrawable = (GradientDrawable) ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn).mutate();
        int textColor;
        if (count > 0) {
            textColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
        } else {
            textColor = 0xFFCECECE;
        }
        bgDrawable.setStroke(ResourcesManager.instance().dipToPx(1.0f), textColor);
        reportButton.setBackgroundDrawable(bgDrawable);
        reportButton.setTextColor(textColor);
    }

    public void setPagerCount(int count) {
        summitPagerCountLabel.setVisibility(View.VISIBLE);
        avgGradeLabel.setVisibility(View.GONE);
        // The text is built by concatenation, not from a string resource: count 4 becomes "4"
        // followed by the fixed suffix.
        summitPagerCountLabel.setText(count + "套试卷");
        GradientDrawable bgDrawable = (GradientDrawable) ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn).mutate();
        int textColor;
        if (count > 0) {
            textColor = ResourcesManager.instance().getColor(R.color.colorPrimary);
        } else {
            textColor = 0xFFCECECE;
        }
        bgDrawable.setStroke(ResourcesManager.instance().dipToPx(1.0f), textColor);
        reportButton.setBackgroundDrawable(bgDrawable);
        reportButton.setTextColor(textColor);
    }

    public void setReportBtnOnClickListener(OnClickListener listener) {
        // The listener goes on the report button only; the rest of the row keeps its own click
        // handling.
        reportButton.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The padding is 15dp on the left and right and 20dp at the top and bottom; children are added
     * title first, and the relative rules resolve by id at layout time.
     */
    static final void applyInitLayout(TestLogItemView target, JoinPoint thisJoinPoint) {
        int paddingTopBottom = ResourcesManager.instance().dipToPx(20.0f);
        int paddingRightLeft = ResourcesManager.instance().dipToPx(15.0f);
        target.setPadding(paddingRightLeft, paddingTopBottom, paddingRightLeft, paddingTopBottom);
        target.addView(target.createTitleView());
        target.addView(target.createSummitPagerCountLabel());
        target.addView(target.createAvgGradeLabel());
        target.addView(target.createReportButton());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is rethrown as is; the
        // method never returns.
        throw (T) thrown;
    }
}
