/*
 * Binds each sub-task into one RecyclerView row through BaseQuickAdapter, which calls convert once
 * for each bound position with that position's item. Each row shows the sub-task's index, name and
 * reward count. The status chooses between an active look (numbered circle, orange reward text,
 * dark name) and a greyed look (sort icon in place of the number, grey reward and name). The
 * divider under the row is hidden only for the last item of the data list.
 */
package com.sybelio.library.teacher_base_library.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.bean.TaskSystemResultBean;

import java.util.List;

public class NewcomerTaskAdapter extends BaseQuickAdapter<TaskSystemResultBean.SubTask, BaseViewHolder> {

    public NewcomerTaskAdapter(int layoutResId, @Nullable List<TaskSystemResultBean.SubTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskSystemResultBean.SubTask item) {

        // The sort icon starts hidden; the status branches below then set both views explicitly.
        helper.setVisible(R.id.iv_sort, false);
        helper.setText(R.id.tv_sort, String.valueOf(item.index));
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_reward_num,String.valueOf(item.rewardNum));

        // A null or empty status gets the same grey look as an unknown status, and the check keeps
        // a null String out of the switch, which would throw NullPointerException.
        if (!TextUtils.isEmpty(item.status)) {
            switch (item.status) {
                // "NEXT" and "ONGOING" differ only in the circle drawable behind the index.
                case "NEXT":
                    helper.setBackgroundRes(R.id.tv_sort, R.drawable.shape_circle_stroke_ff8004);
                    helper.setImageResource(R.id.iv_reward,R.drawable.icon_reward_normal);
                    helper.setTextColor(R.id.tv_reward_num,mContext.getResources().getColor(R.color.color_ff8004));
                    helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_333333));
                    helper.setVisible(R.id.tv_sort, true);
                    helper.setVisible(R.id.iv_sort, false);
                    break;
                case "ONGOING":
                    helper.setBackgroundRes(R.id.tv_sort, R.drawable.shape_circle_stroke_efefef);
                    helper.setImageResource(R.id.iv_reward,R.drawable.icon_reward_normal);
                    helper.setTextColor(R.id.tv_reward_num,mContext.getResources().getColor(R.color.color_ff8004));
                    helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_333333));
                    helper.setVisible(R.id.tv_sort, true);
                    helper.setVisible(R.id.iv_sort, false);
                    break;
                // Every branch sets the same group of properties, so a recycled row never keeps
                // the look of the item it showed before.
                default:
                    helper.setImageResource(R.id.iv_reward,R.drawable.icon_reward_gray);
                    helper.setTextColor(R.id.tv_reward_num,mContext.getResources().getColor(R.color.color_cccccc));
                    helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_cccccc));
                    helper.setVisible(R.id.tv_sort, false);
                    helper.setVisible(R.id.iv_sort, true);
                    break;
            }
        } else {
            helper.setImageResource(R.id.iv_reward,R.drawable.icon_reward_gray);
            helper.setTextColor(R.id.tv_reward_num,mContext.getResources().getColor(R.color.color_cccccc));
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_cccccc));
            helper.setVisible(R.id.tv_sort, false);
            helper.setVisible(R.id.iv_sort, true);
        }

        //最后一个隐藏View
        helper.setGone(R.id.v_divider,helper.getLayoutPosition()==mData.size()-1?false:true);
    }



}
