/*
 * A single horizontal row of a ranking card: a rank number followed by a name. Both texts are
 * created in the constructor, and setRank and setName only replace their text, so either may be
 * called any number of times.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class RankRow extends LinearLayout {
    private TextView rankText, nameText;

    public RankRow(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        addView(createRankText());
        addView(createNameText());
    }

    private View createRankText() {
        // Added without layout params, so LinearLayout's default wrap-content params apply.
        rankText = new TextView(getContext());
        // Text sizes come in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX.
        rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        rankText.setGravity(Gravity.CENTER);
        rankText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        return rankText;
    }

    private View createNameText() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(10);
        layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(10);
        nameText = new TextView(getContext());
        nameText.setLayoutParams(layoutParams);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        nameText.setGravity(Gravity.LEFT);
        nameText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        // Combined with the single-line ellipsizing below, a long name is cut short with an
        // ellipsis on a white background within the row.
        nameText.setBackgroundColor(Color.WHITE);
        nameText.setSingleLine(true);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        return nameText;
    }

    public void setRank(int rank) {
        // Converted with String.valueOf so the int is shown as text rather than read as a string
        // resource id.
        rankText.setText(String.valueOf(rank));
    }

    public void setName(String name) {
        nameText.setText(name);
    }
}
