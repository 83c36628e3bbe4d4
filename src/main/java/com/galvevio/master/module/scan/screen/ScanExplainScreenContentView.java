/*
 * Builds a vertical explanation panel for scanning, with an answer-sheet picture above and a tip
 * line and confirm button below. The constructor first creates and lays out every child view, then
 * colours them, sets their text and wires the button. The later steps read the fields that the
 * first step assigns, so this order must stay. Pressing the button only sends message 223, with no
 * data, to the observer given at construction.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

public class ScanExplainScreenContentView extends LinearLayout {

    private Context context;
    /**
     * Package-private and read only when the button is clicked, so a null observer fails at that
     * click, not at construction.
     */
    IObserver observer;

    private ImageView answerSheetImage;
    private TextView tipText;
    private CommonButton confirmButton;

    private FrameLayout imageContainer;
    private FrameLayout bottomContainer;

    /**
     * These sizes are in sp and dp and are turned into pixels at layout time; the tip size goes
     * through sp2px and is then applied as a raw pixel size.
     */
    private static final float textSizeSp = 14.0f;
    private static final float buttonSideMarginDp = 62.0f;
    private static final float imageMarginDp = 50.0f;
    private static final float buttonHeightDp = 44.0f;

    public ScanExplainScreenContentView(Context context, final IObserver observer) {
        super(context);
        this.context = context;
        this.observer = observer;
        initComponent();
        applyStyles();
        fillTexts();
        bindClickListener();
    }

    private void initComponent() {
        setOrientation(LinearLayout.VERTICAL);
        contentContainerInit();
    }

    private void fillTexts() {
        String tip = "提示：" + "保持纸张平整 | 保持光线明亮 | 尽量避免铅笔反光";
        SpannableString spannableString = new SpannableString(tip);
        // Highlight the three-character prefix
        ForegroundColorSpan spanColor = new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        // The end index is exclusive, so 0 to 3 covers characters 0, 1 and 2, the label and its
        // colon; if the label's length changes, this end must change too.
        spannableString.setSpan(spanColor, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(spannableString);
        confirmButton.setText("我知道了");
    }

    private void bindClickListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                observer.handleMessage(223, null, null);
            }
        });
    }

    private void applyStyles() {
        tipText.setTextColor((ResourcesManager.instance().getColor(R.color.text_color_primary_gray)));
        answerSheetImage.setImageDrawable((ResourcesManager.instance().getDrawable(R.drawable.ic_scan_answer_sheet_big)));
    }

    private void contentContainerInit() {
        imageContainer = new FrameLayout(context);
        // Height 0 with weight 3, against the bottom area's weight 1, gives the image area three
        // quarters of the height left after the bottom area's content is measured; the bottom area
        // gets the other quarter on top of its content.
        LayoutParams imageContainerLp = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0);
        imageContainerLp.weight = 3.0f;
        imageContainer.setLayoutParams(imageContainerLp);

        answerSheetImage = new ImageView(context);
        FrameLayout.LayoutParams imageLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        imageLp.leftMargin = ResourcesManager.instance().dipToPx(imageMarginDp);
        imageLp.rightMargin = ResourcesManager.instance().dipToPx(imageMarginDp);
        imageLp.gravity = Gravity.CENTER;
        answerSheetImage.setLayoutParams(imageLp);
        // CENTER_INSIDE shrinks the drawable to fit inside the 50 dp side margins but never
        // enlarges it.
        answerSheetImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        bottomContainer = new FrameLayout(context);
        LayoutParams bottomContainerLp = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomContainerLp.weight = 1.0f;
        bottomContainer.setLayoutParams(bottomContainerLp);

        tipText = new TextView(context);
        FrameLayout.LayoutParams tipTextLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipTextLp.leftMargin = ResourcesManager.instance().dipToPx(imageMarginDp);
        tipTextLp.rightMargin = ResourcesManager.instance().dipToPx(imageMarginDp);
        tipTextLp.gravity = Gravity.CENTER_HORIZONTAL;
        tipText.setLayoutParams(tipTextLp);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(context, textSizeSp));
        // Dropping the font padding keeps the tip's text flush with the top of the bottom area,
        // with no extra space above the glyphs.
        tipText.setIncludeFontPadding(false);
        tipText.setGravity(Gravity.CENTER_HORIZONTAL);

        confirmButton = new CommonButton(context);
        // The button fills the width minus 62 dp on each side and is 44 dp tall; with CENTER
        // gravity it sits in the middle of the bottom area, while the tip stays pinned to the top.
        FrameLayout.LayoutParams confirmButtonLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtil.dp2px(context, buttonHeightDp));
        confirmButtonLayoutParams.gravity = Gravity.CENTER;
        int buttonHorizontalMargin = ScreenUtil.dp2px(context, buttonSideMarginDp);
        confirmButtonLayoutParams.setMargins(buttonHorizontalMargin, 0, buttonHorizontalMargin, 0);
        confirmButton.setLayoutParams(confirmButtonLayoutParams);
        confirmButton.setGravity(Gravity.CENTER);

        imageContainer.addView(answerSheetImage);
        bottomContainer.addView(tipText);
        bottomContainer.addView(confirmButton);

        // The image area is added before the bottom area, so it stays above it in the vertical
        // layout.
        this.addView(imageContainer);
        this.addView(bottomContainer);
    }
}
