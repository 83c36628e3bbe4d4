/*
 * One row of a class score list: a white 67dp horizontal strip, then a 1px divider inset 15dp on
 * each side. The strip is split into three equal columns: student number, score, and a text cell
 * with a right arrow. Setters place caller text into the three columns. The OtherItemView cell
 * builds its text and arrow through the SafeAspectJ around advice, using two closure classes that
 * call createViews and applyIconVisibility. setClickable is overridden so the arrow shows only
 * while the row is clickable. When hidden, the arrow is INVISIBLE rather than GONE, so it keeps
 * its space in the cell.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassScoreItemView extends LinearLayout {

    private TextView studentNoView;
    private TextView scoreView;
    private OtherItemView otherItemView;
    private TextView nameView;

    public ClassScoreItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // MATCH_PARENT width and WRAP_CONTENT height, so the row's height comes from the 67dp
        // strip plus the divider.
        ViewGroup.LayoutParams baseParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(baseParams);

        LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(67)));
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        studentNoView = new TextView(getContext());
        // Width 0 with weight 1 on all three columns gives each one third of the strip.
        studentNoView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        studentNoView.setGravity(Gravity.CENTER);
        studentNoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        studentNoView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        scoreView = createScoreView();
        scoreView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        scoreView.setGravity(Gravity.CENTER);
        scoreView.setText("");

        otherItemView = new OtherItemView(getContext());
        otherItemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

        rowLayout.addView(studentNoView);
        rowLayout.addView(scoreView);
        rowLayout.addView(otherItemView);

        addView(rowLayout);
        // The divider lands below the strip because this layout is vertical.
        addView(getMarginDivideLine());
        setBackgroundColor(0xFFFFFFFF);
    }

    private TextView createScoreView() {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        view.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        return view;
    }

    private View getMarginDivideLine() {
        View line = new View(getContext());
        // Height 1 is one pixel, not one dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15);
        line.setLayoutParams(lp);
        line.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return line;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Relies on otherItemView having been created in the constructor; clickable rows show the
        // arrow, others hide it.
        if (clickable) {
            otherItemView.setIconVisibility(VISIBLE);
        } else {
            otherItemView.setIconVisibility(INVISIBLE);
        }
    }

    public void setOther(CharSequence data) {
        otherItemView.setText(data);
    }

    public void setScore(CharSequence data) {
        scoreView.setText(data);
    }

    public void setStudentNo(CharSequence data) {
        studentNoView.setText(data);
    }

    /**
     * Cell for the third column: centred text filling the cell, with an arrow image overlaid at
     * its right edge.
     */
    class OtherItemView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart setIconVisibilityPart = null;
        private TextView valueView;
        private ImageView arrowView;

        static {
            initStaticParts();
        }

        public OtherItemView(Context context) {
            super(context);
            // initTheme uses valueView and arrowView, so it must come after initComponent has
            // created them.
            initComponent();
            initTheme();
        }

        // Join point descriptions used by the SafeAspectJ around advice
        private static void initStaticParts() {
            Factory factory = new Factory("ClassScoreItemView.java", OtherItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.classtestreport.ClassScoreItemView$OtherItemView", "", "", "",
                            "void"), 128);
            setIconVisibilityPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIconVisibility",
                            "com.galvevio.master.module.main.screen.classtestreport.ClassScoreItemView$OtherItemView", "int",
                            "visibility", "", "void"), 154);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ.aspectOf().aroundJoinPoint(new ClassScoreItemView$OtherItemView$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initTheme() {
            valueView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            arrowView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right));
        }

        public void setIconVisibility(int visibility) {
            try {
                // The int is boxed for both the join point and the closure state; AjcClosure3
                // unboxes it again before applyIconVisibility.
                JoinPoint point = Factory.makeJP(setIconVisibilityPart, this, this, Conversions.intObject(visibility));
                SafeAspectJ.aspectOf().aroundJoinPoint(new ClassScoreItemView$OtherItemView$AjcClosure3(new Object[]{this, Conversions.intObject(visibility), point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        public void setText(CharSequence text) {
            valueView.setText(text);
        }

        // Body of initComponent, run through the around advice
        static final void createViews(OtherItemView view, JoinPoint point) {
            view.valueView = new TextView(view.getContext());
            FrameLayout.LayoutParams valueLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.valueView.setLayoutParams(valueLp);
            view.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            view.valueView.setGravity(Gravity.CENTER);

            view.arrowView = new ImageView(view.getContext());
            FrameLayout.LayoutParams arrowLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // RIGHT | CENTER puts the arrow at the right edge, vertically centred, on top of the
            // text.
            arrowLp.gravity = Gravity.RIGHT | Gravity.CENTER;
            view.arrowView.setLayoutParams(arrowLp);
            // 15dp right padding keeps the arrow off the cell's edge.
            view.arrowView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15), 0);

            view.addView(view.valueView);
            view.addView(view.arrowView);

        }

        // Body of setIconVisibility, run through the around advice
        static final void applyIconVisibility(OtherItemView view, int visibility, JoinPoint point) {
            // Only the arrow changes; the text stays visible for any value.
            view.arrowView.setVisibility(visibility);
        }

        // Throws a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Rethrows the caught throwable unchanged through an erased cast.
            throw (T) thrown;
        }
    }
}
