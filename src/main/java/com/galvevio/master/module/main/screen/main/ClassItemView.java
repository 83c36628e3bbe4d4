/*
 * Abstract class card: a vertical LinearLayout whose first child is a horizontal ripple row
 * holding a logo, title, subtitle and right arrow. The constructor builds the row and then styles
 * it, so applyStyles can rely on every child view existing. Subclasses add further children below
 * the row after super returns. Setters change the logo, the texts and the arrow's visibility, and
 * setItemClickListener makes only that top row clickable.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public abstract class ClassItemView extends LinearLayout {

    protected ImageView arrowView;
    protected ImageView logoView;
    protected TextView subtitleView;
    protected TextView titleView;

    protected RippleLinearLayout rootLayout;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public ClassItemView(Context context) {
        super(context);
        initViews();
        applyStyles();
        // ViewGroups are set to skip drawing by default; clearing that flag lets onDraw run for
        // this card.
        setWillNotDraw(false);
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        rootLayout = new RippleLinearLayout(getContext());
        // Fixed row height from a dimension resource; the width fills the card.
        LayoutParams containerParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_class_item_min_size));
        // Equal padding on both sides and none vertically, so gravity centres the children within
        // the fixed height.
        int padding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_item_horizontal_padding);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        rootLayout.setPadding(padding, 0, padding, 0);
        rootLayout.setDelayedSendOnclick(false);
        rootLayout.setLayoutParams(containerParams);

        // Logo
        this.logoView = new ImageView(getContext());
        logoView.setImageResource(R.drawable.ic_person_pin);
        logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int size = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_class_item_logo_size);
        LayoutParams logoParams = new LayoutParams(size, size);
        logoView.setLayoutParams(logoParams);

        // 标题
        this.titleView = new TextView(getContext());
        // getDimensionPixelSize already returns pixels, so the unit is PX, which keeps the size
        // from being scaled again.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_item_text_size));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the title all the width left after the logo, subtitle and
        // arrow, so the subtitle and arrow sit at the right end.
        LayoutParams titleParams = new LayoutParams(
                0,
                LayoutParams.MATCH_PARENT, 1);
        titleParams.leftMargin = ResourceHelper.getInstance().getDimensionPixelSize(
        R.dimen.main_main_screen_class_item_logo_margin);
        titleView.setLayoutParams(titleParams);

        // 子标题
        this.subtitleView = new TextView(getContext());
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_item_sub_text_size));
        subtitleView.setGravity(Gravity.CENTER_VERTICAL);
        // Wraps its text, so a long subtitle narrows the title instead of being cut.
        LayoutParams subtitleParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        subtitleParams.leftMargin = ResourceHelper.getInstance().getDimensionPixelSize(
                R.dimen.main_main_screen_class_item_sub_horizontal_margin);
        subtitleParams.rightMargin = ResourceHelper.getInstance().getDimensionPixelSize(
                R.dimen.main_main_screen_class_item_sub_horizontal_margin);
        subtitleView.setLayoutParams(subtitleParams);

        // 右箭头
        arrowView = new ImageView(getContext());
        LayoutParams arrowParams = new LayoutParams(
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_item_arrow_right_width),
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_item_arrow_right_height));
        arrowView.setLayoutParams(arrowParams);

        // Adding order is the left-to-right order inside the row.
        rootLayout.addView(logoView);
        rootLayout.addView(titleView);
        rootLayout.addView(subtitleView);
        rootLayout.addView(arrowView);

        // The row is the first child; DividedClassItemView and its subclasses add their views
        // after it.
        addView(rootLayout);
    }

    private void applyStyles() {
        Resources res = getResources();
        // Padding is reset after the background is set, because a background drawable with padding
        // changes the view's padding; the inner row gets its own separate background.
        setBackgroundDrawable(res.getDrawable(R.drawable.class_item_card_bg));
        setPadding(0, 0, 0, 0);
        rootLayout.setBackgroundDrawable(res.getDrawable(R.drawable.class_btn_bg_selector));

        titleView.setTextColor(res.getColor(R.color.common_text_color));
        // The arrow image is set as a background, so it stretches to the arrow width and height
        // dimensions.
        arrowView.setBackgroundDrawable(res.getDrawable(R.drawable.arrow_right_normal));

        subtitleView.setTextColor(res.getColor(R.color.common_sub_text_color));
    }

    /**
     * 设置班级Logo图片
     *
     * @param resId drawable的资源id
     */
    public void setClassLogo(@DrawableRes int resId) {
        logoView.setImageResource(resId);
    }

    /**
     * 设置右箭头的状态
     *
     * @param visibility GONE or VISIBLE
     */
    public void setRightArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        // Only the top row receives the listener; views that subclasses add below it are not
        // covered.
        rootLayout.setOnClickListener(listener);
    }

    /**
     * 设置子标题内容
     *
     * @param content 要设置的标题内容
     */
    public void setSubtitle(String content) {
        subtitleView.setText(content);
    }

    /**
     * 设置标题内容
     *
     * @param content 要设置的标题内容
     */
    public void setTitle(String content) {
        titleView.setText(content);
    }
}
