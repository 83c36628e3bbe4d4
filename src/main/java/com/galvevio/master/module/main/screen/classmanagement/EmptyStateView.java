/*
 * Placeholder card for the ranking list: a rounded, bordered card holding a centered single-line
 * message and a highlighted link. Clicks on the link go to a RankPanelClickListener built with
 * this view. The card sizes itself in onMeasure to the space its parent has left below the ranking
 * table, minus a 15dp gap.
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
import com.galvevio.master.module.main.component.style.CellStyler;
import com.galvevio.teacher.R;

public class EmptyStateView extends FrameLayout {


    /**
     * Only read in onMeasure, where its measured height is subtracted.
     */
    private RankBoardView table;
    private TextView titleView;
    private TextView actionView;
    KeyListener eventBus;

    public EmptyStateView(RankBoardView table, Context context, KeyListener eventBus) {
        super(context);

        this.table = table;
        this.eventBus = eventBus;

        this.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Top margin 1, bottom margin 8, horizontal lines only and both ends rounded, so the card
        // closes on itself instead of continuing a run of rows.
        CellStyler styler = new CellStyler(this);
        styler.setTopMargin(1);
        styler.setBottomMargin(8);
        styler.setTopLine(true);
        styler.setBottomLine(true);
        styler.setLeftLine(false);
        styler.setRightLine(false);
        styler.setRoundedTop(true);
        styler.setRoundedBottom(true);

        addView(createContent());
    }

    private View createContent() {
        // The column is centered in the frame and holds the title, then the link.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout content = new LinearLayout(getContext());
        content.setLayoutParams(layoutParams);
        content.setOrientation(LinearLayout.VERTICAL);

        content.addView(createTitle());
        content.addView(createHelpLink());

        return content;
    }

    private View createTitle() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        titleView = new TextView(getContext());
        titleView.setLayoutParams(layoutParams);
        // Both texts are single-line and end-ellipsized, so long text never wraps and grows the
        // card.
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("暂无新添加学生数据");

        return titleView;
    }

    private View createHelpLink() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The link sits 14dp below the title, is only as wide as its text, and is centered
        // horizontally.
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(14);

        actionView = new TextView(getContext());
        actionView.setLayoutParams(layoutParams);
        actionView.setSingleLine(true);
        actionView.setEllipsize(TextUtils.TruncateAt.END);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        actionView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
        actionView.setGravity(Gravity.CENTER);
        actionView.setText("查看榜单说明");

        actionView.setOnClickListener(new RankPanelClickListener(this));

        return actionView;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height becomes exactly the parent's measured height minus 15dp minus the table's
        // measured height, floored at zero. For example, a 1200px parent, 15dp as 45px and a 400px
        // table give 755px. The parent and table heights come from their latest measure passes.
        // Without a ViewGroup parent, the incoming spec is used unchanged.
        ViewParent parent = getParent();
        int newHeightSpec = heightMeasureSpec;
        if (parent instanceof ViewGroup) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(((ViewGroup) parent).getMeasuredHeight() -
                    ResourceHelper.getInstance().dpToPx(15) - table.getMeasuredHeight(), 0),
                MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
