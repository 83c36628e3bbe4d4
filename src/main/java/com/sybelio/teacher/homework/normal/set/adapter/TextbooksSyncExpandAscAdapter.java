/*
 * Feeds a RecyclerView with expand-exercise options. Each card shows an icon, a title, an optional
 * label image and an optional background color. Each view holder remembers its layout's original
 * background when it is created. Binding first restores that background, then swaps in a rounded
 * color drawable when the bean supplies a parseable color string, so a recycled card does not keep
 * the previous bean's color. Clicks report the row view and the holder's current adapter position
 * to a listener, which must be set before binding to take effect.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.ExpandExerciseBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 同步教材option适配器
 */
public class TextbooksSyncExpandAscAdapter extends RecyclerView.Adapter {

	/**
	 * Holds only the most recently inflated row view.
	 */
	protected View inflatedView;
	protected Context context;
	private List<ExpandExerciseBean> beans;
	private QuestionBankBaseBean questionBank;
	private OnItemClickLitener itemClickListener;    //item 点击事件


	public TextbooksSyncExpandAscAdapter(Context context, List<ExpandExerciseBean> beans, QuestionBankBaseBean questionBank) {
		this.context = context;
		this.beans = beans;
		this.questionBank = questionBank;
	}

	@Override
	@SuppressLint("WrongConstant")
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// onCreateViewHolder only ever creates MyViewHolder, so this check passes for every holder
		// this adapter makes.
		if (holder instanceof MyViewHolder) {
			MyViewHolder viewHolder = (MyViewHolder) holder;
			ExpandExerciseBean bean = beans.get(position);
			if (bean != null) {
				viewHolder.iconView.setUrl(bean.icon);
				// An empty label_url hides the tag image, so a recycled holder does not keep an
				// earlier row's label.
				if (Utils.isStringEmpty(bean.label_url)) {
					viewHolder.tagView.setVisibility(View.GONE);
				} else {
					viewHolder.tagView.setVisibility(View.VISIBLE);
					ImageLoader.with(context)
							.url(bean.label_url)
							.into(viewHolder.tagView);
				}
				viewHolder.titleView.setText(bean.name);
				String background_color = bean.background_color; //设置背景颜色
				// The background is reset to the layout's default, then replaced when a color is
				// given.
				viewHolder.itemRelativeLayout.setBackground(viewHolder.defaultBackground);
				if (!Utils.isStringEmpty(background_color)) {
					// setCornerRadius takes pixels, so the 16 here is not scaled by screen
					// density.
					try {
						// Color.parseColor throws IllegalArgumentException on a string it cannot
						// parse. The catch leaves the row with the default background set above.
						GradientDrawable myGrad = new GradientDrawable();
						//设置矩形
						myGrad.setShape(GradientDrawable.RECTANGLE);
						//设置GradientDrawable的填充类型
						myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
						//设定背景圆角
						myGrad.setCornerRadius(16);
						//设置背景填充
						myGrad.setColor(Color.parseColor(background_color));
						viewHolder.itemRelativeLayout.setBackground(myGrad);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The listener is attached only if it was set before this bind; a listener added
				// later reaches a row only after that row is rebound.
				if (itemClickListener != null) {
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View view) {
							// getAdapterPosition is read at click time, so after inserts or
							// removals the reported index is the row's current one rather than the
							// position it was bound at.
							itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
							SensorsDataAutoTrackHelper.trackViewOnClick(view);
						}
					});
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows.
		return beans == null ? 0 : beans.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the default type, 0, for every position, so all rows share one layout.
		return super.getItemViewType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against parent with attachToRoot false gives the row RecyclerView layout
		// params without adding it to the parent.
		inflatedView = LayoutInflater.from(context).inflate(R.layout.teacher_item_expand_asc_layout,
				parent, false);
		return new MyViewHolder(inflatedView);
	}

	public void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
		this.itemClickListener = itemClickLitener;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {

		private final LinearLayout itemLayout;
		private final RelativeLayout itemRelativeLayout;
		private final AutoDownloadImgView iconView;
		private final TextView titleView;
		private final ImageView tagView;
		private final Drawable defaultBackground;

		public MyViewHolder(View view) {
			super(view);
			itemLayout = view.findViewById(R.id.ll_expand_asc);
			itemRelativeLayout = view.findViewById(R.id.rl_expand_asc);
			iconView = view.findViewById(R.id.iv_icon_expand_asc);
			titleView = view.findViewById(R.id.tv_expand_asc_title);
			tagView = view.findViewById(R.id.iv_expand_asc_tag);
			// Captured once per holder, so each bind can restore the layout's own background
			// before applying a color.
			defaultBackground = itemRelativeLayout.getBackground();
		}
	}
}
