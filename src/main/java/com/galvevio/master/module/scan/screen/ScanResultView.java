/*
 * Result panel for a finished scan: a title with a success icon, a fixed subtitle and two
 * equal-width buttons whose clicks go to the listener through ScanContinueClickListener and
 * ScanFinishClickListener. The constructor builds the views before styling, texts and click
 * binding, since each later step uses the fields that initViews sets. The title shows either one
 * summary line from setSuccessText or one line per class from setResultMap, whichever was called
 * last.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

import java.util.Map;

public class ScanResultView extends LinearLayout
{
    private TextView titleText;

    private TextView subtitleText;

    private Button continueButton;

    private Button finishButton;

    /**
     * Package-visible so the click listener classes can reach it.
     */
    KeyListener eventListener;

    public ScanResultView(Context context, KeyListener eventListener) {
        super(context);
        this.eventListener = eventListener;
        initViews();
        applyStyles();
        setTexts();
        bindClicks();
    }

    private void initViews()
    {

        setOrientation(VERTICAL);

        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.gravity = Gravity.CENTER_HORIZONTAL;
        lpTitle.topMargin = ResourceHelper.getInstance().dpToPx(16);
        lpTitle.bottomMargin = ResourceHelper.getInstance().dpToPx(17);
        titleText = new TextView(getContext());
        titleText.setLayoutParams(lpTitle);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5.5f));
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to 42.5 dp
        // square first, because a drawable with empty bounds draws nothing.
        Drawable draw = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_sucess);
        draw.setBounds(0, 0, ResourceHelper.getInstance().dpToPx(42.5f), ResourceHelper.getInstance().dpToPx(42.5f));
        titleText.setCompoundDrawables(draw, null, null, null);

        LayoutParams lpSubtitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpSubtitle.gravity = Gravity.CENTER_HORIZONTAL;
        lpSubtitle.topMargin = ResourceHelper.getInstance().dpToPx(8.5f);
        subtitleText = new TextView(getContext());
        subtitleText.setLayoutParams(lpSubtitle);
        subtitleText.setSingleLine(true);
        subtitleText.setEllipsize(TextUtils.TruncateAt.END);
        subtitleText.setGravity(Gravity.CENTER);

        LayoutParams lpBox = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44));
        lpBox.leftMargin = lpBox.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        lpBox.topMargin = ResourceHelper.getInstance().dpToPx(24);
        LinearLayout box = new LinearLayout(getContext());
        box.setLayoutParams(lpBox);

        // Width 0 with weight 1 on both buttons splits the box evenly after the 15 dp gap given to
        // the finish button.
        LayoutParams lpContinueButton = new LayoutParams(0, ResourceHelper.getInstance().dpToPx(44));
        lpContinueButton.weight = 1;
        continueButton = new PrimaryButton(getContext());
        continueButton.setLayoutParams(lpContinueButton);


        LayoutParams lpFinishButton = new LayoutParams(0, ResourceHelper.getInstance().dpToPx(44));
        lpFinishButton.weight = 1;
        lpFinishButton.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        finishButton = new PrimaryButton(getContext());
        finishButton.setLayoutParams(lpFinishButton);

        box.addView(continueButton);
        box.addView(finishButton);

        addView(titleText);
        addView(subtitleText);
        addView(box);
    }

    private void applyStyles() {
        // These sizes are in sp, the unit setTextSize uses by default.
        titleText.setTextSize(16);
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));

        subtitleText.setTextSize(14);
        subtitleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
    }

    private void setTexts() {
        // With an empty name the title starts directly with the count phrase, here with a count of
        // 0.
        setSuccessText("", 0);
        subtitleText.setText("数据已保存到本地，结束扫描后即可录入");
        continueButton.setText("扫描其他班");
        finishButton.setText("结束扫描");
    }

    public void setSuccessText(String className, int successCount)
    {
        // For example, className "A" with 12 gives "A成功扫描12张".
        String title = String.format("%s成功扫描%d张", className, successCount);
        titleText.setText(title);
    }

    public void setResultMap(Map<String, Integer> resultMap)
    {
        // Null or empty input returns early and keeps whatever title is already shown.
        if ( resultMap == null || resultMap.size() == 0 )
        {
            return;
        }

        int index = 0;
        StringBuilder builder = new StringBuilder();
        int size = resultMap.size();
        // Lines follow the map's iteration order. A map of A=3 and B=5 gives two lines joined by
        // one newline, with none after the last, since the newline is added only while index is
        // below size.
        for (Map.Entry<String, Integer> entry : resultMap.entrySet())
        {
            // A null count formats as the text null, since Formatter prints null for a null
            // argument.
            builder.append(String.format("%s成功扫描%d张", entry.getKey(), entry.getValue()));
            if ( ++index != size )
            {
                builder.append('\n');
            }
        }

        titleText.setText(builder);
    }

    private void bindClicks() {
        continueButton.setOnClickListener(new ScanContinueClickListener(this));
        finishButton.setOnClickListener(new ScanFinishClickListener(this));
    }
}
