/*
 * Shows a full-screen white retry page over a web view when loading fails, and calls back with a
 * stored parameter when its button is tapped. The view is built in code, starts hidden, and is
 * switched by show and hide. show records the retry parameter and puts the error code in the
 * message. A tap goes through RetryClickListener, which wraps its logic in a RetryClickClosure and
 * hands it to the SafeAspectJ aspect. When that closure runs, aroundOnClick hides the view and
 * calls OnRetryListener.onRetry with the stored parameter.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 展示展示的网页错误
 *
 */
public class WebViewErrorView extends RelativeLayout {

    private Button retryButton;
    private TextView messageView;
    /**
     * These are package-private so the static nested RetryClickListener can read the callback and
     * the parameter through its errorView reference.
     */
    OnRetryListener retryListener;
    String retryParam;

    public WebViewErrorView(Context context) {
        super(context);
        setBackgroundColor(0xffffffff);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The button gets its id in createRetryButton, and the message view is placed with an
        // ABOVE rule on that id, so the two must keep using the same id.
        addView(createRetryButton());
        addView(createMessageView());

        setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Stores param for the next retry tap and shows the code in brackets; for example show(404,
     * msg, url) displays 网络不给力，点击重试(404). With a null or empty param a tap does nothing and the
     * page stays visible, because the click handler then skips both hide and onRetry.
     */
    public void show(int code, String message, String param) {
        retryParam = param;
        messageView.setText("网络不给力，点击重试(" + code + ")");
        setVisibility(VISIBLE);
    }

    private View createRetryButton() {
        // The button spans the width minus 62.5dp on each side, is 44dp tall and sits centred in
        // the layout.
        LayoutParams retryButtonLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
        retryButtonLayoutParams.leftMargin = retryButtonLayoutParams.rightMargin =
                ResourcesManager.instance().dipToPx(62.5f);
        retryButtonLayoutParams.addRule(CENTER_IN_PARENT);
        retryButton = new Button(getContext());
        retryButton.setText("重新加载");
        retryButton.setTextSize(16f);
        retryButton.setId(R.id.webview_error_retry_btn);
        retryButton.setLayoutParams(retryButtonLayoutParams);
        retryButton.setTextColor(ResourcesManager.instance().getColor(
                R.color.text_color_primary_title));
        retryButton.setGravity(Gravity.CENTER);
        // setStateListAnimator exists only from API 21; clearing it removes the default raised
        // press animation so the outlined button stays flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            retryButton.setStateListAnimator(null);
        }

        // Gives an outlined look: 4dp rounded corners, a 0.5dp border and a fully transparent
        // fill.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4f));
        gradientDrawable.setStroke(ResourcesManager.instance().dipToPx(0.5f), 0xff979797);
        gradientDrawable.setColor(0x00000000);
        retryButton.setBackgroundDrawable(gradientDrawable);
        retryButton.setOnClickListener(new RetryClickListener(this));

        return retryButton;
    }

    private View createMessageView() {
        LayoutParams messageViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The message sits 46dp above the retry button, centred horizontally; long text stays on
        // one line and is cut with an ellipsis at the end.
        messageViewLayoutParams.addRule(RelativeLayout.ABOVE, R.id.webview_error_retry_btn);
        messageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        messageViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(46f);
        messageView = new TextView(getContext());
        messageView.setLayoutParams(messageViewLayoutParams);
        messageView.setSingleLine(true);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        messageView.setTextSize(16f);
        messageView.setTextColor(ResourcesManager.instance().getColor(
                R.color.text_color_primary_title));
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView.setText("网络不给力，点击重试");
        return messageView;
    }

    public interface OnRetryListener {
        void onRetry(String url);
    }

    // 重试按钮的点击监听，点击逻辑经由切面执行
    static class RetryClickListener implements View.OnClickListener {
        /**
         * Describes the onClick execution for the aspect; the static initializer sets it once,
         * before any instance can receive a click.
         */
        private static JoinPoint.StaticPart onClickPoint = null;
        final WebViewErrorView errorView;

        static {
            initJoinPoints();
        }

        RetryClickListener(WebViewErrorView errorView) {
            this.errorView = errorView;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("WebViewErrorView.java", RetryClickListener.class);
            onClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.galvevio.base.web.WebViewErrorView$1",
                            "android.view.View", "v", "", "void"), 62);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                JoinPoint onClickJoinPoint = Factory.makeJP(onClickPoint, this, this, v);
                // The retry logic runs only when the SafeAspectJ advice runs the closure. The
                // array order this, view, join point must match the casts in
                // RetryClickClosure.run.
                SafeAspectJ.aspectOf().aroundJoinPoint(new RetryClickClosure(new Object[]{
                        this, v, onClickJoinPoint
                }).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // 有重试回调和重试参数时，隐藏错误页并回调重试
        static final void aroundOnClick(RetryClickListener listener, View v, JoinPoint joinPoint) {
            // Both checks must pass: without a listener there is nothing to call, and with an
            // empty param the view simply stays shown.
            if (listener.errorView.retryListener != null && !TextUtils.isEmpty(listener.errorView.retryParam)) {
                listener.errorView.hide();
                listener.errorView.retryListener.onRetry(listener.errorView.retryParam);
            }
        }

        // 原样抛出切面中的异常，不需要在方法签名中声明
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable passes through as is. The
            // RuntimeException return type only lets callers write throw sneakyThrow(...); the
            // method never returns.
            throw (T) thrown;
        }
    }

    static class RetryClickClosure extends AroundClosure {
        RetryClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Ignores run's args and uses the state array given to the constructor.
            RetryClickListener.aroundOnClick((RetryClickListener) this.state[0], (View) this.state[1],
                    (JoinPoint) this.state[2]);
            return null;
        }
    }
}
