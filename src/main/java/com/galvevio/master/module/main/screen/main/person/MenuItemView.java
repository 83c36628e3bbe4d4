/*
 * Builds one tappable row of the person menu in code: an icon on the left, a title with an
 * optional small dot in a stretching middle area, and an arrow on the right. The constructor lays
 * out the views and applies fixed colours. setItem later supplies the icon and title, and
 * setDotVisible shows or hides the dot, which starts hidden. PersonView creates one row per menu
 * entry and sets click listeners on the row itself.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.screen.DotView;
import com.galvevio.teacher.R;

class MenuItemView extends RippleLinearLayout {
    final PersonView personView;

    private ImageView iconView, arrowView;
    private LinearLayout textContainer;

    private TextView titleText;
    private DotView dotView;

    public MenuItemView(PersonView personView, Context context) {
        super(context);
        this.personView = personView;
        initViews();
        applyColors();
    }

    private void initViews() {
        Context context = getContext();

        setOrientation(LinearLayout.HORIZONTAL);
        // Vertical centring lines up the fixed-size icon and arrow with the text inside the 57dp
        // height PersonView gives each row.
        setGravity(Gravity.CENTER_VERTICAL);

        iconView = new ImageView(context);
        LinearLayout.LayoutParams iconViewLayout = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(20),
                ResourceHelper.getInstance().dpToPx(20));
        iconViewLayout.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        iconView.setLayoutParams(iconViewLayout);

        textContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams textContainerLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the text area take all the width left after the icon and arrow, which
        // pushes the arrow to the right edge.
        textContainerLayout.weight = 1;
        textContainerLayout.gravity = Gravity.CENTER_VERTICAL;
        textContainerLayout.leftMargin = textContainerLayout.rightMargin = ResourceHelper.getInstance().dpToPx(9);
        textContainer.setLayoutParams(textContainerLayout);

        titleText = new TextView(context);
        LinearLayout.LayoutParams titleTextLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTextLayout.gravity = Gravity.CENTER_VERTICAL;
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16));
        titleText.setLayoutParams(titleTextLayout);

        // The dot sits right after the title in the same horizontal container, so its position
        // follows the title's width.
        dotView = new DotView(getContext());
        LinearLayout.LayoutParams dotViewLayout = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(6),
                ResourceHelper.getInstance().dpToPx(6));
        dotViewLayout.leftMargin = ResourceHelper.getInstance().dpToPx(8);
        dotViewLayout.gravity = Gravity.CENTER_VERTICAL;
        dotView.setLayoutParams(dotViewLayout);
        // GONE rather than INVISIBLE, so a hidden dot takes no space next to the title.
        dotView.setVisibility(View.GONE);

        arrowView = new ImageView(context);
        LinearLayout.LayoutParams arrowViewLayout = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(6.5f),
                ResourceHelper.getInstance().dpToPx(11.5f));
        arrowViewLayout.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        arrowView.setLayoutParams(arrowViewLayout);

        textContainer.addView(titleText);
        textContainer.addView(dotView);

        addView(iconView);
        addView(textContainer);
        addView(arrowView);
    }

    private void applyColors() {
        setBackgroundColor(Color.WHITE);
        // Icon and arrow are set as view backgrounds, so each drawable is stretched to its view's
        // fixed dp size.
        arrowView.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_paper_name_right));
        titleText.setTextColor(0xff333333);
    }

    public void setItem(Drawable iconDrawable, String title) {
        iconView.setBackgroundDrawable(iconDrawable);
        titleText.setText(title);
    }

    /**
     * PersonView calls this to show the instruction row's dot, and InstructionClickListener calls
     * it to clear the dot.
     */
    public void setDotVisible(boolean show) {
        if (show) {
            dotView.setVisibility(View.VISIBLE);
        } else {
            dotView.setVisibility(View.GONE);
        }
    }
}
