/*
 * Full-size frame that holds one RotateLoading indicator, 80 dp square and centered. It exposes
 * start, stop and color control for the indicator.
 */
package com.galvevio.base.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.contract.SszViewContract;

/**
 * The SszViewContract hooks for listeners, language and theme do no work here. Only initComponent
 * builds anything.
 */
public class WaitingView extends FrameLayout implements SszViewContract {

    private static final float INDICATOR_SIZE_DP = 80;
    private RotateLoading loadingView;

    public WaitingView(@NonNull Context context) {
        this(context, null);
    }

    public WaitingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Builds the indicator during construction, so loadingView is set before any public method
        // runs.
        initComponent();
    }

    @Override
    public void initComponent() {
        // Asks to fill the parent. Any parent that adds this view with its own layout params
        // replaces these.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        loadingView = new RotateLoading(getContext());
        // The same dp size is converted twice, which gives a square indicator in pixels.
        LayoutParams lp = new LayoutParams(loadingView.dpToPx(getContext(), INDICATOR_SIZE_DP), loadingView.dpToPx(getContext(), INDICATOR_SIZE_DP));
        lp.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(lp);

        addView(loadingView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initTheme() {

    }

    public void setColor(@ColorInt int color) {
        // Guards against a null indicator before setting the color.
        if (loadingView != null) {
            loadingView.setLoadingColor(color);
        }
    }

    public void start() {
        // Guarded by isStart, so repeated calls do not restart a running indicator. The indicator
        // is made visible before it starts.
        if (!loadingView.isStart()) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.start();
        }
    }

    public void stop() {
        // Does nothing unless running. It hides the indicator with GONE, so the indicator takes no
        // space.
        if (loadingView.isStart()) {
            loadingView.setVisibility(View.GONE);
            loadingView.stop();
        }
    }

}
