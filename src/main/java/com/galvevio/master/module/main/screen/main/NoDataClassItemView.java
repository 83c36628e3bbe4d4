/*
 * Class card shown for a class with no data. Under the header row and divider it adds an
 * empty-state area with an icon, a description and a bold action text. Tapping the action text
 * sends handleBack key 181 to controller through NoDataClickListener, while
 * setContainerClickListener attaches a separate listener to the whole empty-state area.
 * bindContent fills only the title and subtitle of the header row; the empty-state texts and
 * colours are fixed in the constructor.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

public class NoDataClassItemView extends DividedClassItemView {

    private LinearLayout contentLayout;
    private FrameLayout container;

    private LinearLayout textLayout;
    private TextView descriptionView;
    private TextView actionView;

    private ImageView iconView;

    KeyListener controller;

    public NoDataClassItemView(Context context, KeyListener controller) {
        super(context);
        this.controller = controller;

        // Runs after super, so the header row and divider come before the container; applyColors
        // and applyTexts need the views that applyStyles creates.
        applyStyles();
        applyColors();
        applyTexts();
    }

    private void applyStyles() {
        setClassLogo(R.drawable.ic_person_pin);

        container = new FrameLayout(getContext());
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // The container fills the card width, so its whole area takes its listener's clicks while
        // the content inside stays centred.
        container.setLayoutParams(containerParams);

        contentLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 32dp above and below the content gives the empty-state area its height, since both the
        // container and the content wrap.
        contentParams.topMargin = DisplayUtils.dp2px(getContext(), 32);
        contentParams.bottomMargin = DisplayUtils.dp2px(getContext(), 32);
        contentLayout.setLayoutParams(contentParams);

        //图标
        iconView = new ImageView(getContext());
        // Fixed icon size of 45 by 53 dp, vertically centred beside the text column.
        LayoutParams iconParams = new LayoutParams(ResourceHelper.getInstance().dpToPx(45), ResourceHelper.getInstance().dpToPx(53));
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(iconParams);

        textLayout = new LinearLayout(getContext());
        LayoutParams textParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        // 27dp gap between the icon and the text column.
        textParams.leftMargin = DisplayUtils.dp2px(getContext(), 27);
        textLayout.setLayoutParams(textParams);
        textLayout.setOrientation(LinearLayout.VERTICAL);

        //描述
        descriptionView = new TextView(getContext());
        LayoutParams desParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        descriptionView.setLayoutParams(desParams);
        descriptionView.setIncludeFontPadding(false);

        // getDimensionPixelSize returns pixels, so the unit is PX to avoid scaling twice.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_primary));

        //探查按钮
        actionView = new TextView(getContext());
        LayoutParams actionParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        actionParams.topMargin = ResourceHelper.getInstance().dpToPx(8);
        actionView.setLayoutParams(actionParams);

        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_primary));
        actionView.setTypeface(Typeface.DEFAULT_BOLD);
        actionView.setIncludeFontPadding(false);

        textLayout.addView(descriptionView);
        textLayout.addView(actionView);
        contentLayout.addView(iconView);
        contentLayout.addView(textLayout);

        container.addView(contentLayout);

        addView(container);

        // A view with a click listener is clickable, so taps on the action text go to this
        // listener and not to the container's.
        actionView.setOnClickListener(new NoDataClickListener(this));
    }

    private void applyColors() {
        iconView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_class_nopaper));
        descriptionView.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.main_screen_class_text_color_description));
        actionView.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.main_screen_class_text_color_link_btn));
    }

    private void applyTexts() {
        descriptionView.setText(R.string.class_no_data_description_label);
        actionView.setText(ResourceHelper.getInstance().getString2(R.string.class_no_data_explore_btn));
    }

    @Override
    protected void bindContent(SubjectInfo item) {
        // item must be non-null here; the body changes only the header row texts.
        setTitle(item.getFullName());
        // The code is formatted into a string resource, so the wording around it comes from
        // resources.
        setSubtitle(ResourceHelper.getInstance().getStringWithArgs(
                R.string.class_shensuan_code_label, item.getShensuanCode()));
    }
    
    public void setContainerClickListener(View.OnClickListener listener) {
        // Attaches to the empty-state area, not to the header row, which uses
        // setItemClickListener.
        container.setOnClickListener(listener);
    }

}
