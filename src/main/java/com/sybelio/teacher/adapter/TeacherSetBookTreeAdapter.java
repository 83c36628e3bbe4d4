/*
 * Draws the rows of a node tree for a ListView on top of TreeListViewAdapter, whose constructor
 * receives the tree view, data list and default expand level and which calls getConvertView for
 * each row. Each row shows the node's tip and icon images and its name, with top-level nodes in
 * bold.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.module.treenode.Node;
import com.sybelio.teacher.module.treenode.TreeListViewAdapter;

import java.util.List;

public class TeacherSetBookTreeAdapter<T> extends
        TreeListViewAdapter<T> {

    /**
     * Exceptions declared by the superclass constructor propagate to the caller;
     * defaultExpandLevel is passed through unchanged.
     */
    public TeacherSetBookTreeAdapter(ListView mTree, Context context, List<T> datas,
                               int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView,
                               ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.teacher_set_book_tree_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iconImage = (ImageView) convertView
                    .findViewById(R.id.teacher_set_book_tree_icon);
            viewHolder.nameText = (TextView) convertView
                    .findViewById(R.id.teacher_book_tree_name);
            viewHolder.tipImage = (ImageView) convertView
                    .findViewById(R.id.teacher_set_book_tree_tip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Bound on every call, including recycled rows, so no image or name from a previous node
        // survives.
        viewHolder.tipImage.setImageResource(node.getTip());
        viewHolder.iconImage.setImageResource(node.getIcon());
        viewHolder.nameText.setText(node.getName());

        // The typeface is reset for deeper levels too, because a recycled view may have been bold.
        if(node.getLevel()==0){
            viewHolder.nameText.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            viewHolder.nameText.setTypeface(Typeface.DEFAULT);
        }

        return convertView;
    }

    private final class ViewHolder {
        ImageView iconImage;
        ImageView tipImage;
        TextView nameText;
    }

    @Override
    public void addNode(List<T> dates) {
        // Only delegates to the superclass.
        super.addNode(dates);
    }

    @Override
    public void cleanNode() {
        super.cleanNode();
    }
}
