/*
 * Banner that shows one line of warning text on a tinted background: a full-width, wrap-height
 * frame holding a single TextView with a warning icon at its start. Every dimension goes from dp
 * or sp to pixels through ResourcesManager once, in the constructor; nothing here changes the
 * banner after that.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class HasCorrectAnswerTipView extends FrameLayout {
    private TextView tipText;

    public HasCorrectAnswerTipView(Context context) {
        super(context);
        // Wrap-content height lets the banner take its height from the padded text.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.parseColor("#FFF1F3"));
        int paddingHorizontal;
        this.tipText = new TextView(getContext());
        this.tipText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A single line with an end ellipsis truncates long text instead of making the banner
        // taller.
        this.tipText.setSingleLine();
        this.tipText.setEllipsize(TextUtils.TruncateAt.END);
        paddingHorizontal = ResourcesManager.instance().dipToPx(15.0f);
        int paddingVertical = ResourcesManager.instance().dipToPx(13.0f);
        // 15dp on the sides and 13dp above and below, which sets the banner's height together with
        // the text.
        this.tipText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        this.tipText.setTextColor(Color.parseColor("#FF8999"));
        // Pixel units because spToPx has already converted the 16sp.
        this.tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
        this.tipText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8.0f));
        // The icon is drawn at its intrinsic size before the text, with the 8dp compound padding
        // between them.
        this.tipText.setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(R.drawable.ic_warning), null, null, null);
        this.tipText.setText("有解答题待批改");
        addView(this.tipText);
    }
}
