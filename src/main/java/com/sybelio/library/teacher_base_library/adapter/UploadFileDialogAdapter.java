/*
 * Lists upload entries by name in a RecyclerView, writing each item's name into the row's tv_name
 * view.
 */
package com.sybelio.library.teacher_base_library.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;

import java.util.List;

public class UploadFileDialogAdapter extends BaseQuickAdapter<UploadReboundResponseBean.Data, BaseViewHolder> {

    /**
     * Holds only the view of the row bound most recently, because each convert call overwrites it.
     */
    private TextView nameTextView;

    public UploadFileDialogAdapter(int layoutResId, @Nullable List<UploadReboundResponseBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadReboundResponseBean.Data item) {
        nameTextView = helper.getView(R.id.tv_name);
        nameTextView.setText(item.getName());
    }



}
