/*
 * Shows one tab as a centered TextView that fills a FrameLayout, colored by whether the tab is
 * highlighted. The constructor builds the label through initComponent, whose closure runs
 * createLabel. setTabPagerTopBarItem and setHighlight store their state and call refreshLabel to
 * redraw the text and color. getPosition goes through SafeAspectJ the same way and ends in
 * readPosition, which reads the position of the attached item.
 */
package com.galvevio.base.component.tabpager;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerTopBarItemView extends FrameLayout {
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart getPositionPart = null;
    private TextView label;
    private TabPagerTopBarItem item;
    /**
     * Starts false, so a newly attached item is drawn in the unhighlighted color until
     * setHighlight(true) is called.
     */
    private boolean highlighted = false;

    static {
        initJoinPoints();
    }

    public TabPagerTopBarItemView(Context context) {
        super(context);
        // The label must exist before any setter runs, since refreshLabel and setText use it
        // without a null check.
        initComponent();
        initExtras();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerTopBarItemView.java", TabPagerTopBarItemView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.tabpager.TabPagerTopBarItemView",
                "", "", "", "void"), 29);
        getPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPosition", "com.galvevio.base.component.tabpager.TabPagerTopBarItemView",
                "", "", "", "int"), 72);
    }

    // the label itself is built by createLabel, run inside the SafeAspectJ around advice
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TabPagerTopBarItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createLabel(TabPagerTopBarItemView view, JoinPoint joinPoint) {
        Context context = view.getContext();
        view.label = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.label.setLayoutParams(layoutParams);
        view.label.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        view.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_16));
        view.addView(view.label);
    }

    private void initExtras() {

    }

    private void refreshLabel() {
        // With no item the text is cleared but the text color is left as it was.
        if (item == null) {
            label.setText("");
        } else {
            label.setText(item.getText());
            if (highlighted) {
                label.setTextColor(0xFF3A9AFF);
            } else {
                label.setTextColor(0xFF878787);
            }
        }
    }

    public int getPosition() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPositionPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new TabPagerTopBarItemView$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Lets the Throwable declared by readPosition and the advice escape without
            // getPosition declaring it.
            throw rethrow(thrown);
        }
    }

    static final int readPosition(TabPagerTopBarItemView view, JoinPoint joinPoint) throws Throwable {
        if (view.item == null) {
            // -1 marks a view without an item, so it never equals a non-negative selected position
            // in TabPagerTopBar.updateHighlight.
            return -1;
        } else {
            return view.item.getPosition();
        }
    }

    public void setHighlight(boolean highlight) {
        highlighted = highlight;
        refreshLabel();
    }

    public void setTabPagerTopBarItem(TabPagerTopBarItem item) {
        this.item = item;
        refreshLabel();
    }

    /**
     * Sets the label directly without touching item, so the next setHighlight or
     * setTabPagerTopBarItem call replaces this text through refreshLabel.
     */
    public void setText(String text) {
        label.setText(text);
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
