/*
 * One list entry: an optional class header row, the sheet row and a 1px divider, stacked
 * vertically. It holds the listener and the bound sheet that both rows' click listeners read
 * through owner, so bindItem must run before a tap does anything. bindItem sets header visibility
 * and text from its arguments and switches the sheet row between a checkable sheet and an
 * unrecognized one.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.teacher.R;

/**
 * 一条扫描项，包含班级全选行
 */
class ScanItemView2 extends LinearLayout {
    ScanItemListener2 listener;
    AnswerSheet item;
    private ScanItemRow itemRow;
    private ScanClassRowView headerRow;
    private View divider;

    public ScanItemView2(Context context) {
        super(context);
        buildViews();
        bindDefaultText();
    }

    private void buildViews() {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerRow = new ScanClassRowView(this, getContext());
        itemRow = new ScanItemRow(this, getContext());
        divider = new View(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(lp);
        addView(headerRow);
        addView(itemRow);
        addView(divider);
    }

    private void bindDefaultText() {
        headerRow.getCheckBox().getLabel().setText("全选");
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
    }

    public void setListener(ScanItemListener2 listener) {
        this.listener = listener;
    }

    final void bindItem(AnswerSheet answerSheet, boolean showClassRow, boolean selected) {
        this.item = answerSheet;
        if (showClassRow) {
            // The header names the barcode when present, e.g. barcode A12 gives 全选(来自A12); an
            // empty or null barcode gives the unknown-class text.
            if(!TextUtils.isEmpty(answerSheet.getBarcode())){
                headerRow.getCheckBox().getLabel().setText("全选(来自" + answerSheet.getBarcode() + ")");
            }else{
                headerRow.getCheckBox().getLabel().setText("全选(未知班级)");
            }
            headerRow.getCheckBox().setSelected(selected);
            headerRow.setVisibility(VISIBLE);
        } else {
            headerRow.setVisibility(GONE);
        }
        itemRow.getScoreView().setText(item.getAnswerCount()+"分");
        // Current index 2 hides the check icon, so such a sheet can't be checked from this row and
        // shows a fixed label and a view action instead of its exam name.
        if (answerSheet.getCurrentIndex() == 2) {
            itemRow.getCheckBox().getIcon().setVisibility(GONE);
            itemRow.getCheckBox().getLabel().setText("无法识别");
            itemRow.getStatusView().setText("查看答题卡");
        } else {
            itemRow.getStatusView().setText("核对答题卡");
            itemRow.getCheckBox().getIcon().setVisibility(VISIBLE);
            itemRow.getCheckBox().setSelected(item.isSubmitted());
            itemRow.getCheckBox().getLabel().setText(item.getExamName());
        }
    }
}
