/*
 * Builds a bar from three children in one FrameLayout: a navigation bar at the left, a centred
 * title and an action bar pinned right, each created or styled by subclass hooks. It implements
 * both child listener interfaces and forwards back and action clicks to an optional
 * MainActionBarListener. Most public methods delegate to the matching child. onMeasure resizes the
 * title area so equal space is kept on both sides, which keeps the title centred whatever widths
 * the side bars take.
 */
package com.galvevio.base.component.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.galvevio.base.ui.listener.ActionBarListener;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.base.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMainActionBar<B extends BaseActionButton, N extends BaseNavigationBar, A extends BaseActionBar> extends FrameLayout implements ActionBarListener, NavigationBarListener {

    protected A actionBar;

    protected FrameLayout titleLayout;

    protected N navigationBar;

    /**
     * Can be null; both forwarding callbacks check it, so clicks are dropped until a listener is
     * set.
     */
    protected MainActionBarListener listener;

    protected TextView titleView;

    public BaseMainActionBar(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The abstract hooks run inside this constructor, before a subclass's own fields are assigned,
     * so they must not depend on subclass instance state.
     */
    public BaseMainActionBar(@NonNull Context context, MainActionBarListener listener) {
        super(context);
        this.listener = listener;

        initViews();
        // Applied once the children exist; the hook's colour fills the whole bar behind them.
        setBackgroundColor(getBackgroundColor());
    }

    @NonNull
    protected abstract A createActionBar();

    @NonNull
    protected abstract N createNavigationBar();

    @ColorInt
    protected abstract int getBackgroundColor();

    @ColorInt
    protected abstract int getTextColor();

    @Px
    protected abstract int getTextSize();

    /**
     * Full height with centred gravity; onMeasure overwrites its width.
     */
    protected FrameLayout createTitleLayout() {
        FrameLayout layout = new FrameLayout(getContext());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layout.setLayoutParams(layoutParams);

        return layout;
    }

    protected TextView createTitleView() {
        TextView view = new TextView(getContext());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        view.setSingleLine(true);
        // A long title stays on one line and is cut in the middle, so both ends stay visible.
        view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        view.setGravity(Gravity.CENTER);
        // getTextSize returns pixels, so the unit is set to pixels instead of the default scaled
        // units.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        view.setTextColor(getTextColor());
        return view;
    }

    public void disableBack() {
        if (this.navigationBar != null) {
            this.navigationBar.disableBack();
        }
    }

    protected void initViews() {
        titleLayout = createTitleLayout();
        titleView = createTitleView();

        navigationBar = this.createNavigationBar();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        navigationBar.setLayoutParams(layoutParams);

        actionBar = this.createActionBar();
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The navigation bar keeps the default gravity and the title layout is centred, so only
        // the action bar needs an explicit right gravity.
        layoutParams.gravity = Gravity.RIGHT;
        actionBar.setLayoutParams(layoutParams);

        titleLayout.addView(titleView);

        // The addView order sets the drawing order, so the action bar is drawn last and sits above
        // the title area where they overlap.
        addView(navigationBar);
        addView(titleLayout);
        addView(actionBar);
    }

    public void enableBack() {
        if (this.navigationBar != null) {
            this.navigationBar.enableBack();
        }
    }

    public void hideActionBar() {
        actionBar.setVisibility(GONE);
    }

    public void hideNavigationBar() {
        navigationBar.setVisibility(GONE);
    }

    @Override
    public void onActionButtonClick(int actionId, View actionButton) {
        if (listener != null) {
            listener.onMainActionButtonClick(actionId, actionButton);
        }
    }

    @Override
    public void onBackButonClick() {
        if (listener != null) {
            listener.onMainActionBackButtonClick();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass measures the side bars so that their widths are known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: with getScreenW 1080 px, navigation 200 and action 150, the wider side (200) is
        // reserved on both sides, so the title gets 1080 - 400 = 680 px between them.
        int placeWidth = Math.max(navigationBar.getMeasuredWidth(), actionBar.getMeasuredWidth());
        titleLayout.getLayoutParams().width = ScreenUtil.getScreenW(getContext()) - placeWidth * 2;

        // A second pass is needed so the title layout is measured at its new width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setActionButton(B actionButton) {
        // Wraps one button in a list, so it replaces all existing buttons rather than adding to
        // them.
        List<B> actionButtons = new ArrayList<>(1);
        actionButtons.add(actionButton);

        setActionButtons(actionButtons);
    }

    public void setActionButtonEnabled(int actionId, boolean enabled) {
        if (actionBar != null) {
            actionBar.setActionButtonEnabled(actionId, enabled);
        }
    }

    public void setActionButtons(List<B> actionButtons) {
        // Hands the list straight to the action bar, which keeps it for later enable lookups by
        // id.
        actionBar.setActionButtons(actionButtons);
    }

    public void setBackDrawable(Drawable backDrawable) {
        if (this.navigationBar != null) {
            navigationBar.setBackDrawable(backDrawable);
        }
    }

    public void setMainActionBarListener(MainActionBarListener listener) {
        this.listener = listener;
    }

    public void setNavigationTitle(String navigationTitle) {
        // Sets the text beside the back icon, which is separate from the centred title that
        // setTitle sets.
        navigationBar.setNavigation(navigationTitle);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void showNavigationBar() {
        navigationBar.setVisibility(VISIBLE);
    }
}
