/*
 * Full-size white overlay for a failed page load, with a message line above a centered retry
 * button. showError records the failed URL, adds the error code to the message and shows the view.
 * A tap on the button goes through RetryClickListener, which hides the view and hands that URL to
 * the retry listener. The view starts hidden.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ErrorView extends RelativeLayout {
    /**
     * Both are read by RetryClickListener; retryUrl is set only by showError.
     */
    RetryListener retryListener;
    String retryUrl;
    private Button retryButton;
    private TextView messageText;

    public ErrorView(Context context) {
        super(context);
        setBackgroundColor(0xffffffff);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        addView(createRetryButton());
        addView(createMessageText());
        setVisibility(View.GONE);
    }


    private View createRetryButton() {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44f));
        // The 62.5dp side margins inset the full-width button, which is centered in both
        // directions.
        layoutParams.leftMargin = layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(62.5f);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        retryButton = new Button(getContext());
        retryButton.setText("重新加载");
        retryButton.setTextSize(16);
        // The id lets the message text be placed above the button by a layout rule.
        retryButton.setId(R.id.webview_error_retry_btn);
        retryButton.setLayoutParams(layoutParams);
        retryButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        retryButton.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, removing the state list animator drops the default raised press
            // animation and its shadow.
            retryButton.setStateListAnimator(null);
        }
        // Transparent fill with a thin grey 0.5dp border and 4dp rounded corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ResourceHelper.getInstance().dpToPx(4f));
        drawable.setStroke(ResourceHelper.getInstance().dpToPx(0.5f), 0xff979797);
        drawable.setColor(Color.TRANSPARENT);

        retryButton.setBackgroundDrawable(drawable);
        retryButton.setOnClickListener(new RetryClickListener(this));

        return retryButton;
    }

    private View createMessageText() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Sits above the retry button, found by its id, with a 46dp gap between them.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.webview_error_retry_btn);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(46f);
        messageText = new TextView(getContext());
        messageText.setLayoutParams(layoutParams);
        // Kept to a single line and cut with an ellipsis at the end when too long.
        messageText.setSingleLine(true);
        messageText.setEllipsize(TextUtils.TruncateAt.END);
        messageText.setTextSize(16);
        messageText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText.setText("网络不给力，点击重试");
        return messageText;
    }

    public void showError(int code, String error, String url) {
        retryUrl = url;
        // The error code is appended in parentheses, so code -2 shows the message followed by
        // (-2); the error text itself is not shown.
        messageText.setText("网络不给力，点击重试(" + code + ")");
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }
}
