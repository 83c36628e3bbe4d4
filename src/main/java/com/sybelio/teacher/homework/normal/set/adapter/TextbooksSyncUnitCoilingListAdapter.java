/*
 * Binds unit test paper items in a BaseQuickAdapter row, showing a title, a line with question
 * count and expected minutes, and up to three tags. The layout resource and starting data come
 * from the constructor, and each row's tags are shown or hidden by its own values.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;
import com.sybelio.utils.Utils;

import java.util.List;

public class TextbooksSyncUnitCoilingListAdapter extends BaseQuickAdapter<UnitCoilingInfoBean, BaseViewHolder> {

    public TextbooksSyncUnitCoilingListAdapter(int layoutResId, @Nullable List<UnitCoilingInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * These fields hold only the views of the row converted last, since convert reassigns them
     * each time.
     */
    private TextView tagView;
    private TextView paperLabelView;
    private TextView usedNumView;

    @Override
    protected void convert(BaseViewHolder helper, UnitCoilingInfoBean item) {
        if (item != null) {
            helper.setText(R.id.tv_unit_coiling_title, item.title);
            // With question_num 20 and minutes 15 the text reads "20题 • 预计15分钟"; %s formats any
            // value type through its string form.
            helper.setText(R.id.tv_desc, String.format("%s题 • 预计%s分钟", item.question_num, item.minutes));
            tagView = helper.getView(R.id.tv_unit_coiling_tag);
            // Each tag is set to GONE or VISIBLE on every bind because row views are recycled.
            if (Utils.isStringEmpty(item.label_text)) {
                tagView.setVisibility(View.GONE);
            } else {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(item.label_text);
            }
            paperLabelView = helper.getView(R.id.tv_tag);
            if (Utils.isStringEmpty(item.paper_label)) {
                paperLabelView.setVisibility(View.GONE);
            } else {
                paperLabelView.setVisibility(View.VISIBLE);
                paperLabelView.setText(item.paper_label);
            }
            usedNumView = helper.getView(R.id.tv_tag2);
            // Zero or negative counts hide the tag; a count of 5 shows "使用过5题".
            if (item.used_num <= 0) {
                usedNumView.setVisibility(View.GONE);
            } else {
                usedNumView.setVisibility(View.VISIBLE);
                usedNumView.setText(String.format("使用过%s题", item.used_num));
            }
        }
    }
}
