/*
 * Binds icon entries into item views that show a downloaded icon, a title and a "new" badge. When
 * the list has more than ten entries, each item is sized to one fifth of the screen width, so the
 * row scrolls instead of squeezing.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.views.AutoDownloadImgView;

import java.util.List;

public class MiddleKingkongAreaListAdapter extends BaseQuickAdapter<TeacherPaperExaminationEntity.DataBean.IconListBean, BaseViewHolder> {
    /**
     * Same list reference as the adapter data; only its size is read, to decide whether the narrow
     * item width applies.
     */
    private List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList;

    public MiddleKingkongAreaListAdapter(int layoutResId, @Nullable List<TeacherPaperExaminationEntity.DataBean.IconListBean> data,Context mContext) {
        super(layoutResId, data);
        this.iconList=data;
        // Sets the inherited context field that convert uses to read display metrics.
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherPaperExaminationEntity.DataBean.IconListBean item) {

        // Example: 12 entries on a 1080-pixel-wide screen give each item 1080 / 5 = 216 pixels.
        // With ten or fewer entries the layout's own width is kept.
        if (null != iconList && iconList.size()>10) {
            View ll_item = helper.getView(R.id.ll_item);
            ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            layoutParams.width=width/5;
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_item.setLayoutParams(layoutParams);
        }

        AutoDownloadImgView icon = helper.getView(R.id.middle_label_icon);
        TextView middleLabelName = helper.getView(R.id.middle_label_name);
        // A null item leaves the icon, title and badge views as they were.
        if (null != item) {
            icon.setUrl(item.getIcon());
            middleLabelName.setText(item.getTitle());
            // Only a red value of exactly 1 shows the iv_new badge. Any other value hides it,
            // which also clears a badge left on a recycled row.
            if (1 == item.getRed()) {
                helper.setVisible(R.id.iv_new ,true);
            } else {
                helper.setVisible(R.id.iv_new ,false);
            }
        }
    }
}
