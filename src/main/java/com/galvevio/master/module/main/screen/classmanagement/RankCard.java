/*
 * Card view showing a tinted title bar above a fixed list of three ranked name rows. The
 * constructor builds the title bar and rows once. Callers then style the card with setTitle,
 * setIcon and setTitleBackgroundColor and fill it with setItems. setItems changes only the names,
 * never the number of rows or their rank numbers, and rows without a matching item show a dash
 * placeholder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class RankCard extends LinearLayout {
    private TextView titleText;
    private FrameLayout titleBar;
    private LinearLayout rowsContainer;
    /**
     * Holds exactly the three rows made by createRows; setItems walks this list, so its size caps
     * how many items are shown.
     */
    private List<RankRow> rows = new ArrayList<>();

    public RankCard(Context context) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.shadow_box));
        addView(createTitleBar());
        addView(createRows());
        // Lets children draw beyond the card's bounds and padding instead of being cut off.
        setClipChildren(false);
        setClipToPadding(false);
    }

    private View createTitleBar() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        titleText = new TextView(getContext());
        titleText.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(4));
        titleText.setLayoutParams(params);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(Color.WHITE);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);

        LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        params2.height = ResourceHelper.getInstance().dpToPx(35);
        // This margin is a raw 1 pixel, not converted from dp like the other sizes.
        params2.leftMargin = 1;

        // mutate gives this card its own drawable state, so the colour filter from
        // setTitleBackgroundColor does not tint other cards that load the same resource.
        Drawable bgDrawable = ResourceHelper.getInstance().getDrawable2(R.drawable.bg_student_rank_title).mutate();
        titleBar = new FrameLayout(getContext());
        titleBar.setBackgroundDrawable(bgDrawable);
        titleBar.setLayoutParams(params2);
        titleBar.addView(titleText);
        return titleBar;
    }

    // Three placeholder rows, filled in later by setItems
    private View createRows() {
        rowsContainer = new LinearLayout(getContext());
        rowsContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        rowsContainer.setPadding(ResourceHelper.getInstance().dpToPx(10),ResourceHelper.getInstance().dpToPx(0),
                0,ResourceHelper.getInstance().dpToPx(12));
        rowsContainer.setLayoutParams(params);
        // Ranks are fixed here as 1, 2 and 3 and never change afterwards; only names are replaced
        // later.
        for (int i = 0; i < 3; i++) {
            RankRow row = createRow(i + 1, "--");
            rows.add(row);
            rowsContainer.addView(row);
        }
        return rowsContainer;
    }

    private RankRow createRow(int rank, String name) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Each row gets 12.5dp above and 2.5dp below, and the container adds 12dp of bottom
        // padding after the last row.
        params.topMargin = ResourceHelper.getInstance().dpToPx(12.5f);
        params.bottomMargin = ResourceHelper.getInstance().dpToPx(2.5f);
        RankRow rankRow = new RankRow(getContext());
        rankRow.setLayoutParams(params);
        rankRow.setRank(rank);
        rankRow.setName(name);
        return rankRow;
    }

    public void setTitleBackgroundColor(@ColorInt int color) {
        Drawable background = titleBar.getBackground();
        if (background != null) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the given
            // one, so the bar becomes a solid fill of that colour.
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setIcon(@DrawableRes int icon) {
        Drawable left = ResourceHelper.getInstance().getDrawable2(icon);
        Drawable right = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right).mutate();
        // 0x99FFFFFF is white at alpha 0x99, so the arrow is drawn as semi-transparent white.
        right.setColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_IN);
        titleText.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    public void setItems(List<RankingItem> items) {
        // A null list counts as empty. Example: with two items, rows 1 and 2 show the first two
        // display names and row 3 shows "--"; with five items, only the first three are used.
        int size = items == null ? 0 : items.size();
        for (int i = 0; i < rows.size(); i++) {
            RankRow row = rows.get(i);
            if (size > i) {
                row.setName(items.get(i).getDisplayName());
            } else {
                row.setName("--");
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
