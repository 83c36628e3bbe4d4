/*
 * Binds a two-level expandable list of knowledge points, where parent rows show a name, an arrow
 * icon and a top divider and child rows show only a name. The parent list, the per-parent child
 * lists and the two row layouts go to DefaultExpandingLvAdapter, which calls convertParent and
 * convertChild for the rows it renders.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.teacher.view.DefaultViewHolder;

import java.util.List;

public class KnowledgeExpandingLvAdapter extends DefaultExpandingLvAdapter<KnowledgePointChildBean.ParentKnowledgePointBean, KnowledgePointChildBean.ParentKnowledgePointBean.ChildKnowledgePointBean> {

    /**
     * Affects only the first group; every later group always shows its top divider.
     */
    private boolean showTopLine;

    public KnowledgeExpandingLvAdapter(Context context,
                                       List<KnowledgePointChildBean.ParentKnowledgePointBean> parents,
                                       List<List<KnowledgePointChildBean.ParentKnowledgePointBean.ChildKnowledgePointBean>> childs,
                                       boolean showTopLine) {
        super(context, parents, childs,
                R.layout.expandable_list_view_parent_item,
                R.layout.expandable_list_view_child_item);
        this.showTopLine = showTopLine;
    }

    @Override
    public void convertChild(DefaultViewHolder helper, KnowledgePointChildBean.ParentKnowledgePointBean.ChildKnowledgePointBean item, int groupPosition, int childPosition, boolean isLastChild) {
        TextView tvChildName = (TextView) helper.findViewById(R.id.tv_child_name);
        ImageView ivIcon = (ImageView) helper.findViewById(R.id.iv_icon);

        tvChildName.setText(item.name);
    }

    @Override
    public void convertParent(DefaultViewHolder helper, KnowledgePointChildBean.ParentKnowledgePointBean item, int groupPosition, boolean isExpand) {
        TextView tvParentName = (TextView) helper.findViewById(R.id.tv_parent_name);
        ImageView ivIcon = (ImageView) helper.findViewById(R.id.iv_icon);
        View topLineView = helper.findViewById(R.id.view_top_line);

        tvParentName.setText(item.name);


        List<KnowledgePointChildBean.ParentKnowledgePointBean.ChildKnowledgePointBean> knowledgePointList = item.knowledgePointList;
        // A parent with a null or empty knowledgePointList has nothing to expand, so it gets the
        // right-arrow icon; otherwise the icon follows isExpand, with arrow_close while expanded
        // and arrow_open while collapsed.
        if (knowledgePointList == null || knowledgePointList.size() == 0) {
            ivIcon.setImageResource(R.drawable.icon_listen_speak_special_arrow_right);
        } else {
            ivIcon.setImageResource(isExpand ? R.drawable.arrow_close : R.drawable.arrow_open);
        }


        // Both branches set the divider's visibility, so the result never depends on the state the
        // row view was in before this call.
        if (groupPosition == 0) {
            topLineView.setVisibility(showTopLine ? View.VISIBLE : View.GONE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
        }
    }
}
