package com.sybelio.library.papercalculaterecognition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.papercalculaterecognition.model.Image;

import java.util.ArrayList;

/**
 * The cells of the picture grid: the picture, with a mark when it is chosen. Once the limit of
 * chosen pictures is reached (setArriveLimit), the pictures not chosen are dimmed.
 */
public class ImageSelectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Image> images;
    private boolean arriveLimit;

    public ImageSelectAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setArriveLimit(boolean arriveLimit) {
        this.arriveLimit = arriveLimit;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Image getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * density)));
            holder = new ViewHolder();
            holder.picture = new ImageView(context);
            holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.picture.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(holder.picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.mark = new TextView(context);
            holder.mark.setText("✓");
            holder.mark.setTextColor(Color.WHITE);
            holder.mark.setGravity(Gravity.CENTER);
            holder.mark.setBackgroundColor(Color.parseColor("#2EAAF7"));
            int size = (int) (22 * density);
            cell.addView(holder.mark, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Image image = images.get(position);
        holder.mark.setVisibility(image.isSelected ? View.VISIBLE : View.GONE);
        holder.picture.setAlpha(arriveLimit && !image.isSelected ? 0.4f : 1f);
        ImageLoader.with(context).url(image.path).into(holder.picture);
        return convertView;
    }

    /**
     * Drops the screen and the list when the screen goes away.
     */
    public void releaseResources() {
        images = null;
        context = null;
    }

    private static class ViewHolder {
        ImageView picture;
        TextView mark;
    }
}
