/*
 * A 50dp white bar below the result list with two equal halves, add to this class on the left and
 * move to another class on the right, split by a 1px divider. Each half is a FrameLayout that
 * centres an ActionTextView and takes the click itself, so the whole half is tappable. The clicks
 * go to AddToClassClickListener and MoveToClassClickListener, which reach the adapter and
 * controller through owner. The constructor's order matters: buildLayout creates the children that
 * applyLabelsAndIcons and bindClickListeners then use.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * 扫描页底部操作栏
 */
class ScanFooterBar extends LinearLayout {
    final ScanResultView2 owner;
    private FrameLayout moveButtonHolder;
    private ActionTextView moveButton;
    private FrameLayout addButtonHolder;
    private ActionTextView addButton;
    private View divider;

    public ScanFooterBar(ScanResultView2 parent, Context context) {
        super(context);
        this.owner = parent;
        buildLayout();
        applyLabelsAndIcons();
        bindClickListeners();
    }

    private void buildLayout() {
        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(50)));
        addButtonHolder = new FrameLayout(getContext());
        // Both holders use MATCH_PARENT width with weight 1, so the bar's overflow is taken back
        // from them equally; e.g. on a 1081px bar each starts at 1081px, the 1082px excess is
        // split, and each ends at 540px beside the 1px divider.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        addButtonHolder.setLayoutParams(lp);
        addButton = new ActionTextView(this, getContext());
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        addButton.setLayoutParams(flp);

        divider = new View(getContext());
        LayoutParams lp2 = new LayoutParams(1, LayoutParams.MATCH_PARENT);
        lp2.gravity = Gravity.CENTER_VERTICAL;
        // The 12.5dp top and bottom margins leave the divider about 25dp tall inside the 50dp bar.
        lp2.topMargin = lp2.bottomMargin = ResourceHelper.getInstance().dpToPx(12.5f);
        divider.setLayoutParams(lp2);

        moveButtonHolder = new FrameLayout(getContext());
        LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp3.weight = 1;
        moveButtonHolder.setLayoutParams(lp3);
        moveButton = new ActionTextView(this, getContext());
        FrameLayout.LayoutParams flp3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flp3.gravity = Gravity.CENTER;
        moveButton.setLayoutParams(flp3);
        addButtonHolder.addView(addButton);

        moveButtonHolder.addView(moveButton);

        addView(addButtonHolder);
        addView(divider);
        addView(moveButtonHolder);
    }

    private void applyLabelsAndIcons() {
        setBackgroundColor(Color.WHITE);
        addButton.setText("添加到本班");
        addButton.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_add));
        moveButton.setText("移到其他班");
        moveButton.setIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_move));
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
    }

    private void bindClickListeners() {
        addButtonHolder.setOnClickListener(new AddToClassClickListener(this));
        moveButtonHolder.setOnClickListener(new MoveToClassClickListener(this));
    }
}
