/*
 * Binds a grid of homework thumbnails, each from a map with the keys "text", "status" and "image".
 * The text becomes the caption, the status an image resource, and the image value a URL handed to
 * AutoDownloadImgView along with a default thumbnail drawable. The data list is set through
 * setmThumbnailDataList and read on each getView.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;

import java.util.List;
import java.util.Map;

public class TeacherHomeworkThumbGridViewAdapter extends BaseAdapter {

    private Context context = null;

    private List<Map<String, Object>> thumbnailDataList;

    public TeacherHomeworkThumbGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (thumbnailDataList == null) {
            return 0;
        } else {
            return thumbnailDataList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return thumbnailDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With an empty or null list nothing is bound, and convertView is returned as it came.
        if (thumbnailDataList != null && thumbnailDataList.size() != 0) {
            ItemHolder itemHolder;

            if (convertView == null) {
                itemHolder = new ItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_homework_thumbnail_item, null);
                itemHolder.nameText = (TextView) convertView.findViewById(R.id.teacher_homework_student_name);
                itemHolder.thumbnailImage = (AutoDownloadImgView) convertView.findViewById(R.id.teacher_homework_thumbnail_image);
                itemHolder.statusImage = (ImageView) convertView.findViewById(R.id.teacher_homework_correct_status);

                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }

            Map<String, Object> imageMap = thumbnailDataList.get(position);
            // String.valueOf turns a missing value into the text "null", so a map without "text"
            // shows "null" as the caption; the same applies to the URL read from "image".
            itemHolder.nameText.setText(String.valueOf(imageMap.get("text")));
            // The "status" value must be an Integer resource id, because the cast and unboxing
            // fail on anything else, including a missing key.
            itemHolder.statusImage.setImageResource((Integer) imageMap.get("status"));
            itemHolder.thumbnailImage.setUrl(String.valueOf(imageMap.get("image")),
                    R.drawable.teacher_homework_thumb_pic_default);

        }
        return convertView;
    }

    public Context getmContext() {
        return context;
    }

    public void setmContext(Context context) {
        this.context = context;
    }

    private class ItemHolder {
        TextView nameText;
        AutoDownloadImgView thumbnailImage;
        ImageView statusImage;
    }

    /**
     * Replaces the list reference, so the caller must call notifyDataSetChanged for a redraw.
     */
    public void setmThumbnailDataList(List<Map<String, Object>> thumbnailDataList) {
        this.thumbnailDataList = thumbnailDataList;
    }

    public List<Map<String, Object>> getmThumbnailDataList() {
        return thumbnailDataList;
    }
}
