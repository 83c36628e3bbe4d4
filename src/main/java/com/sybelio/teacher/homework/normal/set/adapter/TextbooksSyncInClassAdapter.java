/*
 * Binds pre-class preview options into a BaseQuickAdapter list. convert runs for each row, setting
 * the icon, the name, and a label image loaded from label_url, which is hidden when that URL is
 * empty.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBean;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 同步教材课内预习option适配器
 */
public class TextbooksSyncInClassAdapter extends BaseQuickAdapter<PreClassPreviewInfoBean, BaseViewHolder> {

	/**
	 * Overwritten on each convert call, so these fields only point at the views of the last bound
	 * row.
	 */
	private AutoDownloadImgView iconView;
	private TextView nameView;
	private ImageView tagView;

	public TextbooksSyncInClassAdapter(int layoutResId, @Nullable List<PreClassPreviewInfoBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, PreClassPreviewInfoBean bean) {
		if (bean != null) {
			iconView = baseViewHolder.getView(R.id.iv_in_class_icon);
			iconView.setUrl(bean.icon);
			nameView = baseViewHolder.getView(R.id.tv_in_class_name);
			nameView.setText(bean.name);
			tagView = baseViewHolder.getView(R.id.tv_in_class_tag_new);
			// Hiding the tag on an empty URL keeps a recycled row from showing another item's
			// label.
			if (Utils.isStringEmpty(bean.label_url)) {
				tagView.setVisibility(View.GONE);
			} else {
				tagView.setVisibility(View.VISIBLE);
				ImageLoader.with(mContext)
						.url(bean.label_url)
						.into(tagView);
			}
		}
	}
}
