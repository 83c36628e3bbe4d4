/*
 * Retry button handler that acts only when a listener is set and a failed URL has been recorded.
 */
package com.galvevio.base.web;

import android.text.TextUtils;
import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ErrorView errorView;

    RetryClickListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {
        if (errorView.retryListener != null && !TextUtils.isEmpty(errorView.retryUrl)) {
            // Hidden before retrying so the overlay does not cover the new load.
            errorView.hide();
            errorView.retryListener.onRetry(errorView.retryUrl);
        }
    }
}
