/*
 * Builds the card shown when a ranking has no students: an icon 120dp from the top, a large line
 * saying nobody is ranked, and a highlighted link. Clicking the link goes to
 * EmptyRankClickListener, which sends key 177 through eventHandler. The card draws its sides and
 * bottom with square corners. Its measured height is tied to the parent's and header's measured
 * heights, so it fills the space below the RankBoardView header.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.background.CardBackgroundHelper;
import com.galvevio.teacher.R;

public class EmptyRankView extends LinearLayout {

    /**
     * Package-private so EmptyRankClickListener can read it.
     */
    KeyListener eventHandler;
    /**
     * Typed as View, but the constructor only accepts a RankBoardView. Only its measured height is
     * used.
     */
    private View header;

    public EmptyRankView(RankBoardView header, Context context, KeyListener eventHandler) {
        super(context);
        this.eventHandler = eventHandler;
        this.header = header;

        // Matches the parent in both directions; onMeasure then replaces the height spec.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CardBackgroundHelper bg = new CardBackgroundHelper(this);
        bg.setBorderWidth(1.0f);
        bg.setCornerRadius(8.0f);
        // All four corners stay square even though a radius of 8 is set. Sides and bottom are
        // drawn.
        bg.setRoundBottomLeft(false);
        bg.setRoundBottomRight(false);
        bg.setRoundTopLeft(false);
        bg.setRoundTopRight(false);
        bg.setDrawSides(true);
        bg.setDrawBottom(true);

        this.setOrientation(VERTICAL);
        this.addView(createIconView());
        this.addView(createEmptyTextView());
        this.addView(createDetailLinkView());
    }

    private View createIconView() {
        LinearLayout.LayoutParams iconLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 120dp top margin pushes the icon down from the top edge of the card.
        iconLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(120f);
        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        Drawable iconResource = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_no_student);

        ImageView icon = new ImageView(getContext());
        icon.setLayoutParams(iconLayoutParams);
        icon.setImageDrawable(iconResource);

        return icon;
    }

    private View createEmptyTextView() {

        LinearLayout.LayoutParams emptyTextLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 13.6dp below the icon.
        emptyTextLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(13.6f);

        TextView emptyTextView = new TextView(getContext());
        emptyTextView.setLayoutParams(emptyTextLayoutParams);
        emptyTextView.setSingleLine(true);
        emptyTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The size from getDimensionPixelSize is already in pixels, so COMPLEX_UNIT_PX applies it
        // unscaled.
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        emptyTextView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setText("暂无学生上榜");

        return emptyTextView;
    }

    private View createDetailLinkView() {

        LinearLayout.LayoutParams detailLinkLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailLinkLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 14dp below the empty-state line.
        detailLinkLayoutParams.topMargin = ResourceHelper.getInstance().dpToPx(14f);

        TextView detailLinkView = new TextView(getContext());
        detailLinkView.setLayoutParams(detailLinkLayoutParams);
        detailLinkView.setSingleLine(true);
        detailLinkView.setEllipsize(TextUtils.TruncateAt.END);
        detailLinkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        detailLinkView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
        detailLinkView.setGravity(Gravity.CENTER);
        detailLinkView.setText("查看榜单说明");
        // The link is the only clickable child.
        detailLinkView.setOnClickListener(new EmptyRankClickListener(this));

        return detailLinkView;
    }

    /**
     * The incoming height spec is replaced whenever the parent is a ViewGroup. The new height is
     * the parent's measured height minus 15dp minus the header's measured height, floored at zero. Example: a
     * 1600px parent, 15dp = 45px at density 3, and a 700px header give an exact height of 855px.
     * If the parent is not a ViewGroup, the incoming spec is used unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int parentHeight;
        ViewParent parent = getParent();

        // Fill the parent's height left below the header
        if (parent instanceof ViewGroup) {
            ViewGroup viewParent = (ViewGroup) parent;
            // When the parent measures this view inside its own onMeasure, this value comes from
            // the parent's previous pass, and it is 0 before the first one.
            parentHeight = viewParent.getMeasuredHeight();
            parentHeight -= ResourceHelper.getInstance().dpToPx(15f);
            // Uses the header's last measured height, which is 0 if the header has not been
            // measured yet.
            parentHeight -= header.getMeasuredHeight();
            // max() clamps negatives. Example: a parent still at 0 gives 0 - 45 - 700, which
            // becomes an exact 0px height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, 0), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
