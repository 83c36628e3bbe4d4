/*
 * The header row of the class list: a status line with a success icon, then a centred instruction
 * line and a left-aligned prompt above the class rows. The instruction and prompt TextViews are
 * created here but stored in the page's headerText and footerText fields, so the page can reach
 * them later. Each new instance replaces those references. All three lines are single-line and end
 * in an ellipsis when too long.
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

class ScannerConnectedView  extends LinearLayout
{

    final ScanResultContainerView page;

    private TextView statusText;

    public ScannerConnectedView(ScanResultContainerView page, Context context)
    {
        super(context);

        this.page = page;

        // Full width, with the height wrapped to the three stacked lines.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Order matters: applyStyles and setTexts use statusText and the page fields, which only
        // initViews assigns.
        initViews();
        applyStyles();
        setTexts();
        initListeners();
    }

    private void initViews()
    {

        setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams statusTextLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusTextLp.gravity = Gravity.CENTER_HORIZONTAL;
        // 16dp above and 17dp below the status line.
        statusTextLp.topMargin = ResourceHelper.getInstance().dpToPx(16);
        statusTextLp.bottomMargin = ResourceHelper.getInstance().dpToPx(17);

        statusText = new TextView(getContext());
        statusText.setLayoutParams(statusTextLp);
        statusText.setSingleLine(true);
        statusText.setEllipsize(TextUtils.TruncateAt.END);
        statusText.setGravity(Gravity.CENTER_VERTICAL);
        statusText.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5.5f));

        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_sucess);

        // setCompoundDrawables needs explicit bounds; here the icon is forced to 42.5dp square
        // whatever its own size.
        drawable.setBounds(0,0,ResourceHelper.getInstance().dpToPx(42.5f),ResourceHelper.getInstance().dpToPx(42.5f));
        statusText.setCompoundDrawables(drawable,null,null,null);

        // An 8.5dp gap separates the status line from the instruction.
        LinearLayout.LayoutParams headerTextLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerTextLp.gravity = Gravity.CENTER_HORIZONTAL;
        headerTextLp.topMargin = ResourceHelper.getInstance().dpToPx(8.5f);

        page.headerText = new TextView(getContext());
        page.headerText.setLayoutParams(headerTextLp);
        page.headerText.setSingleLine(true);
        page.headerText.setEllipsize(TextUtils.TruncateAt.END);
        page.headerText.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams footerTextLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The prompt is left-aligned with a 15dp inset, unlike the two centred lines above it, and
        // its 42dp top margin separates it from the instruction.
        footerTextLp.gravity = Gravity.LEFT;
        footerTextLp.topMargin = ResourceHelper.getInstance().dpToPx(42f);
        footerTextLp.leftMargin = ResourceHelper.getInstance().dpToPx(15f);
        footerTextLp.bottomMargin = ResourceHelper.getInstance().dpToPx(17f);
        page.footerText = new TextView(getContext());
        page.footerText.setLayoutParams(footerTextLp);
        page.footerText.setSingleLine(true);
        page.footerText.setEllipsize(TextUtils.TruncateAt.END);
        page.footerText.setGravity(Gravity.CENTER_VERTICAL);

        addView(statusText);
        addView(page.headerText);
        addView(page.footerText);
    }

    /**
     * Also styles the page-held TextViews, so it relies on initViews having set them on the page.
     */
    private void applyStyles()
    {

        statusText.setTextSize(16);
        statusText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        page.headerText.setTextSize(14);
        page.headerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));

        page.footerText.setTextSize(14);
        page.footerText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));

    }

    private void setTexts()
    {
        statusText.setText("扫描仪已连接");
        page.headerText.setText("请将答题卡放入扫描仪入纸口（每次限放一个班）");
        page.footerText.setText("选择扫描班级：");
    }

    private void initListeners()
    {

    }
}
