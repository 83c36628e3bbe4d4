/*
 * Binds each report entry into a row: the image URL goes into the icon view, and the name and
 * description go into the title and subtitle texts.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.other_report;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean;
import com.sybelio.teacher.R;

import java.util.List;

public class OtherReportAdapter extends BaseQuickAdapter<ReportOtherListBean.ListXX, BaseViewHolder> {

    public OtherReportAdapter(int layoutResId, @Nullable List<ReportOtherListBean.ListXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportOtherListBean.ListXX item) {
        // A null item leaves the recycled row as it was, so the row can still show an earlier
        // entry's content.
        if(item!=null){
            ImageLoader.with(mContext)
                    .url(item.getImgUrl())
                    .into(helper.getView(R.id.iv_other_report_icon));
            helper.setText(R.id.tv_other_report_title,item.getName());
            helper.setText(R.id.tv_other_report_subtitle,item.getDesc());
        }
    }
}
