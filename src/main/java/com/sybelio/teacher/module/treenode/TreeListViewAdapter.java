package com.sybelio.teacher.module.treenode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Tree list over a ListView: the data objects become Nodes through their annotated fields
 * (TreeHelper), only the nodes whose parent is expanded are shown, and a click on a row expands or
 * collapses it before the listener hears of it. Subclasses bind the row views.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    protected Context mContext;
    protected LayoutInflater inflater;
    protected ListView mTree;
    /** Every node, in tree order. */
    protected List<Node> mAllNodes;
    /** The nodes shown. */
    protected List<Node> mNodes;
    protected int defaultExpandLevel;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        this.mContext = context;
        this.mTree = mTree;
        this.defaultExpandLevel = defaultExpandLevel;
        inflater = LayoutInflater.from(context);
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /** Expands or collapses the row's node when it has children. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /** Adds the nodes of these data objects to the tree, linked to the nodes already in it. */
    public void addNode(List<T> datas) {
        try {
            List<Node> nodes = TreeHelper.convetData2NormalNode(datas);
            for (Node node : nodes) {
                if (!TreeHelper.isChildNodeSame(mAllNodes, node)) {
                    mAllNodes.add(node);
                }
            }
            mAllNodes = TreeHelper.getExistNodes(mAllNodes, defaultExpandLevel);
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** Empties the tree. */
    public void cleanNode() {
        mAllNodes.clear();
        mNodes.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
