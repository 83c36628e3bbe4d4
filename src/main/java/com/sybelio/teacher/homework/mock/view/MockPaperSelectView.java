/*
 * Shows a clickable paper label that opens a bottom wheel picker over the stored paper names and
 * remembers which index was last picked. setPaperList must supply both the names and the outer
 * OnWheelViewClick before the label is tapped. Picks from the wheel, or from
 * MockBottomListViewDialog through onItemClick, are forwarded to that listener and recorded, so
 * the wheel reopens at the same position.
 */
package com.sybelio.teacher.homework.mock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.wheelview.utils.WheelPickerUtil;
import com.sybelio.teacher.R;

import java.util.ArrayList;

// 选择试卷view
public class MockPaperSelectView extends RelativeLayout implements View.OnClickListener, MockBottomListViewDialog.OnItemClickLinsenter, WheelPickerUtil.OnWheelViewClick {
    private WheelPickerUtil.OnWheelViewClick wheelClickListener;
    private TextView paperTextView;
    private TextView paperTipView;
    private ArrayList<String> paperList = new ArrayList<>();
    /**
     * Last picked index, passed back to the picker so it opens on the previous choice. It starts
     * at the first paper.
     */
    private int selectedPos = 0;

    private final Context context;

    public MockPaperSelectView(Context context) {
        super(context);
        this.context = context;
    }

    public MockPaperSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ArrayList<String> getPaperList() {
        return paperList;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.teacher_mock_select_paper_text:
					// The picker is built with this view as its callback and with the current
					// selection. Its returned view is used only to recolor the cancel button.
					TextView canelView = (TextView) WheelPickerUtil.alertBottomWheelOption(context, paperList, this, selectedPos).findViewById(R.id.base_btnCancel);
					canelView.setTextColor(0xff7d8694);

					// Logs that the picker was opened, using whatever log data was last set; this
					// is an empty string by default.
					TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_9mkaHEK2", logData);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        paperTipView = findViewById(R.id.teacher_mock_select_paper_tip_text);
        paperTextView = findViewById(R.id.teacher_mock_select_paper_text);
        paperTextView.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, String name, int pos) {
        wheelClickListener.onClick(view, pos);
        selectedPos = pos;
    }

    @Override
    public void onClick(View view, int pos) {
        // Without an outer listener the pick is dropped and selectedPos stays unchanged.
        if (wheelClickListener != null) {
			wheelClickListener.onClick(view, pos);
			selectedPos = pos;
		}
    }

    public void setPaperList(ArrayList<String> paperList, WheelPickerUtil.OnWheelViewClick wheelClickListener) {
        this.paperList = paperList;
        this.wheelClickListener = wheelClickListener;
    }

	public void setPaperText(String text) {
    	// Only updates the tip line, prefixed with the paper label. The clickable label keeps its
    	// own text.
    	paperTipView.setText("试卷: " + text);
	}

	private String logData = "";

	public void setLogData(String logData) {
		this.logData = logData;
	}
}
