/*
 * One 48dp white row for a single answer sheet: a check label on the left, the score text in the
 * middle and a status text on the right. The check icon and the status text carry the row's two
 * click listeners, which reach the owning ScanItemView2's listener. The owner fills in the texts,
 * icon visibility and selection when it binds a sheet.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * 扫描项
 */
class ScanItemRow extends LinearLayout {
    private ScanCheckableLabel checkBox;
    private TextView scoreView;
    private TextView statusView;

    final ScanItemView2 owner;

    public ScanItemRow(ScanItemView2 owner, Context context) {
        super(context);
        this.owner = owner;
        buildViews();
        bindText();
        bindClickListeners();
    }

    private void buildViews() {
        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceHelper.getInstance().dpToPx(48)));
        checkBox = new ScanCheckableLabel(owner, getContext());
        // Width 0 with weight 1 on both side views and weight 0 on the score makes the sides share
        // what the score leaves equally, keeping the score centred; e.g. on 1080px with a 100px
        // score, each side gets 490px.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = 1f;
        lp.gravity = Gravity.CENTER_VERTICAL;
        checkBox.setLayoutParams(lp);
        checkBox.setGravity(Gravity.LEFT);
        // The 15dp left padding here and the 15dp right padding on the status text match the class
        // row's 15dp side margins.
        checkBox.setPadding(ResourceHelper.getInstance().dpToPx(15),0,0,0);
        scoreView = new TextView(getContext());
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.weight = 0;
        lp2.gravity = Gravity.CENTER_VERTICAL;
        scoreView.setLayoutParams(lp2);
        scoreView.setGravity(Gravity.CENTER);
        scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        statusView = new TextView(getContext());
        LayoutParams lp3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp3.weight = 1f;
        lp3.gravity = Gravity.CENTER_VERTICAL;
        statusView.setLayoutParams(lp3);
        statusView.setGravity(Gravity.RIGHT);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        statusView.setPadding(0,0,ResourceHelper.getInstance().dpToPx(15),0);

        addView(checkBox);
        addView(scoreView);
        addView(statusView);

    }

    private void bindText() {
        setBackgroundColor(Color.WHITE);
        checkBox.getIcon().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_no_selected));
        scoreView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        statusView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void bindClickListeners() {
        checkBox.getIcon().setOnClickListener(new ScanItemCheckClickListener(this));
        // Only the status text opens the sheet detail; taps on the label text or the score are not
        // handled.
        statusView.setOnClickListener(new ScanItemDetailClickListener(this));
    }

    public ScanCheckableLabel getCheckBox() {
        return checkBox;
    }

    public TextView getScoreView() {
        return scoreView;
    }

    public TextView getStatusView() {
        return statusView;
    }
}
