/*
 * Builds the card shown under the RankBoardView header for a class with too few students. A
 * centered column holds a large title line and a row with a gray hint and a highlighted link. The
 * card has square top corners and rounded bottom corners. Clicking the link goes to
 * FewStudentsClickListener, which reads eventHandler to send key 158. onMeasure sets an exact
 * height equal to the parent's measured height minus 15dp minus the header's measured height,
 * floored at zero.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.background.CardBackgroundHelper;
import com.galvevio.teacher.R;

public class FewStudentsView extends FrameLayout {

    /**
     * Package-private so FewStudentsClickListener can reach it.
     */
    KeyListener eventHandler;
    /**
     * Only its measured height is read, in onMeasure.
     */
    private View headerView;

    public FewStudentsView(RankBoardView headerView, Context context, KeyListener eventHandler) {
        super(context);
        this.headerView = headerView;
        this.eventHandler = eventHandler;

        // Matches the parent in both directions, but onMeasure replaces the height spec whenever
        // the parent is a ViewGroup.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CardBackgroundHelper bg = new CardBackgroundHelper(this);
        bg.setBorderWidth(1.0f);
        bg.setCornerRadius(8.0f);
        // Rounds the bottom corners only. This pairs with the table row in RankBoardView, which
        // rounds only its top corners and draws no bottom.
        bg.setRoundBottomLeft(true);
        bg.setRoundBottomRight(true);
        bg.setRoundTopLeft(false);
        bg.setRoundTopRight(false);
        bg.setDrawSides(true);
        bg.setDrawBottom(true);

        addView(createContentView());
    }

    private View createContentView() {
        // The content sits in the middle of the card.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(createCountTipView());
        linearLayout.addView(createActionRow());

        return linearLayout;
    }

    private View createCountTipView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centers this line horizontally inside the vertical column.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Pixels, matching the pixel value from getDimensionPixelSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("该班级学生数量过少");
        return textView;
    }

    private View createActionRow() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 13.6dp gap above the hint-and-link row.
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(13.6f);

        LinearLayout innerLayout = new LinearLayout(getContext());
        innerLayout.setLayoutParams(layoutParams);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The hint comes before the link, so they read as one sentence on a single line.
        innerLayout.addView(createHintText());
        innerLayout.addView(createHowToLink());
        return innerLayout;
    }

    private View createHintText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        textView.setGravity(Gravity.CENTER);
        textView.setText("请添加学生加入班级，");
        return textView;
    }

    private View createHowToLink() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText("如何添加学生？");
        // Only this link reacts to clicks; the listener keeps a reference to this view.
        textView.setOnClickListener(new FewStudentsClickListener(this));
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int parentHeight;
        ViewParent parent = getParent();

        // Fill the parent's height left below the header
        if (parent instanceof ViewGroup) {
            ViewGroup viewParent = (ViewGroup) parent;
            // Read during this view's measure pass, so when the parent measures children inside
            // its own onMeasure this is its height from the previous pass, or 0 at first.
            parentHeight = viewParent.getMeasuredHeight();
            parentHeight -= ResourceHelper.getInstance().dpToPx(15f);
            // Subtracts the header's last measured height, which is 0 if the header has not been
            // measured.
            parentHeight -= headerView.getMeasuredHeight();
            // Example: a 1600px parent, 45px for 15dp at density 3 and a 700px header give an
            // exact 855px. A negative result becomes 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(parentHeight, 0), MeasureSpec.EXACTLY);
        }
        // With a non-ViewGroup parent the incoming spec is used unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
