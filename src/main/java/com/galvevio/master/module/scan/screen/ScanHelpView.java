/*
 * Builds the instruction screen: a large sample answer-sheet picture in the upper area, and below
 * it a hint line with a confirm button. The picture area takes three parts of the spare height,
 * and the bottom area takes one part on top of its own wrapped height. Clicking the button sends
 * key 223 to the controller through GotItClickListener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class ScanHelpView extends LinearLayout {
    /**
     * Package-visible so that GotItClickListener can reach it.
     */
    KeyListener controller;

    private FrameLayout imageContainer;
    private ImageView sampleImage;
    private FrameLayout bottomContainer;
    private TextView hintText;
    private PrimaryButton gotItButton;
    private Context context;


    public ScanHelpView(Context context, KeyListener controller) {
        super(context);

        this.context = context;
        this.controller = controller;

        // initViews must run first, because applyStyles, setTexts and bindListeners all use the
        // views it creates.
        initViews();
        applyStyles();
        setTexts();
        bindListeners();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        imageContainer = new FrameLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        // Zero height with weight 3 is set against the bottom container's weight 1. After the
        // bottom area's wrapped height is taken, the leftover height is split 3:1, so 400px of
        // spare height gives 300px and 100px.
        params.weight = 3;
        imageContainer.setLayoutParams(params);

        sampleImage = new ImageView(context);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER;
        sampleImage.setLayoutParams(imageParams);
        // CENTER_INSIDE only ever shrinks the drawable, so a small drawable stays at its own size
        // inside the 33dp padding.
        sampleImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        int paddingDp = DisplayUtils.dp2px(context, 33);
        sampleImage.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

        bottomContainer = new FrameLayout(context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerParams.weight = 1;
        bottomContainer.setLayoutParams(containerParams);

        hintText = new TextView(context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Both children share one FrameLayout: the hint sits at the top centre and the button is
        // centred, each placed without regard to the other.
        textParams.gravity = Gravity.CENTER_HORIZONTAL;
        hintText.setLayoutParams(textParams);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));
        hintText.setIncludeFontPadding(false);
        // Centres each line when the hint wraps.
        hintText.setGravity(Gravity.CENTER_HORIZONTAL);

        gotItButton = new PrimaryButton(context);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
        buttonParams.gravity = Gravity.CENTER;
        int marginDp = DisplayUtils.dp2px(context, 62);
        // A 62dp margin on each side narrows the full-width button, and it has no vertical margin.
        buttonParams.setMargins(marginDp, 0, marginDp, 0);
        gotItButton.setLayoutParams(buttonParams);

        imageContainer.addView(sampleImage);
        bottomContainer.addView(hintText);
        bottomContainer.addView(gotItButton);

        addView(imageContainer);
        addView(bottomContainer);
    }

    private void applyStyles() {
        hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        // The sample picture is set here and not changed later.
        sampleImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scan_answer_sheet_big));
    }

    private void setTexts() {
        hintText.setText("请保持答题卡平整，放置在方框区域内");
        gotItButton.setText("我知道了");
    }

    private void bindListeners() {
        gotItButton.setOnClickListener(new GotItClickListener(this));
    }
}
