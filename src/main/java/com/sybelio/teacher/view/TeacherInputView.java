/*
 * An input row wrapping a ClearEditText that switches the text color between an empty-state color
 * and a filled-state color on every text change. The edit text and its watcher are set up in
 * onFinishInflate, and the only constructor takes an AttributeSet, so the view comes from XML and
 * padding calls must follow inflation.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherInputView extends RelativeLayout {
    private ClearEditText mClearText;
    private Context context;

    public TeacherInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mClearText = (ClearEditText) findViewById(R.id.teacher_input_view_tx);
        mClearText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each edit, empty text gets 0xffC8C8C8 and any other text gets 0xff58595E.
                // Before the first edit, the color is whatever the XML sets.
                updateTextColor(Utils.isStringEmpty(s.toString()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public ClearEditText getmClearText() {
        return mClearText;
    }

    public void setmClearText(ClearEditText mClearText) {
        this.mClearText = mClearText;
    }

    public void setClearTextPadding() {
        // Reserves 100dp on the right, converted to pixels by Utils.dip2px, and sets the other
        // three sides to 0, replacing any existing padding.
        setClearTextPadding(0, 0, Utils.dip2px(100f), 0);
    }

    public void setClearTextPadding(int left, int top, int right, int bottom) {
        // mClearText is only assigned in onFinishInflate or through setmClearText, so calling this
        // earlier finds no edit text.
        mClearText.setPadding(left, top, right, bottom);
    }

    private void updateTextColor(boolean isEmpty) {
        if (isEmpty) {
            mClearText.setTextColor(0xffC8C8C8);
        } else {
            mClearText.setTextColor(0xff58595E);
        }
    }


}
