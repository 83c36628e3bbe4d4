/*
 * Shows fixed-size ad images as RecyclerView pages. The item count comes from the size of
 * adImages, and each page's image comes from imageResIds at the same position. The ImageView
 * objects in adImages only supply the count; each page displays a view inflated here.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.R;

import java.util.List;

public class TeacherWordBookAdAdapter extends RecyclerView.Adapter<TeacherWordBookAdAdapter.ViewHolder> {
    private List<ImageView> adImages;
    /**
     * Needs at least as many entries as adImages has elements, because onBindViewHolder indexes it
     * by position.
     */
    private int[] imageResIds;
    private int adWidth;
    private int adHeight;

    // Constructor
    public TeacherWordBookAdAdapter(List<ImageView> adImages, int[] imageResIds, int adWidth, int adHeight) {
        this.adImages = adImages;
        this.imageResIds = imageResIds;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    @Override
    public int getItemCount() {
        return adImages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 将position保存在itemView的Tag中
        holder.itemView.setTag(position);
        // Replaces the first-image background that was set when the holder was created.
        holder.adImage.setBackgroundResource(imageResIds[position]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent. The cast below requires the parent of iv_ad in the layout to
        // be a RelativeLayout.
        View view = View.inflate(parent.getContext(), R.layout.item_recycle_pager, null);
        View ivAd = view.findViewById(R.id.iv_ad);
        RelativeLayout.LayoutParams ivAdParams = (RelativeLayout.LayoutParams) ivAd.getLayoutParams();
        // The constructor's sizes in pixels override the layout's size for every page.
        ivAdParams.width = adWidth;
        ivAdParams.height = adHeight;
        ivAd.setLayoutParams(ivAdParams);
        // Shows the first image until the holder is bound to a position.
        ivAd.setBackgroundResource(imageResIds[0]);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView adImage;

        public ViewHolder(View view) {
            super(view);
            adImage = (ImageView) view.findViewById(R.id.iv_ad);
        }
    }
}
