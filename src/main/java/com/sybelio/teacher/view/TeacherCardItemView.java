package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;

/**
 * One card of the home page's card row (TeacherCardInfoAdapter): a picture from a url, the card's
 * name and a progress text on a coloured strip. The adapter sets the card's outer spacing.
 */
public class TeacherCardItemView extends LinearLayout {

    private final LinearLayout cardLayout;
    private final AutoDownloadImgView imageView;
    private final TextView titleText;
    private final TextView descText;

    public TeacherCardItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.teacher_card_item_view, this, true);
        cardLayout = findViewById(R.id.teacher_card_item_layout);
        imageView = findViewById(R.id.teacher_card_item_image);
        titleText = findViewById(R.id.teacher_card_item_title);
        descText = findViewById(R.id.teacher_card_item_desc);
    }

    public void setmImageUrl(String url) {
        imageView.setUrl(url);
    }

    public void setmTitleInfo(String title) {
        titleText.setText(title);
    }

    /** The progress text in textColor on a strip of bgColor. */
    public void setmDescInfo(String desc, int textColor, int bgColor) {
        descText.setText(desc);
        descText.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        descText.setBackground(background);
    }

    /** Space left and right of the card, in pixels. */
    public void setmLeftRightWidth(int left, int right) {
        LayoutParams params = (LayoutParams) cardLayout.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        cardLayout.setLayoutParams(params);
    }

    /** The card's left margin, in pixels (negative to overlap the card before it). */
    public void setmCenterMarginLeft(int marginLeft) {
        LayoutParams params = (LayoutParams) cardLayout.getLayoutParams();
        params.leftMargin = marginLeft;
        cardLayout.setLayoutParams(params);
    }
}
