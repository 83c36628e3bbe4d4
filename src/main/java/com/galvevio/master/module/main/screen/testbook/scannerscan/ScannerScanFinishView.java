package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.CutoutButton;
import com.galvevio.teacher.R;

/**
 * The end of a test-book scan with the scanner: asks to switch the scanner off, then offers to
 * record the data (with a link to the scan condition); after switchUi the report button takes
 * their place, and reset brings them back. Clicks go to the opera listener.
 */
public class ScannerScanFinishView extends ScrollView {

    public interface OnOperaListener {
        void onRecordDataClick();

        void onSeeScanConditionClick();

        void onSeeReportClick();
    }

    private final LinearLayout actionView;
    private final CutoutButton reportButton;
    private OnOperaListener onOperaListener;

    public ScannerScanFinishView(Context context) {
        super(context);
        ResourcesManager resources = ResourcesManager.instance();
        setBackgroundColor(Color.WHITE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tipText = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = resources.dipToPx(68);
        params.topMargin = resources.dipToPx(30);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        tipText.setLayoutParams(params);
        tipText.setGravity(Gravity.CENTER);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.spToPx(14));
        tipText.setLineSpacing(0, 1.5f);
        tipText.setTextColor(resources.getColor(R.color.textColorPrimaryDark));
        tipText.setText("请长按关闭扫描仪，断开与手机的连接手机联网后即可录入数据");

        FrameLayout imageContainer = new FrameLayout(context);
        int size = resources.dipToPx(260);
        params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = resources.dipToPx(19);
        imageContainer.setLayoutParams(params);
        imageContainer.setBackgroundColor(Color.parseColor("#F6F8FA"));
        ImageView powerImage = new ImageView(context);
        size = resources.dipToPx(220);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
        frameParams.gravity = Gravity.CENTER;
        powerImage.setLayoutParams(frameParams);
        powerImage.setImageDrawable(resources.getDrawable(R.drawable.ic_scanner_power));
        imageContainer.addView(powerImage);

        FrameLayout bottomContainer = new FrameLayout(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = resources.dipToPx(30);
        bottomContainer.setLayoutParams(params);

        actionView = new LinearLayout(context);
        actionView.setOrientation(LinearLayout.VERTICAL);
        CommonButton recordButton = new CommonButton(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.dipToPx(44));
        buttonParams.leftMargin = buttonParams.rightMargin = resources.dipToPx(62);
        recordButton.setLayoutParams(buttonParams);
        recordButton.setGravity(Gravity.CENTER);
        recordButton.setText("录入数据");
        TextView conditionText = new TextView(context);
        LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linkParams.gravity = Gravity.CENTER_HORIZONTAL;
        linkParams.topMargin = resources.dipToPx(24);
        conditionText.setLayoutParams(linkParams);
        conditionText.setSingleLine();
        conditionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.spToPx(16));
        conditionText.setTextColor(resources.getColor(R.color.colorPrimary));
        conditionText.setText("查看扫描情况");
        actionView.addView(recordButton);
        actionView.addView(conditionText);

        reportButton = new CutoutButton(context);
        FrameLayout.LayoutParams reportParams = new FrameLayout.LayoutParams(reportButton.getLayoutParams());
        reportParams.gravity = Gravity.CENTER_HORIZONTAL;
        reportParams.leftMargin = reportParams.rightMargin = resources.dipToPx(62);
        reportButton.setLayoutParams(reportParams);
        reportButton.setText("查看报告");
        reportButton.setVisibility(GONE);

        bottomContainer.addView(actionView);
        bottomContainer.addView(reportButton);
        content.addView(tipText);
        content.addView(imageContainer);
        content.addView(bottomContainer);
        addView(content);

        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperaListener != null) {
                    onOperaListener.onRecordDataClick();
                }
            }
        });
        conditionText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperaListener != null) {
                    onOperaListener.onSeeScanConditionClick();
                }
            }
        });
        reportButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperaListener != null) {
                    onOperaListener.onSeeReportClick();
                }
            }
        });
    }

    public void setOnOperaListener(OnOperaListener onOperaListener) {
        this.onOperaListener = onOperaListener;
    }

    /** Shows the record actions again and hides the report button. */
    public void reset() {
        actionView.setVisibility(VISIBLE);
        reportButton.setVisibility(GONE);
    }

    /** Swaps the record actions for the report button. */
    public void switchUi() {
        actionView.setVisibility(GONE);
        reportButton.setVisibility(VISIBLE);
    }
}
