package com.sybelio.library.papercalculaterecognition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.papercalculaterecognition.model.Album;

import java.util.ArrayList;

/**
 * The rows of the album list: the album's cover, name and picture count.
 */
public class AlbumSelectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Album> albums;

    public AlbumSelectAdapter(Context context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public Album getItem(int position) {
        return albums.get(position);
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
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density)));
            holder = new ViewHolder();
            holder.cover = new ImageView(context);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.cover.setBackgroundColor(Color.parseColor("#EEEEEE"));
            row.addView(holder.cover, new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density)));
            holder.name = new TextView(context);
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.name.setPadding(padding, 0, 0, 0);
            row.addView(holder.name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Album album = albums.get(position);
        holder.name.setText(album.getName() + "（" + album.getCount() + "）");
        ImageLoader.with(context).url(album.getCover()).into(holder.cover);
        return convertView;
    }

    /**
     * Drops the screen and the list when the screen goes away.
     */
    public void releaseResources() {
        albums = null;
        context = null;
    }

    private static class ViewHolder {
        ImageView cover;
        TextView name;
    }
}
