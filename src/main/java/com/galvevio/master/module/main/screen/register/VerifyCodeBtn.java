/*
 * Text button whose rounded outline follows one view state. The constructor sets wrap-content
 * size, fixed padding and a 14sp text size, then installs a StateListDrawable whose two entries
 * come from lazy getters that build each outline once. The framework picks the entry that matches
 * the view's current state, so a change in that state swaps the outline colour without any other
 * code.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import android.util.TypedValue;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class VerifyCodeBtn extends AppCompatTextView {
    private GradientDrawable enableBackground;
    private GradientDrawable disableBackground;

    public VerifyCodeBtn(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        setIncludeFontPadding(false);
        int horizontalPadding = ResourcesManager.instance().dipToPx(10f);
        int verticalPadding = ResourcesManager.instance().dipToPx(8f);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The size is converted to pixels here and passed with COMPLEX_UNIT_PX, so no second
        // scaling is applied.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14f));
        StateListDrawable vCodeSelector = new StateListDrawable();
        vCodeSelector.addState(new int[]{16842910}, this.getVCodeTextEnableBg());
        // A negated state id matches when that state is absent. Entries are checked in order, so
        // the first entry wins whenever its state is set.
        vCodeSelector.addState(new int[]{-16842910}, this.getVCodeTextUnEnableBg());
        this.setBackgroundDrawable(((Drawable)vCodeSelector));
    }

    private Drawable getVCodeTextEnableBg() {
        // Built once and cached. The stroke is 2 pixels wide, and the 2dp corner radius is
        // converted to pixels.
        if(this.enableBackground == null) {
            this.enableBackground = new GradientDrawable();
            this.enableBackground.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));
            this.enableBackground.setCornerRadius(ResourcesManager.instance().dipToPx(2f));
        }

        return this.enableBackground;
    }

    private Drawable getVCodeTextUnEnableBg() {
        if(this.disableBackground == null) {
            this.disableBackground = new GradientDrawable();
            this.disableBackground.setStroke(2, ResourcesManager.instance().getColor(R.color.textColorPrimary));
            this.disableBackground.setCornerRadius(ResourcesManager.instance().dipToPx(2f));
        }

        return this.disableBackground;
    }
}
