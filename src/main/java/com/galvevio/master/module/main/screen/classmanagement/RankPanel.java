/*
 * Builds the ranking section of the class detail view. It holds a white row of three equal-width
 * ranking cards, a count block with a title and a student count line, and a table header. The
 * click listeners on the cards and the header hold this panel and reach the owning
 * ClassDetailLayout through the detailLayout field. Callers fill the panel through
 * setAbilityRankings, setProgressRankings, setDiligentRankings and setCount, and each of these
 * writes into a view created in the constructor.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.RankingItem;
import com.galvevio.master.util.StringUtil;
import com.galvevio.teacher.R;

import java.util.List;

class RankPanel extends LinearLayout {
    private RankCard abilityCard, progressCard, diligentCard;
    private TextView countText;

    /**
     * Read by the card and header click listeners to reach the detail layout's listener; it is
     * assigned before any child view is built.
     */
    final ClassDetailLayout detailLayout;

    public RankPanel(ClassDetailLayout detailLayout, Context context) {
        super(context);
        this.detailLayout = detailLayout;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // Children are added in order: cards, count section, header. countText is assigned inside
        // createCountSection, so it is non-null for any call made after construction.
        addView(createCardRow());
        addView(createCountSection());
        addView(createHeader());
    }

    private View createCardRow() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        // Turning off clipping lets the cards draw outside their own bounds and into this row's
        // padding.
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(ResourceHelper.getInstance().dpToPx(15), ResourceHelper.getInstance().dpToPx(15),
                ResourceHelper.getInstance().dpToPx(15), ResourceHelper.getInstance().dpToPx(21.5f));
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.addView(createAbilityCard());
        linearLayout.addView(createProgressCard());
        linearLayout.addView(createDiligentCard());
        return linearLayout;
    }

    private View createAbilityCard() {
        String title = ResourceHelper.getInstance().getString2(R.string.title_ability_rank);
        abilityCard = new RankCard(getContext());
        abilityCard.setTitle(title);
        abilityCard.setIcon(R.drawable.ic_power);
        abilityCard.setTitleBackgroundColor(0xFF69aaef);
        // A width of 0 with weight 1 on all three cards splits the row equally, after the 15dp
        // left margins of the second and third cards are taken out.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        abilityCard.setLayoutParams(layoutParams);
        // Each card gets its own listener class; the three differ only in the value 1, 2 or 3 put
        // under key 56.
        abilityCard.setOnClickListener(new AbilityRankClickListener(this));
        return abilityCard;
    }

    private View createProgressCard() {
        String title = ResourceHelper.getInstance().getString2(R.string.title_progress_rank);
        progressCard = new RankCard(getContext());
        progressCard.setTitle(title);
        progressCard.setIcon(R.drawable.ic_progress);
        progressCard.setTitleBackgroundColor(0xFFffba61);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        // Places this card 15dp to the right of the ability card.
        layoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        progressCard.setLayoutParams(layoutParams);
        progressCard.setOnClickListener(new ProgressRankClickListener(this));
        return progressCard;
    }

    private View createDiligentCard() {
        diligentCard = new RankCard(getContext());
        diligentCard.setTitle(ResourceHelper.getInstance().getString2(R.string.title_deligent_rank));
        diligentCard.setIcon(R.drawable.ic_hardworking);
        diligentCard.setTitleBackgroundColor(0xFF4abef9);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        diligentCard.setLayoutParams(layoutParams);
        diligentCard.setOnClickListener(new DiligentRankClickListener(this));
        return diligentCard;
    }

    public void setAbilityRankings(List<RankingItem> rankings) {
        // RankCard.setItems shows at most the first three items and fills the rest with "--"; a
        // null list resets all three names.
        abilityCard.setItems(rankings);
    }

    public void setProgressRankings(List<RankingItem> rankings) {
        progressCard.setItems(rankings);
    }

    public void setDiligentRankings(List<RankingItem> rankings) {
        diligentCard.setItems(rankings);
    }

    /**
     * Example: a count of 30 gives "共30人 " followed by StringUtil.format(className); the trailing
     * space separates the count from the class name.
     */
    public void setCount(int count, String className) {
        countText.setText("共" + count + "人 " + StringUtil.format(className));
    }

    private View createCountSection() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // An 11dp gap separates the count block from the card row above.
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(11);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(createCountTitle());
        linearLayout.addView(createCountText());
        return linearLayout;
    }

    private View createCountTitle() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(14);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setText("学生周掌握度变化");
        // getDimensionPixelSize returns pixels, so the unit is set to COMPLEX_UNIT_PX to avoid
        // scaling the size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View createCountText() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(6);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(15);
        countText = new TextView(getContext());
        countText.setLayoutParams(layoutParams);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny));
        countText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        countText.setGravity(Gravity.CENTER);
        return countText;
    }

    private View createHeader() {
        RankTableHeader rankTableHeader = new RankTableHeader(getContext());
        // The transparent background overrides the white set in RankTableHeader's constructor.
        rankTableHeader.setBackgroundColor(Color.TRANSPARENT);
        rankTableHeader.setNameText("姓名");
        Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_information).mutate();
        // The icon is mutated before tinting so the grey filter does not change other users of the
        // same drawable.
        icon.setColorFilter(0xFFcfcfcf, PorterDuff.Mode.SRC_IN);
        // Only the mastery column reacts to taps, and it forwards them through
        // MasteryHeaderClickListener.
        rankTableHeader.setMasteryHeader("掌握度变化", icon, new MasteryHeaderClickListener(this));
        // A null listener leaves the operation header as plain, non-clickable text.
        rankTableHeader.setOperationText("操作", null);
        return rankTableHeader;
    }
}
