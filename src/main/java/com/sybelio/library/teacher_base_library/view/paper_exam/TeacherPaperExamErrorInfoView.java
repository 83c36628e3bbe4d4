/*
 * Implements a panel layered over content that switches between a loading animation, an error
 * display and a hidden state. Its child views are looked up in onFinishInflate, so the view must
 * come from an XML layout that contains children with the expected ids; created in code, its
 * fields stay null. setState sets the visibility of the icon, the title, the info text, the
 * loading text and the Lottie animation. The other setters change text, colors, backgrounds and
 * click handlers, mostly on the title view. The current state and the retry flag are kept so that
 * callers can read them back.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.Utils;

/**
 * 错误信息展示View, 公用的一个view
 */
public class TeacherPaperExamErrorInfoView extends LinearLayout {

    private ImageView errorIcon;
    private TextView errorTitle;
    private TextView errorInfo;
    private TextView loadingInfo;
    private final Context context;
    private LottieAnimationView loadingView;
    /**
     * Starts true and is set back to true on every LOADING state. The view only stores it; callers
     * read it through isEnableTryAgain.
     */
    private boolean enableTryAgain = true;
    /**
     * Stays null until the first setState call.
     */
    private ErrorViewState state = null;


    public enum ErrorViewState {
        SUCCESS,//成功
        ERROR,//失败
        LOADING,//加载
        HIDE,//隐藏
    }


    public TeacherPaperExamErrorInfoView(Context context) {
        super(context);
        this.context = context;
    }

    public TeacherPaperExamErrorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Starts the looping animation as soon as the children are found, even before any state is
     * set.
     */
    @SuppressLint("WrongConstant")
    private void initViews() {
        errorIcon = (ImageView) this.findViewById(R.id.custom_error_info_icon);
        errorTitle = (TextView) this.findViewById(R.id.custom_error_info_title);
        errorInfo = (TextView) this.findViewById(R.id.custom_error_info_info);
        loadingInfo = (TextView) this.findViewById(R.id.custom_loading_info);
        loadingView = (LottieAnimationView) this.findViewById(R.id.teacher_loading_gifImageView);
        // RESTART together with INFINITE replays the animation from its start without end.
        loadingView.setRepeatMode(LottieDrawable.RESTART);
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.setAnimation("yq_loading.json");
        loadingView.playAnimation();
    }

    public TextView getCustomErrorInfo() {
        return errorInfo;
    }

    public TextView getCustomErrorTitle() {
        return errorTitle;
    }

    public ErrorViewState getState() {
        return state;
    }

    public boolean isEnableTryAgain() {
        return enableTryAgain;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookups must run here: the XML children have been added only after
        // super.onFinishInflate.
        initViews();
    }

    /**
     * setState runs first, so the title visibility chosen here overrides the one setState picked.
     * For example, ERROR with an empty retryMsg ends with the title hidden, and LOADING with a
     * non-empty retryMsg ends with it shown.
     */
    public void setAllErrorMsg(ErrorViewState state, String retryMsg, String infoMsg) {
        setState(state, infoMsg);
        if (Utils.isStringEmpty(retryMsg)) {
            errorTitle.setVisibility(View.GONE);
        } else {
            errorTitle.setVisibility(View.VISIBLE);
            errorTitle.setText(retryMsg);
        }
    }

    public void setChangeBackGroud(int color) {
        // Expects a color resource id, not an ARGB value, because it is resolved through
        // getResources().
        this.setBackgroundColor(getResources().getColor(color));
    }

    public void setCustomErrorTitleListener(OnClickListener onClickListener) {
        errorTitle.setOnClickListener(onClickListener);
    }

    /**
     * Enabling only stores the flag and leaves the title untouched; disabling hides the title or
     * replaces its text.
     */
    public void setEnableAgain(boolean enable, String message) {
        this.enableTryAgain = enable;
        if (!enable) {
            if (Utils.isStringEmpty(message)) {
                errorTitle.setVisibility(View.GONE);
            } else {
                errorTitle.setText(message);
                errorTitle.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setErrorClick(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    public void setErrorIcon(int resId) {
        errorIcon.setBackgroundResource(resId);
    }

    /**
     * An empty message keeps the previous text.
     */
    public void setErrorInfo(String message) {
        if (!Utils.isStringEmpty(message)) {
            errorInfo.setText(message);
        }
    }

    /**
     * Writes to the title view, not to the loading text, through setLoadingText.
     */
    public void setErrorMessage(String message) {
        setLoadingText(message);
    }

    @SuppressLint("NewApi")
    public void setErrorTitleTextBackgroud(Drawable resId) {
        errorTitle.setBackground(resId);
    }

    public void setErrorTitleTextColor(int color) {
        errorTitle.setTextColor(color);
    }

    public void setLoadingText(String text) {
        if (!Utils.isStringEmpty(text)) {
            errorTitle.setText(text);
            errorTitle.setVisibility(View.VISIBLE);
        } else {
            errorTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Changes the title view's color, the same view that setErrorTitleTextColor changes.
     */
    public void setLoadingTextColor(int color) {
        errorTitle.setTextColor(color);
    }

    public void setShowErrorIcon(boolean isShow) {
        if (isShow) {
            errorIcon.setVisibility(View.VISIBLE);
        } else {
            errorIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A resId of 0 is ignored, leaving the icon and title as they were.
     */
    public void setShowErrorNullIcon(int resId) {
        if (resId != 0) {
            errorIcon.setBackgroundResource(resId);
            errorTitle.setVisibility(View.GONE);
            errorIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setState(ErrorViewState setter) {
        setState(setter, null);
    }

    /**
     * HIDE and SUCCESS behave the same: the view is hidden, the title's click listener is removed,
     * and resource 0 clears the icon background.
     */
    public void setState(ErrorViewState setter, String errorInfoString) {
        state = setter;
        switch (setter) {
            case HIDE:
            case SUCCESS:
                this.setVisibility(View.GONE);
                setCustomErrorTitleListener(null);
                setErrorIcon(0);
                break;
            case LOADING:
                enableTryAgain = true;
                // Restores a fixed retry label, so that text set for an earlier error does not
                // remain for the next one.
                errorTitle.setText("重新加载");
                this.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // Starts the animation only if it is not already running, so an animation in
                // progress is not restarted.
                if (!loadingView.isAnimating()) {
                    loadingView.playAnimation();
                }
                errorIcon.setVisibility(View.GONE);
                errorTitle.setVisibility(View.GONE);
                errorInfo.setVisibility(View.GONE);
                loadingInfo.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                this.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                // Stops the animation while it is hidden during ERROR.
                if (loadingView.isAnimating()) {
                    loadingView.cancelAnimation();
                }
                errorIcon.setVisibility(View.VISIBLE);
                errorInfo.setVisibility(View.VISIBLE);
                errorTitle.setVisibility(View.VISIBLE);
                loadingInfo.setVisibility(View.GONE);
                // A null string keeps the previous info text; the one-argument setState always
                // passes null.
                if(errorInfoString != null) {
                    errorInfo.setText(errorInfoString);
                }
                break;
        }

    }
}
