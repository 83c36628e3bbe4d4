/*
 * Overlays a content area with one of several states: a loading animation, an empty message, an
 * empty message with a retry button, or a network or SSL error. The show overloads resolve their
 * text and pass it to showType. showType records the type, switches the visible sub-layouts, sets
 * the default message, reveals the view and can fade it out after 1.5 seconds. currentType is
 * shared with revealView and hide, and decides whether the Lottie loading animation is started or
 * cancelled. The button-text setters switch layouts on their own and don't change whether the
 * whole view is visible.
 */
package com.sybelio.middle.student.dubbing.core.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.sybelio.middle.student.dubbing.R;

public class CustomErrorView extends RelativeLayout {
    private View contentView;
    private RelativeLayout errorLayout;
    private RelativeLayout loadingLayout;
    private ImageView iconView;
    private TextView tipsView;
    private Button retryButton;
    private LinearLayout doubleButtonLayout;
    private Button leftButton;
    private Button rightButton;
    private Context context;
    private LottieAnimationView loadingAnimationView;
    private TextView loadingTipsView;

    private boolean pending;
    private boolean showing = false;
    private ValueAnimator fadeAnimator;
    /**
     * Starts at TYPE_LOADING, so the hide call at the end of initView also cancels the loading
     * animation.
     */
    private int currentType = 1;

    /**
     * showType reads these values. Any other value skips the switch, leaving the sub-layouts as
     * they were, but still reveals the view.
     */
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_EMPTY_WITH_BUTTON = 3;
    public static final int TYPE_NET_ERROR = 4;
    public static final int TYPE_SSL_ERROR = 5;

    public boolean isShowing() {
        return showing;
    }

