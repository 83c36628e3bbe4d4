/*
 * Shows a dialog where the user picks an amount with an IncrementView and sees it converted by
 * integer division at a fixed rate, next to a total. The Builder collects the title, total, step,
 * default amount, rate and a confirm callback, and build() copies them into final fields. The
 * views exist only after onCreate. That method fills them, shows the first ratio and only then
 * subscribes to amount changes. OK hands the current amount to the callback without closing the
 * dialog, while Cancel closes it.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.view.IncrementView;

public class IntegralExchangeDialog extends Dialog implements IncrementView.OnMiddleNumChangeListener,
        View.OnClickListener {

    private final String title;
    private final int integral;
    private final int incrementStep;
    private final int defaultNum;
    private final int exchangeRate;
    private IncrementView incrementView;
    private TextView ratioText, totalText, titleText;
    private OnClickListener positiveListener;
    private Button okButton, cancelButton;

    /**
     * Only copies settings. The views stay null until onCreate runs on show(), so nothing here may
     * touch them.
     */
    public IntegralExchangeDialog(Builder builder) {
        super(builder.context, R.style.TeacherLoadingDialog);
        title = builder.title;
        integral = builder.integral;
        incrementStep = builder.incrementStep;
        defaultNum = builder.defaultNum;
        exchangeRate = builder.exchangeRate;
        setPositiveOptionListener(builder.listener);
    }

    /**
     * The second format argument is the amount divided by exchangeRate using integer division, so
     * 100 at rate 5 gives 20 and 7 at rate 5 gives 1. A rate of zero would throw
     * ArithmeticException.
     */
    private void updateRatio(int num) {
        ratioText.setText(String.format(getContext().getString(R.string.chat_group_reward_integral_exchange_ratio), num, (num / exchangeRate)));
    }

    @Override
    public void onChange(int num) {
        updateRatio(num);
    }

    @Override
    public void onClick(View v) {
        // OK does not dismiss the dialog; closing it after a confirm is left to whoever handles
        // the callback.
        if (v == okButton) {
            if (positiveListener != null)
                positiveListener.onClick(incrementView.getMiddleNum());
        } else if (v == cancelButton) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.teacher_dialog_integral_exchange);
        incrementView = (IncrementView) findViewById(R.id.increment_view);
        titleText = (TextView) findViewById(R.id.tv_exchange_title);
        totalText = (TextView) findViewById(R.id.tv_exchange_total);
        ratioText = (TextView) findViewById(R.id.tv_exchange_msg);
        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        incrementView.setNumLimit(1000, 5);
        incrementView.setMiddleNum(defaultNum);
        incrementView.setIncrementStep(incrementStep);
        titleText.setText(title);
        totalText.setText(String.format(getContext().getString(R.string.chat_group_reward_integral_total), integral));
        // The ratio is filled here directly because the change listener is attached only on the
        // next line, after the first value has been set.
        updateRatio(defaultNum);
        incrementView.setChangeListener(this);
    }

    public void setPositiveOptionListener(OnClickListener listener) {
        positiveListener = listener;
    }

    public interface OnClickListener {
        void onClick(int middleNum);
    }

    /**
     * Defaults are rate 5, step 1, default amount 0, total 0, no title and no callback. The
     * constructor and most setters are package-private, so dialogs can only be built from within
     * this package.
     */
    public static class Builder {
        private final Context context;
        private String title;

        private int defaultNum;

        private int exchangeRate = 5;
        private int integral;
        private int incrementStep = 1;
        private OnClickListener listener;


        /**
         * Rejects any context that is not an Activity, null included, with
         * IllegalArgumentException.
         */
        Builder(Context context) {
            if (context != null && context instanceof Activity) {
                this.context = context;
            } else {
                throw new IllegalArgumentException("context is null or not be instance of Activity");
            }
        }

        public IntegralExchangeDialog build() {
            return new IntegralExchangeDialog(this);
        }

        public Builder setIntegral(int integral) {
            this.integral = integral;

            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        Builder setDefaultNum(int defaultNum) {
            this.defaultNum = defaultNum;
            return this;
        }

        Builder setExchangeRate(int exchangeRate) {
            this.exchangeRate = exchangeRate;
            return this;
        }

        Builder setIncrementStep(int incrementStep) {
            this.incrementStep = incrementStep;
            return this;
        }

        /**
         * The first argument is ignored; only the callback is kept.
         */
        Builder setListener(String mOkStr, OnClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
