/*
 * Navigation bar with an 18 dp back icon, a 22.5 dp back margin, the titlebar_back_normal image
 * and a white 14 sp title. newTextView builds the title view and is reached through the
 * SafeAspectJ around advice. createTitleView makes a join point from the static part prepared at
 * class load and hands the advice a closure holding the bar and that join point. The dimension
 * getters convert their dp constants to pixels through ResourcesManager on each call.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.component.actionbar.BaseNavigationBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NavigationBar extends BaseNavigationBar {

    /**
     * Public, unlike backMargin, so other classes can read the icon size in dp.
     */
    public static final float backSize = 18f;
    private static final float backMargin = 22.5f;
    private static JoinPoint.StaticPart createTitleViewStaticPart = null;

    static {
        initStaticParts();
    }

    public NavigationBar(@NonNull Context context, NavigationBarListener navigationBarListener) {
        super(context, navigationBarListener);
    }

    static final TextView newTextView(NavigationBar bar, JoinPoint point) {
        TextView view = new TextView(bar.getContext());
        // Both dimensions wrap the text. The right margin of 10 is raw pixels, unlike the left
        // padding, which is converted from 15 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 10;
        view.setPadding(ResourcesManager.instance().dipToPx(15.0F), 0, 0, 0);
        view.setLayoutParams(params);
        // -1 is the ARGB int for opaque white, and the size is in sp because that is the unit
        // TextView's one-argument setTextSize uses.
        view.setTextColor(-1);
        view.setTextSize(14.0F);
        return view;
    }

    // Join point metadata for the woven title view creation
    private static void initStaticParts() {
        Factory factory = new Factory("NavigationBar.java", NavigationBar.class);
        createTitleViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createTextViewNavigation", "com.galvevio.base.ui.NavigationBar", "", "", "",
                "android.widget.TextView"), 43);
    }

    @NonNull
    @Override
    protected TextView createTitleView() {
        // Runs newTextView through the SafeAspectJ around advice
        try {
            JoinPoint point = Factory.makeJP(createTitleViewStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order is required because the closure casts state[0] to NavigationBar and
            // state[1] to JoinPoint.
            Object[] os = {this, point};
            return (TextView) aspect.aroundJoinPoint(new NavigationBarNewTextViewClosure(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected int getBackMargin() {
        return ResourcesManager.instance().dipToPx(backMargin);
    }

    @Override
    protected int getBackSize() {
        return ResourcesManager.instance().dipToPx(backSize);
    }

    @Override
    protected Drawable getBackDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.titlebar_back_normal);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
