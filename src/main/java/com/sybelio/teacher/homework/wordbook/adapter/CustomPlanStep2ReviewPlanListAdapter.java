/*
 * Renders the review-plan choices. Each row shows the number of days, the words per day and the
 * minutes from its option, and the row is highlighted when the option's selected flag is set.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;

import java.util.List;

public class CustomPlanStep2ReviewPlanListAdapter extends BaseQuickAdapter<ClassAssignInfoByBookBean.AssignOptionsBean, BaseViewHolder> {

    public CustomPlanStep2ReviewPlanListAdapter(int layoutResId, @Nullable List<ClassAssignInfoByBookBean.AssignOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAssignInfoByBookBean.AssignOptionsBean item) {
        if (item != null) {
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_review_plan);
            // The state is set in both branches so that a recycled row drops the highlight of its
            // previous option.
            if (item.isSelected()) {
                linearLayout.setSelected(true);
            } else {
                linearLayout.setSelected(false);
            }
            // Concatenating with "" turns the value into text; for example, 30 days becomes "30".
            helper.setText(R.id.tv_days_counts, "" + item.getCost_days());
            // Fills the fixed templates. A daily word count of 20 gives "每天20单词", and 15 minutes
            // below gives "15分钟".
            helper.setText(R.id.tv_words, String.format("每天%s单词", item.getDaily_words()));
            helper.setText(R.id.tv_cost_time, String.format("%s分钟", item.getMinutes()));
        }

    }

}
