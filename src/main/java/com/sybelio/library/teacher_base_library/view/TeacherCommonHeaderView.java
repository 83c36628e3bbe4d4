package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sybelio.library.teacher_base_library.R;

/**
 * 通用标题栏: a back button and text on the left, a title with a subtitle in the centre, and a text
 * or image button on the right. Clicks reach {@link OnClickBackListener} with the button's index:
 * 0 for the left button, 1 for the right one, 5 for the scan button.
 */
public class TeacherCommonHeaderView extends RelativeLayout {

    public interface OnClickBackListener {
        void onClickBackListener(int buttonIndex);
    }

    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView centerText;
    private final TextView subTitle;
    private final View segmentView;
    private final TextView rightText;
    private final ImageView rightImage;
    private final ImageView zxingImage;
    private OnClickBackListener onClickBackListener;

    public TeacherCommonHeaderView(Context context) {
        this(context, null);
    }

    public TeacherCommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherCommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.teacher_common_header_view, this, true);
        leftImage = findViewById(R.id.teacher_header_left_image);
        leftText = findViewById(R.id.teacher_header_left_text);
        centerText = findViewById(R.id.teacher_header_center_text);
        subTitle = findViewById(R.id.teacher_header_sub_title);
        segmentView = findViewById(R.id.teacher_header_segment);
        rightText = findViewById(R.id.teacher_header_right_text);
        rightImage = findViewById(R.id.teacher_header_right_image);
        zxingImage = findViewById(R.id.teacher_header_zxing_image);
        View.OnClickListener left = v -> click(0);
        View.OnClickListener right = v -> click(1);
        leftImage.setOnClickListener(left);
        leftText.setOnClickListener(left);
        rightText.setOnClickListener(right);
        rightImage.setOnClickListener(right);
        zxingImage.setOnClickListener(v -> click(5));
    }

    private void click(int index) {
        if (onClickBackListener != null) {
            onClickBackListener.onClickBackListener(index);
        }
    }

    public void setOnClickBackListener(OnClickBackListener listener) {
        onClickBackListener = listener;
    }

    /** Shows or hides the left (back) image and the right image. */
    public void setImageVisible(int leftVisibility, int rightVisibility) {
        leftImage.setVisibility(leftVisibility);
        rightImage.setVisibility(rightVisibility);
    }

    /** Shows or hides the scan button. */
    public void setZxingViewVisb(int visibility) {
        zxingImage.setVisibility(visibility);
    }

    public void setCenterText(CharSequence text) {
        centerText.setText(text);
    }

    public void setCenterTextTitle(String text) {
        setCenterText(text);
    }

    public void setCenterTextSize(float size) {
        centerText.setTextSize(size);
    }

    public void setCenterTextColor(int color) {
        centerText.setTextColor(color);
    }

    public TextView getHeaderCenterView() {
        return centerText;
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
        subTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public TextView getSubTitle() {
        return subTitle;
    }

    public void setSubCenterTextColor(int color) {
        subTitle.setTextColor(color);
    }

    public void setSegmentViewVisible(boolean visible) {
        segmentView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setLeftTextEnable(boolean enable) {
        leftText.setEnabled(enable);
    }

    /** The left button as an image (0 for none) with a text in the given colour. */
    public void setLeftBackGroundResource(int imageResId, String text, int textColor) {
        leftImage.setImageResource(imageResId);
        leftImage.setVisibility(imageResId == 0 ? GONE : VISIBLE);
        setLeftText(text);
        setLeftTextColor(textColor);
    }

    public void setDrawableLeft(Drawable drawable) {
        leftImage.setImageDrawable(drawable);
        leftImage.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextEnable(boolean enable) {
        rightText.setEnabled(enable);
    }

    public TextView getHeaderRightView() {
        return rightText;
    }

    /** The right button as an image (0 for none) and a text in the given colour and gravity. */
    public void setRightStyle(int imageResId, String text, int textColor, int gravity) {
        setRightImageResource(imageResId);
        setRightText(text);
        setRightTextColor(textColor);
        rightText.setGravity(gravity);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setRightImageUrl(String url) {
        rightImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(rightImage);
    }

    public void setTitleBackgroundColorLayout(int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
    }
}
