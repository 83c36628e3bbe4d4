/*
 * Vertical column for one ranking entry. It holds a square text view showing at most the last two
 * characters of the name over a RankCrownDrawable, then the full name and a detail line. bind
 * fills it from a RankingItem, or with placeholders for null, and setRank switches the crown style
 * and text sizes. onMeasure sizes the crown to the measured width. A click sends message 138 to
 * the owning TopRankLayout's observer, carrying the user id under key 53.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.teacher.R;

class RankItemView extends LinearLayout implements View.OnClickListener{
    final TopRankLayout layout;

    private TextView shortNameView;
    private TextView nameView;
    private TextView detailView;

    private RankCrownDrawable crownDrawable;
    private @TopRankLayout.RankLevel int rank;

    /**
     * Kept for onClick. While null, clicks do nothing.
     */
    private RankingItem rankItem;
    public RankItemView(TopRankLayout layout, Context context) {
        super(context);
        this.layout = layout;
        setOrientation(LinearLayout.VERTICAL);
        addView(createShortNameView());
        addView(createNameView());
        addView(createDetailView());
        // The whole column is the click target, not just one of its text views.
        setOnClickListener(this);
    }

    private View createShortNameView() {
        // Created here, before shortNameView takes it as its background and before onMeasure sets
        // its bounds.
        crownDrawable = new RankCrownDrawable(layout, getContext());
        // MATCH_PARENT width makes the square short-name view as wide as the column.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        shortNameView = new RankItemTextView(this, getContext());
        shortNameView.setLayoutParams(params);
        shortNameView.setSingleLine(true);
        shortNameView.setEllipsize(TextUtils.TruncateAt.END);
        // spToPx already returns pixels, so the PX unit prevents the size from being scaled twice.
        shortNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(25.0F));
        shortNameView.setTextColor(Color.WHITE);
        shortNameView.setGravity(Gravity.CENTER);
        shortNameView.setBackgroundDrawable(crownDrawable);
        return shortNameView;
    }

    private View createNameView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        nameView = new TextView(getContext());
        nameView.setLayoutParams(params);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large_large));
        nameView.setTextColor(Color.WHITE);
        nameView.setGravity(Gravity.CENTER);
        return nameView;
    }

    private View createDetailView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ResourceHelper.getInstance().dpToPx(2.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        detailView = new TextView(getContext());
        detailView.setLayoutParams(params);
        detailView.setSingleLine(true);
        detailView.setEllipsize(TextUtils.TruncateAt.END);
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        detailView.setTextColor(0xCCFFFFFF);
        detailView.setGravity(Gravity.CENTER);
        return detailView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The bounds are width × width at the top-left, matching the square short-name view. A
        // 240px column gives a 240x240 area, and onBoundsChange then places the crown inside it.
        crownDrawable.setBounds(0, 0, width, width);
    }

    public void setRank(@TopRankLayout.RankLevel int rank) {
        this.rank = rank;
        crownDrawable.setRank(rank);

        int nameTextSize;
        int shortNameWidth;
        // Rank 1 gets the larger name and short-name text, and every other rank gets the smaller
        // sizes. shortNameWidth is applied as a text size.
        if (rank == 1) {
            nameTextSize = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large_large);
            shortNameWidth = ResourceHelper.getInstance().spToPx(25.0F);
        } else {
            nameTextSize = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large);
            shortNameWidth = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large);
        }
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        shortNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, shortNameWidth);
    }

    public void setName(CharSequence name) {
        if (!TextUtils.isEmpty(name)) {
            CharSequence shortName = name;
            // Keeps only the last two characters: "abcde" shows "de", and a name of two characters
            // or fewer is shown whole.
            if (name.length() > 2) {
                shortName = name.subSequence(name.length() - 2, name.length());
            }
            shortNameView.setText(shortName);
            nameView.setText(name);
        } else {
            // A null or empty name puts a fixed placeholder in the short-name view and clears the
            // full name.
            shortNameView.setText("暂无");
            nameView.setText(null);
        }
    }

    public void setDetail(CharSequence detail) {
        detailView.setText(detail);
    }

    public void bind(int index, RankingItem rankingItem) {
        this.rankItem = rankingItem;
        if (rankingItem != null) {
            setName(rankingItem.getDisplayName());
            // Indexes 1 and 2 show the score through the percent_label format. Any other index
            // shows "questionCount | selfQuestionCount", for example "12 | 5".
            if (index == 1 || index == 2) {
                setDetail(ResourceHelper.getInstance().getStringWithArgs(R.string.percent_label, Float.valueOf(rankingItem.getScore())));
            } else {
                setDetail(rankingItem.getQuestionCount() + " | " + rankingItem.getSelfQuestionCount());
            }
        } else {
            setName(null);
            setDetail(null);
        }

    }

    @Override
    public void onClick(View v) {
        // With no observer or no bound item, the click is ignored.
        if (layout.observer != null && rankItem != null) {
            Cargo store = Cargo.obtain();
            // The user id is stored as a String under key 53, and the store is released right
            // after handleMessage returns.
            store.put(53, String.valueOf(rankItem.getUserId()));
            layout.observer.handleMessage(138, store, null);
            store.release();
        }
    }
}
