package com.galvevio.base.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.teacher.R;

/**
 * Layer laid over all screens: a round floating button (hidden until shown) and a tip strip at the
 * top that tells of a lost or poor network for a few seconds. Clicks go to the observer.
 */
public class BaseFloatingView extends FrameLayout {

    private static final long TIP_DURATION = 3000L;

    public IObserver observer;

    protected FloatingButton floatingButton;

    protected TextView netTipView;

    private final Runnable hideNetTip = new Runnable() {
        @Override
        public void run() {
            netTipView.setVisibility(GONE);
        }
    };

    public BaseFloatingView(@NonNull Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
    }

    protected void initComponent() {
        int size = ResourcesManager.instance().dipToPx(48.0f);
        floatingButton = new FloatingButton(getContext());
        LayoutParams buttonParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        int margin = ResourcesManager.instance().dipToPx(16.0f);
        buttonParams.setMargins(0, 0, margin, margin * 5);
        floatingButton.setLayoutParams(buttonParams);
        floatingButton.setVisibility(GONE);
        addView(floatingButton);

        netTipView = new TextView(getContext());
        netTipView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        int padding = ResourcesManager.instance().dipToPx(10.0f);
        netTipView.setPadding(padding, padding, padding, padding);
        netTipView.setGravity(Gravity.CENTER);
        netTipView.setTextColor(Color.WHITE);
        netTipView.setBackgroundColor(Color.parseColor("#CCF25050"));
        netTipView.setVisibility(GONE);
        addView(netTipView);
    }

    public void showNoNet() {
        showNetTip(R.string.floating_no_net);
    }

    public void showBadNet() {
        showNetTip(R.string.floating_bad_net);
    }

    private void showNetTip(int textId) {
        removeCallbacks(hideNetTip);
        netTipView.setText(textId);
        netTipView.setVisibility(VISIBLE);
        postDelayed(hideNetTip, TIP_DURATION);
    }

    /**
     * The round button of the floating layer.
     */
    public static class FloatingButton extends CustomButton {

        public FloatingButton(Context context) {
            super(context);
            setShapeType(1);
        }

        public void setButtonColor(int color) {
            setSolidColor(color);
        }
    }
}
