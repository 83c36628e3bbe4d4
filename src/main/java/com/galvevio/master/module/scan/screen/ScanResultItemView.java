/*
 * A horizontal white row for one class. The title takes the free width and ends in an ellipsis
 * when it is too long, and the scan count sits at the right with an arrow drawable after it. The
 * constructor builds the views, styles them and shows a count of 0; the view holder later sets the
 * title and count.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ScanResultItemView extends LinearLayout
{

    final ScanResultContainerView page;

    private TextView countView;
    private TextView titleView;

    public ScanResultItemView(ScanResultContainerView page, Context context)
    {
        super(context);

        this.page = page;

        // initViews must run first, because the later steps use titleView and countView, which
        // only it creates.
        initViews();
        applyStyles();
        initData();
        initListeners();
    }

    private void initViews()
    {

        // Width 0 with weight 1 gives the title all the width left after the count's wrapped
        // width, so a long title is cut before the count is.
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        titleLp.weight = 1;

        titleView = new TextView(getContext());
        titleView.setLayoutParams(titleLp);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5.5f));

        LinearLayout.LayoutParams countLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countLp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        countView = new TextView(getContext());
        countView.setLayoutParams(countLp);
        countView.setSingleLine(true);
        countView.setEllipsize(TextUtils.TruncateAt.END);
        countView.setGravity(Gravity.CENTER_VERTICAL);
        countView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(11.5f));

        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right);
        // The intrinsic-bounds variant sizes the arrow from the drawable itself, so no setBounds
        // call is needed.
        countView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);

        // 15dp padding on the sides, and 25.5dp above and below.
        int padding = ResourceHelper.getInstance().dpToPx(15);
        int paddingVertical = ResourceHelper.getInstance().dpToPx(25.5f);
        setPadding(padding, paddingVertical, padding, paddingVertical);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);

        addView(titleView);
        addView(countView);
    }

    private void applyStyles()
    {
        setBackgroundColor(0xffffffff);

        titleView.setTextSize(16);
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        countView.setTextSize(14);
        countView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));

    }

    private void initData()
    {
        // Shows 0 until the holder binds a real count.
        setScanCount(0);
    }

    private void initListeners()
    {

    }

    public void setScanCount(int count)
    {
        // A count of 12 is placed between the fixed prefix and suffix text.
        countView.setText("扫描成功: " + count +"张");
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }
}
