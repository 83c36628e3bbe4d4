/*
 * Lays out one guide page in a RelativeLayout: a picture centered in the page, a subtitle above it
 * and a title above the subtitle, linked by view ids. The adapter fills in the text and image
 * through the setters. It can also add a caption below the picture or a button anchored to the
 * bottom. The three base views are created once in the constructor. Each add method appends a new
 * child every time it is called.
 */
package com.galvevio.master.module.main.screen.guide;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

class GuidePageView extends RelativeLayout {

    final GuidePagerView owner;

    private ImageView pictureView;
    private TextView titleView;
    private TextView subtitleView;

    /**
     * Placement comes from the id rules, not from this order, because RelativeLayout works out
     * sibling dependencies itself; the order only sets drawing order, with the title drawn last.
     */
    public GuidePageView(GuidePagerView owner, Context context) {
        super(context);

        this.owner = owner;
        addView(createPicture());
        addView(createSubtitle());
        addView(createTitle());
    }

    private View createTitle() {
        // The title sits 8dp above the subtitle, centered horizontally, on one line with an end
        // ellipsis so a long title never makes the column taller.
        LayoutParams titleLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLP.bottomMargin = ResourceHelper.getInstance().dpToPx(8);
        titleLP.addRule(RelativeLayout.ABOVE, R.id.intro_sub_title);
        titleLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView = new TextView(getContext());
        titleView.setLayoutParams(titleLP);
        titleView.setId(R.id.intro_title);
        titleView.setSingleLine(true);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The one-argument setTextSize uses scaled pixels, so 35 here, 20 for the subtitle and 12
        // for the caption follow the user's font scale.
        titleView.setTextSize(35);
        titleView.setTextColor(0xFF5B5F62);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        return titleView;
    }

    private View createSubtitle() {
        LayoutParams subtitleLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The subtitle sits directly above the picture, and its id is the anchor that the title's
        // ABOVE rule points to.
        subtitleLP.addRule(RelativeLayout.ABOVE, R.id.intro_picture);
        subtitleLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        subtitleView = new TextView(getContext());
        subtitleView.setId(R.id.intro_sub_title);
        subtitleView.setLayoutParams(subtitleLP);
        subtitleView.setSingleLine(true);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setTextSize(20);
        subtitleView.setTextColor(0xFF5B5F62);
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        return subtitleView;
    }

    private View createPicture() {
        // The full-width picture is centered both ways in the page and anchors the subtitle and
        // the caption; FIT_CENTER scales the drawable to fit while keeping its aspect ratio.
        LayoutParams pictureLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pictureLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        pictureView = new ImageView(getContext());
        pictureView.setId(R.id.intro_picture);
        pictureView.setLayoutParams(pictureLP);
        pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return pictureView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setPicture(@DrawableRes int resId) {
        pictureView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(resId));
    }

    /**
     * Places a small caption directly under the picture; each call adds another view with the same
     * id in the same position.
     */
    public void addComment(String comment) {
        LayoutParams commentLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commentLP.addRule(RelativeLayout.BELOW, R.id.intro_picture);
        commentLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        TextView commentView = new TextView(getContext());
        commentView.setId(R.id.intro_picture_comment);
        commentView.setLayoutParams(commentLP);
        commentView.setSingleLine(true);
        commentView.setEllipsize(TextUtils.TruncateAt.END);
        commentView.setTextSize(12);
        commentView.setTextColor(0xFF5B798D);
        commentView.setGravity(Gravity.CENTER_HORIZONTAL);
        commentView.setText(comment);
        addView(commentView);
    }

    public void addButton(String s, OnClickListener onClickListener) {
        // A full-width button 44dp tall, anchored to the page bottom with a 46.5dp gap below it
        // and 62.5dp on each side, so its top edge is 90.5dp above the bottom.
        LayoutParams buttonLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44));
        buttonLP.bottomMargin = ResourceHelper.getInstance().dpToPx(46.5f);
        buttonLP.leftMargin = buttonLP.rightMargin = ResourceHelper.getInstance().dpToPx(62.5f);
        buttonLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        Button button = new PrimaryButton(getContext());
        button.setId(R.id.intro_button);
        button.setLayoutParams(buttonLP);
        // Zero padding leaves the whole 44dp height for the single line of centered 16sp text.
        button.setPadding(0, 0, 0, 0);
        button.setSingleLine(true);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFFFFFFFF);
        button.setText(s);
        button.setOnClickListener(onClickListener);
        addView(button);
    }
}
