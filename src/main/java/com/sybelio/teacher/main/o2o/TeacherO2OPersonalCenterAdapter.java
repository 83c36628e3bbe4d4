/*
 * Builds one list row per O2OConfigEntity, showing its icon and title and opening its link in
 * TeacherCommonWebViewActivity when the row is tapped. BaseQuickAdapter inflates
 * teacher_item_o2o_personal_layout for each row and calls convert to bind that row's entity.
 */
package com.sybelio.teacher.main.o2o;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherO2OPersonalCenterAdapter
        extends BaseQuickAdapter<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity, BaseViewHolder> {

    /**
     * The list may be null; the row layout is fixed here and never chosen per item.
     */
    public TeacherO2OPersonalCenterAdapter(@Nullable List<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity> data) {
        super(R.layout.teacher_item_o2o_personal_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity item) {
        AutoDownloadImgView icon = (AutoDownloadImgView) helper.getView(R.id.middle_teacher_personal_icon_image);
        TextView textView = (TextView) helper.getView(R.id.middle_teacher_personal_title_tv);
        // An empty imgUrl hides the icon and an empty title clears the text, so a recycled row
        // does not keep the icon or text it showed before.
        if (!Utils.isStringEmpty(item.imgUrl)) {
            icon.setVisibility(View.VISIBLE);
            icon.setUrl(item.imgUrl);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or
            // not a row has an image.
            icon.setVisibility(View.INVISIBLE);
        }
        if (!Utils.isStringEmpty(item.title)) {
            textView.setText(item.title);
        } else {
            textView.setText("");
        }
        // A new listener is set on every bind, replacing the one left by the entity the recycled
        // row showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TeacherCommonWebViewActivity.class);
                // linkUrl is passed as the "load_url" extra as it stands, with no check for null
                // or empty.
                intent.putExtra("load_url", item.linkUrl);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
