/*
 * A clickable left-side bar with a back icon and an optional title in one horizontal row. The
 * constructor builds the views first, then a background that shows only while pressed, then a
 * single click listener on the whole bar. That listener calls the NavigationBarListener's
 * onBackButonClick under the condition stated inside it. Subclasses supply the icon's size, margin
 * and drawable, and enableBack, disableBack, setBackDrawable and setNavigation change the views
 * already built.
 */
package com.galvevio.base.component.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.NavigationBarListener;

public abstract class BaseNavigationBar extends FrameLayout {

    protected ImageView backButton;

    protected LinearLayout contentLayout;

    protected NavigationBarListener listener;

    protected TextView titleView;

    /**
     * The subclass hooks run inside this constructor, before subclass fields are assigned, so they
     * must not rely on those fields.
     */
    public BaseNavigationBar(@NonNull Context context, NavigationBarListener listener) {
        super(context);

        this.listener = listener;
        initViews();
        initBackground();
        initClickListener();
    }

    @NonNull
    private ImageView createBackButton() {
        ImageView backButton = new ImageView(getContext());

        int backSize = getBackSize();
        int backMargin = getBackMargin();
        // The icon is square: getBackSize sets both width and height, and getBackMargin is applied
        // on all four sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(backSize, backSize);
        layoutParams.setMargins(backMargin, backMargin, backMargin, backMargin);
        backButton.setLayoutParams(layoutParams);
        backButton.setImageDrawable(getBackDrawable());
        // The icon's word for screen readers
        backButton.setContentDescription("返回");
        return backButton;
    }

    @NonNull
    protected LinearLayout createContentLayout() {
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        return contentLayout;
    }

    @NonNull
    protected TextView createTitleView() {
        TextView titleView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 10 is raw pixels, while the left padding goes through dipToPx, so the two scale
        // differently across screen densities.
        layoutParams.rightMargin = 10;
        titleView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
        titleView.setLayoutParams(layoutParams);
        titleView.setTextColor(Color.WHITE);
        // The one-argument setTextSize takes scaled pixels.
        titleView.setTextSize(14);
        return titleView;
    }

    protected void initViews() {
        contentLayout = createContentLayout();
        backButton = createBackButton();
        titleView = createTitleView();

        // createContentLayout and createTitleView can be overridden; a null content layout leaves
        // the bar empty, and a null title view leaves only the icon.
        if (contentLayout != null) {
            contentLayout.addView(backButton);
            if (titleView != null) {
                contentLayout.addView(titleView);
            }
            addView(contentLayout);
        }
    }

    protected void initClickListener() {
        // The listener is set on the bar itself, so a press anywhere on it, on the icon or on the
        // title, counts as the same click.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // While the back icon is hidden, clicks are forwarded only when the bar shows a
                // title (ClassEditStudentsScreen's select-all); otherwise they are only tracked.
                if (listener != null && (backButton.getVisibility() == VISIBLE || titleView != null && titleView.length() > 0)) {
                    listener.onBackButonClick();
                }
                // Every click is tracked, whether or not it was forwarded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void disableBack() {
        if (backButton != null) {
            // GONE also removes the icon's space from the row, so the title moves left.
            backButton.setVisibility(GONE);
        }
    }

    protected void initBackground() {
        StateListDrawable backgroundDrawable = new StateListDrawable();

        // Only the pressed state gets a drawable; in any other state nothing matches and the bar
        // has no background.
        ColorDrawable colorDrawable = new ColorDrawable(0x50000000);

        backgroundDrawable.addState(new int[] { android.R.attr.state_pressed }, colorDrawable);

        setBackgroundDrawable(backgroundDrawable);
    }

    public void enableBack() {
        if (backButton != null) {
            backButton.setVisibility(VISIBLE);
        }
    }

    protected abstract int getBackSize();

    protected abstract int getBackMargin();

    @NonNull
    protected abstract Drawable getBackDrawable();

    /**
     * Replaces the drawable taken from getBackDrawable on the icon that was already built.
     */
    public void setBackDrawable(Drawable backDrawable) {
        if (backButton != null) {
            backButton.setImageDrawable(backDrawable);
        }
    }

    /**
     * A non-empty title also lets clicks reach the listener while the back icon is hidden.
     */
    public void setNavigation(String navigationTitle) {
        if (titleView != null) {
            titleView.setText(navigationTitle);
        }
    }
}
