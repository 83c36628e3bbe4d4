package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;

import java.util.List;

/**
 * Group list on top of DefaultAdapter: setStudentList hands the groups to setData, and each row
 * holder inflates a row, shows "name(count)" and hides the divider only on the last row.
 */
public class GroupListAdapter extends DefaultAdapter<GroupListBean.GroupInfo> {

    public GroupListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseHolder createHolder() {
        return new ItemHolder();
    }

    private class ItemHolder extends BaseHolder<GroupListBean.GroupInfo> {
        TextView nameText;
        View lineView;
        @Override
        protected View createContentView() {
            // Inflated with no parent; the white selector background is applied in code.
            View view = LayoutInflater.from(context).inflate(R.layout.teacher_student_list_item, null , false);
            view.setBackground(context.getResources().getDrawable(R.drawable.btn_bg_white_selector));
            nameText = (TextView) view.findViewById(R.id.student_name);
            lineView = view.findViewById(R.id.view_line);
            return view;
        }

        @Override
        protected void bindData(GroupListBean.GroupInfo item, int position) {
            // For example, name "A" with studentCont 12 shows "A(12)".
            nameText.setText(item.name + "(" + item.studentCont + ")");
            if (position == getCount() - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                // Rows are recycled, so the divider must be turned back on for rows that are not
                // last; otherwise a row reused from the last slot keeps it hidden.
                if (lineView.getVisibility() == View.GONE) {
                    lineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setStudentList(List<GroupListBean.GroupInfo> models) {
        setData(models);
    }

}
