/*
 * Binds grade names into item_grade_list rows. The chosen grade is marked through the text view's
 * activated state, taken from the bean's selected flag.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.GetGradleListBean;

public class GradeListAdapter extends BaseQuickAdapter<GetGradleListBean.ListBean, BaseViewHolder> {
    public GradeListAdapter() {
        super(R.layout.item_grade_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGradleListBean.ListBean item) {
        if(item!=null){
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to setText.
            helper.setText(R.id.tv_grade,""+item.getGrade_name());
            helper.getView(R.id.tv_grade).setActivated(item.isSelected());
        }
    }
}
