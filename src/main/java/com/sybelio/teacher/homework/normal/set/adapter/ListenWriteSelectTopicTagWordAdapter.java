/*
 * Inflates one TextView tag per word for a TagFlowLayout, with fixed margins. Colours and
 * background are chosen once, when the view is built, from the word's is_selected flag: pressed
 * style when it is set, normal style otherwise.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;
import com.sybelio.teacher.homework.normal.set.view.flowlayout.FlowLayout;
import com.sybelio.teacher.homework.normal.set.view.flowlayout.TagAdapter;

import java.util.List;

public class ListenWriteSelectTopicTagWordAdapter extends TagAdapter<LWSelectTopicDataBean.DataBean.ListBean> {
    private Context context;
    /**
     * Holds only the tag inflated most recently; each getView call creates and returns a new view.
     */
    private TextView tagView;

    public ListenWriteSelectTopicTagWordAdapter(Context context, List<LWSelectTopicDataBean.DataBean.ListBean> dataList) {
        super(dataList);
        this.context = context;
    }

    /**
     * 选中
     */
    @Override
    public void onSelected(int position, View view) {
        // Only defers to TagAdapter and adds no styling, so a tag's look comes solely from
        // is_selected at the time getView builds it.
        super.onSelected(position, view);
    }

    /**
     * 取消选中
     */
    @Override
    public void unSelected(int position, View view) {
        // Also defers to TagAdapter without changing the tag's look.
        super.unSelected(position, view);
    }

    @Override
    public View getView(FlowLayout parent, int position, LWSelectTopicDataBean.DataBean.ListBean listBean) {
        tagView = (TextView) LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_listen_write_tag_select_topic, parent, false);
        // The margins are in pixels: 35 on the right and 40 at the bottom, none on the left or
        // top, which spaces the tags apart in the flow.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 35, 40);
        tagView.setLayoutParams(params);
        tagView.setText(listBean.getWord());
        // Background and text colour change together, so the two states must be edited as a pair.
        if (listBean.isIs_selected()) {
            tagView.setBackground(context.getResources().getDrawable(R.drawable.flex_tv_pressed));
            tagView.setTextColor(context.getResources().getColor(R.color.color_lw_tag_0071ff));
        } else {
            tagView.setBackground(context.getResources().getDrawable(R.drawable.flex_tv_normal));
            tagView.setTextColor(context.getResources().getColor(R.color.color_lw_tag_58595e));
        }
        return tagView;

    }


}
