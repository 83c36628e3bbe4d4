/*
 * A text view styled as a footer action: 14sp primary-dark text centred vertically, with an icon
 * drawn to the left of the text and 4dp between them.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * 左侧带图标的文本按钮
 */
class ActionTextView extends TextView {
    final ScanFooterBar footer;

    public ActionTextView(ScanFooterBar footer, Context context) {
        super(context);
        this.footer = footer;
        setupStyle();
    }

    private void setupStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setIcon(Drawable icon) {
        // Compound drawables are not drawn without bounds, so the icon is sized to its own minimum
        // width and height before it is attached; the icon must be non-null.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        setCompoundDrawables(icon,null, null, null);
        setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(4));
    }
}
