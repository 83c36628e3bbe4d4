/*
 * Renders topic sections. Each header shows the section name, a count and a select-all toggle.
 * Each content row lays out its words as tags in a TagFlowLayout, preselected from each word's
 * is_selected flag. Tag taps are passed, with the row's adapter position, to the
 * OnClickObserverListener from the constructor, and clicks on tv_checked_all and ll_content go
 * through the base adapter's child click listener.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicSection;
import com.sybelio.teacher.homework.normal.set.view.flowlayout.FlowLayout;
import com.sybelio.teacher.homework.normal.set.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListenWriteSelectTopicSectionAdapter extends BaseSectionQuickAdapter<LWSelectTopicSection, BaseViewHolder> {

    private Context context;
    /**
     * These fields are shared by all rows and overwritten on every convert call, so they describe
     * only the row bound most recently.
     */
    private ListenWriteSelectTopicTagWordAdapter tagAdapter;
    private Set<Integer> selectedPositions = new HashSet<>();
    private OnClickObserverListener observerListener;
    private List<LWSelectTopicDataBean.DataBean.ListBean> topicList = new ArrayList<>();
    private List<LWSelectTopicDataBean.DataBean.ListBean> dataList;

    public ListenWriteSelectTopicSectionAdapter(Context context, int layoutResId, int sectionHeadResId, List<LWSelectTopicSection> data, List<LWSelectTopicDataBean.DataBean.ListBean> dataList, OnClickObserverListener observerListener) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
        this.observerListener = observerListener;
        this.dataList = dataList;
    }

    @Override
    protected void convertHead(BaseViewHolder holder, LWSelectTopicSection item) {
        TextView typeName = holder.getView(R.id.tv_topic_type_name);
        TextView count = holder.getView(R.id.tv_topic_count);
        TextView checkAll = holder.getView(R.id.tv_checked_all);

        typeName.setText(item.header);
        // For example, an mCount of 12 shows (共12个).
        count.setText(String.format("(共%s个)", item.mCount));
        // The toggle text follows mIsCheckedAll, so after a select-all change the header must be
        // bound again for the text to change.
        checkAll.setText(item.mIsCheckedAll ? "取消全选" : "全选");
        holder.addOnClickListener(R.id.tv_checked_all);

    }

    @Override
    protected void convert(BaseViewHolder holder, LWSelectTopicSection item) {
        holder.addOnClickListener(R.id.ll_content);
        TagFlowLayout tagLayout = holder.getView(R.id.tfl_content);
        topicList = item.t;
        tagAdapter = new ListenWriteSelectTopicTagWordAdapter(context, topicList);
        // Cleared before it is refilled because one set is shared by all content rows.
        selectedPositions.clear();

        for (LWSelectTopicDataBean.DataBean.ListBean bean : topicList) {
            if (bean.isIs_selected()) {
                // Each position is found with indexOf, which returns the first element that equals
                // the bean under its equals method.
                selectedPositions.add(topicList.indexOf(bean));
            }
        }
        tagAdapter.setSelectedList(selectedPositions);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection and the row position are read when the tag is tapped, not when the
                // row is bound; getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                // row has no position.
                Set<Integer> selectedList = tagLayout.getSelectedList();
                int adapterPosition = holder.getAdapterPosition();
                observerListener.onDataChanged(selectedList, adapterPosition, view, position);
                return true;
            }
        });

    }

    /**
     * Receives tag taps: selectList is the tag layout's selected set, sectionPosition is the row's
     * adapter position, and pos is the index of the tapped tag in that row's word list.
     */
    public interface OnClickObserverListener {
        void onDataChanged(Set<Integer> selectList, int sectionPosition, View view, int pos);
    }


}