    public CustomErrorView(Context context) {
        super(context);
        initView(context);
    }

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.
                abnormal_view, this);

        LayoutParams layoutPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutPara.topMargin = 0;
        iconView = (ImageView) (contentView.findViewById(R.id.middle_abnormal_icon));
        tipsView = (TextView) (contentView.findViewById(R.id.middle_abnormal_tips));
        retryButton = (Button) (contentView.findViewById(R.id.middle_abnormal_btn));

        doubleButtonLayout = (LinearLayout) (contentView.findViewById(R.id.middle_abnormal_double));
        leftButton = (Button) (contentView.findViewById(R.id.middle_abnormal_btn_left));
        rightButton = (Button) (contentView.findViewById(R.id.middle_abnormal_btn_right));
        errorLayout = (RelativeLayout) contentView.findViewById(R.id.error_view_layout);
        loadingLayout = (RelativeLayout) contentView.findViewById(R.id.loading_view_layout);
        loadingAnimationView = (LottieAnimationView) contentView.findViewById(R.id.loading_animation_view);
        loadingTipsView = (TextView) contentView.findViewById(R.id.middle_loading_tips);
        // The view starts invisible, so it shows only after a show or showView call.
        hide();
    }

    /**
     * 显示组件
     */
    public void showView() {
        // Unlike revealView, this never starts the loading animation and leaves currentType
        // unchanged.
        showing = true;
        contentView.setAlpha(1);
        contentView.setVisibility(View.VISIBLE);
    }

    private void showWithText(int type, String text, boolean autoFadeOut) {
        showType(type, text, autoFadeOut);
    }

    private void fadeOutView() {
        // Fades the whole content from alpha 1 to 0 over 1.5 seconds, slowing toward the end.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator = valueAnimator;
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(1500); // 1.5s内淡化消失
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float alpha = (Float) animation.getAnimatedValue();
                // Applies the alpha each frame. When the fade ends, the alpha is left at 0, and
                // the next reveal sets it back to 1.
                contentView.setAlpha(alpha);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides only when the current fade completes. A cancelled fade leaves the view
                // visible, and the next reveal sets its alpha back to 1.
                if (animation == fadeAnimator) {
                    fadeAnimator = null;
                    hide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    private void showType(int type, String text, boolean autoFadeOut) {
        // Recorded before the layouts change, so that revealView and a later hide know whether the
        // loading animation belongs to the current state.
        if (fadeAnimator != null) {
            ValueAnimator running = fadeAnimator;
            fadeAnimator = null;
            running.cancel();
        }
        currentType = type;
        switch (type) {
            case TYPE_LOADING:
                loadingLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                loadingTipsView.setText(context.getResources().getString(R.string.middle_common_load_text));
                break;
            case TYPE_EMPTY:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.middle_common_empty_view_bg);
                tipsView.setText(context.getResources().getString(R.string.middle_common_empty_text));
                retryButton.setVisibility(View.GONE);
                break;
            // The only type that shows the retry button. The other non-loading types hide it.
            case TYPE_EMPTY_WITH_BUTTON:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.middle_common_error_view_bg);
                tipsView.setText(context.getResources().getString(R.string.middle_common_empty_text));
                break;
            case TYPE_NET_ERROR:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.middle_common_error_view_bg);
                tipsView.setText(context.getResources().getString(R.string.middle_common_net_error_text));
                break;
            case TYPE_SSL_ERROR:
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.middle_common_error_view_bg);
                tipsView.setText(context.getResources().getString(R.string.middle_common_net_ssl_error_text));
                break;
        }
        // Runs after every branch, so the icon is shown whatever type was chosen. setImgIcon
        // changes only the image, not this visibility.
        iconView.setVisibility(View.VISIBLE);
        // Caller text replaces the default message. With null or empty text, the default set in
        // the switch is kept.
        if (!TextUtils.isEmpty(text)) {
            tipsView.setText(text);
        }
        // The view is revealed before any fade starts, so the fade always begins from full alpha.
        revealView();
        if (autoFadeOut) {
            fadeOutView();
        }
    }

    public void setRetryBtnOnClickListen(OnClickListener listener) {
        // Ignores a null listener, keeping any earlier one.
        if (retryButton != null && listener != null) {
            retryButton.setOnClickListener(listener);
        }
    }

    public void setDoubleBtnOnClickListen(OnClickListener leftListener, OnClickListener rightListener) {
        if (leftButton != null && leftListener != null) {
            leftButton.setOnClickListener(leftListener);
        }
        if (rightButton != null && rightListener != null) {
            rightButton.setOnClickListener(rightListener);
        }
    }

    private void revealView() {
        showing = true;
        contentView.setAlpha(1);
        contentView.setVisibility(View.VISIBLE);
        // Plays only for the loading type, and only when the animation isn't already running, so a
        // repeated loading call doesn't restart it.
        if (TYPE_LOADING == currentType && !loadingAnimationView.isAnimating()) {
            loadingAnimationView.playAnimation();
        }
    }

    public void hide() {
        showing = false;
        if (TYPE_LOADING == currentType) {
            loadingAnimationView.cancelAnimation();
        }
        // INVISIBLE rather than GONE, so the overlay keeps its place in the layout while hidden.
        contentView.setVisibility(View.INVISIBLE);
    }

    public void show(int type) {
        showWithText(type, null, false);
    }

    public void show(int type, String text) {
        showWithText(type, text, false);
    }

    public void show(int type, @StringRes int resId) {
        this.show(type, resId, false);
    }

    public void show(int type, @StringRes int resId, boolean autoFade) {
        // The resolved string goes through the caller-text path, so it replaces the type's default
        // message.
        this.showWithText(type, context.getString(resId), autoFade);
    }

    public void setImgIcon(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setHint(String text) {
        if (tipsView != null) {
            tipsView.setText(text);
        }
    }

    /**
     * Switches to the error layout and hides the double-button row. The retry button's own
     * visibility is left as it was.
     */
    public void setBtnText(String text) {
        if (retryButton != null) {
            retryButton.setText(text);
            loadingLayout.setVisibility(View.GONE);
            doubleButtonLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setDoubleBtnText(String leftText,String rightText) {
        if (leftButton != null) {
            leftButton.setText(leftText);
            leftButton.setVisibility(View.VISIBLE);
        }
        if (rightButton != null) {
            rightButton.setText(rightText);
            rightButton.setVisibility(View.VISIBLE);
        }
        if(doubleButtonLayout != null){
            // Shows the two-button row in place of the single retry button. showType never hides
            // this row, so it stays visible until setBtnText is called.
            doubleButtonLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        }
    }
}
