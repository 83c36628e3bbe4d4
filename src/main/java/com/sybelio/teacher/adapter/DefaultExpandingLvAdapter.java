package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sybelio.teacher.view.DefaultViewHolder;

import java.util.List;

/**
 * Expandable-list adapter over a list of parents and, per parent, a list of children, each kind in
 * its own item layout; subclasses bind a row through convertParent and convertChild.
 */
public abstract class DefaultExpandingLvAdapter<P, C> extends BaseExpandableListAdapter {

    protected Context context;
    protected List<P> parents;
    protected List<List<C>> childs;
    private final int parentLayoutId;
    private final int childLayoutId;

    public DefaultExpandingLvAdapter(Context context, List<P> parents, List<List<C>> childs,
                                     int parentLayoutId, int childLayoutId) {
        this.context = context;
        this.parents = parents;
        this.childs = childs;
        this.parentLayoutId = parentLayoutId;
        this.childLayoutId = childLayoutId;
    }

    @Override
    public int getGroupCount() {
        return parents == null ? 0 : parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (childs == null || groupPosition >= childs.size() || childs.get(groupPosition) == null) {
            return 0;
        }
        return childs.get(groupPosition).size();
    }

    @Override
    public P getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DefaultViewHolder holder = DefaultViewHolder.getInstance(context, convertView, parentLayoutId);
        convertParent(holder, getGroup(groupPosition), groupPosition, isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DefaultViewHolder holder = DefaultViewHolder.getInstance(context, convertView, childLayoutId);
        convertChild(holder, getChild(groupPosition, childPosition), groupPosition, childPosition, isLastChild);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public abstract void convertParent(DefaultViewHolder helper, P item, int groupPosition, boolean isExpand);

    public abstract void convertChild(DefaultViewHolder helper, C item, int groupPosition, int childPosition, boolean isLastChild);
}
