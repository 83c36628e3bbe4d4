/*
 * A bottom-bar tab view with a top-centered container that holds a fixed-size icon, a small guide
 * dot at the icon's top-right corner, and a label pinned to the bottom. The constructor builds the
 * layout and then installs the click listener. setMultiBottomBarItem and setHighlight store state
 * and redraw the text, icon and color from it. initComponent and getPosition do their work through
 * SafeAspectJ around-advice, which delegates to the static buildLayout and getPositionAdvice
 * through closures. ItemClickListener handles clicks and reads item, dotGuide, clickListener and
 * dismissGuideOnClick directly.
 */
package com.galvevio.base.component.pager;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevio.base.component.RippleFrameLayoutLayout;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.DotGuideView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiBottomBarItemView extends RippleFrameLayoutLayout {

    /**
     * Chooses between the selected and default drawable and color in refreshViews, and only has an
     * effect once an item is set.
     */
    private boolean                        highlight         = false;
    /**
     * These sizes are in dp (text in sp) and are converted to pixels in buildLayout. DOT_SIZE also
     * sets the label's bottom margin.
     */
    private static final float             TOP_MARGIN        = 10F;
    private static final float             ICON_SIZE         = 24F;
    private static final float             TEXT_SIZE         = 10F;
    private static final float             DOT_SIZE          = 6F;

    private static JoinPoint.StaticPart    initComponentPart = null;
    private static JoinPoint.StaticPart    getPositionPart   = null;

    /**
     * Package-private so ItemClickListener can read it. It is null until setMultiBottomBarItem is
     * called, which makes getPosition return -1.
     */
    MultiBottomBarItem                     item;
    private FrameLayout                    container;
    private ImageView                      icon;
    private TextView   label;
    DotGuideView dotGuide;
    OnMultiBottomBarItemClickListener      clickListener;
    /**
     * Defaults to true, so a click hides the guide dot unless showGuide passed false.
     */
    boolean                                dismissGuideOnClick = true;

    static {
        initStaticParts();
    }

    public MultiBottomBarItemView(Context context){
        super(context);
        // The order matters because refreshViews and showGuide dereference label, icon and
        // dotGuide, which are only assigned in buildLayout.
        initComponent();
        initClickListener();
    }

    // Join point descriptors used by the woven SafeAspectJ around-advice
    private static void initStaticParts(){
        Factory factory = new Factory("MultiBottomBarItemView.java", MultiBottomBarItemView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.pager.MultiBottomBarItemView",
                "", "", "", "void"), 47);
        getPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPosition", "com.galvevio.base.component.pager.MultiBottomBarItemView", "",
                "", "", "int"), 134);
    }

    public int getPosition(){
        try {
            // The view is passed as both this and target. The state order, view then join point,
            // must match the casts in GetPositionClosure.run.
            JoinPoint point = Factory.makeJP(getPositionPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new GetPositionClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setHighlight(boolean hl){
        this.highlight = hl;
        refreshViews();
    }

    public void setMultiBottomBarItem(MultiBottomBarItem item){
        this.item = item;
        refreshViews();
    }

    public void setOnMultiBottomBarItemClickListener(OnMultiBottomBarItemClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Visibility changes right away, while the flag only affects later clicks.
     */
    public void showGuide(boolean isShow, boolean dismissGuideOnClick){
        if (isShow){
            dotGuide.setVisibility(View.VISIBLE);
        }else{
            dotGuide.setVisibility(View.GONE);
        }
        this.dismissGuideOnClick = dismissGuideOnClick;
    }

    // The layout itself is built in buildLayout, run through the around-advice
    private void initComponent(){
        try {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initClickListener(){
        this.setOnClickListener(new ItemClickListener(this));
    }

    private void refreshViews(){
        // With a null item the label is emptied and the icon background is cleared, but the text
        // color is left as it was.
        if (item == null){
            label.setText("");
            icon.setBackgroundDrawable(null);
            return;
        }
        label.setText(item.getText());
        if (highlight){
            icon.setBackgroundDrawable(item.getSelectedDrawable());
            label.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        }else{
            icon.setBackgroundDrawable(item.getDefaultDrawable());
            label.setTextColor(ResourcesManager.instance().getColor(R.color.common_bottom_bar_text_default_color));
        }
    }

    /**
     * Returns -1 as a sentinel when there is no item. Otherwise it returns the item's own position
     * rather than the view's index in its parent.
     */
    static final int getPositionAdvice(MultiBottomBarItemView v, JoinPoint joinPoint) throws Throwable {
        MultiBottomBarItem item = v.item;
        if (item == null){
            return -1;
        }
        return item.getPosition();
    }

    /**
     * Assigns container, icon, dotGuide and label, which every other method that touches those
     * fields needs to have run first.
     */
    static final void buildLayout(MultiBottomBarItemView v, JoinPoint joinPoint){
        Context context = v.getContext();
        v.container = new FrameLayout(v.getContext());
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        containerLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The top margin together with TOP and CENTER_HORIZONTAL gravity keeps the icon block
        // centered near the top of the tab.
        containerLp.topMargin = ResourcesManager.instance().dipToPx(TOP_MARGIN);
        v.container.setLayoutParams(containerLp);

        v.icon = new ImageView(context);
        int size = ResourcesManager.instance().dipToPx(ICON_SIZE);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(size, size);
        v.icon.setLayoutParams(iconLp);

        v.dotGuide = new DotGuideView(v.getContext());
        FrameLayout.LayoutParams dgLp = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(DOT_SIZE), ResourcesManager.instance().dipToPx(DOT_SIZE));
        // Pins the dot to the top-right of the icon container so it overlaps the icon's corner. It
        // stays hidden until showGuide(true) is called.
        dgLp.gravity =  Gravity.TOP | Gravity.RIGHT;
        v.dotGuide.setLayoutParams(dgLp);
        v.dotGuide.setVisibility(View.GONE);

        v.container.addView(v.icon);
        // Added after the icon so that the dot draws on top of it.
        v.container.addView(v.dotGuide);

        v.label = new TextView(context);
        FrameLayout.LayoutParams textLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The size is already converted to pixels, so it is set with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        v.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(TEXT_SIZE));
        textLp.bottomMargin = ResourcesManager.instance().dipToPx(DOT_SIZE);
        v.label.setLayoutParams(textLp);

        v.addView(v.container);
        v.addView(v.label);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the bound item's position. ItemClickListener calls it only when both a listener and
     * an item are set.
     */
    public interface OnMultiBottomBarItemClickListener{
        void onClick(int position);
    }
}
