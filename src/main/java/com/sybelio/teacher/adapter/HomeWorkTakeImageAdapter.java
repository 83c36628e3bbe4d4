/*
 * Grid adapter for homework photos, given as path or URL strings. Each cell is a square a quarter
 * of the screen wide, loads its image through AutoDownloadImgView and has a delete button. The
 * adapter itself is the click and download listener for every cell, telling them apart by view id
 * and tags. Delete clicks and failed downloads both go to the DelImgListener, and tapping a cell
 * opens ImageActivity over all images, starting at that cell.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.image.ImageActivity;
import com.sybelio.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkTakeImageAdapter extends BaseAdapter implements View.OnClickListener, AutoDownloadImgView.OnDownLoadListener {

    public interface DelImgListener {
        void deleteImage(String imagePath);
    }

    /**
     * Clears and copies into its own list, so later changes to the caller's list don't show; a
     * null argument throws from addAll after the clear.
     */
    public void refreshImageLists(List<String> imagePaths) {
        this.imagePaths.clear();
        this.imagePaths.addAll(imagePaths);
        this.notifyDataSetChanged();
    }

    public void setDelImageListener(DelImgListener delImgListener) {
        this.delImgListener = delImgListener;
    }

    private LayoutInflater inflater;
    private DelImgListener delImgListener;
    /**
     * Owned by the adapter and never reassigned; refreshImageLists changes its contents.
     */
    private List<String> imagePaths = new ArrayList<String>();
    private Context context;

    public HomeWorkTakeImageAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String path = imagePaths.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.teacher_item_homework_img, null);
            holder.photoImg = (AutoDownloadImgView) convertView.findViewById(R.id.photo_img);
            holder.deleteBtn = (ImageButton) convertView.findViewById(R.id.delete_btn);
            holder.imageItem = (RelativeLayout) convertView.findViewById(R.id.image_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = holder.imageItem.getLayoutParams();
        // A screen 1080 px wide gives 270 px cells on both sides.
        layoutParams.height = layoutParams.width = DeviceInfo.getScreenWidth() / 4;
        holder.imageItem.setLayoutParams(layoutParams);
        // Listeners and tags are set on every bind because views are recycled: the delete button's
        // tag holds the path and the cell's tag holds the position, both read back in onClick.
        holder.photoImg.setOnDownLoadListener(this);
        holder.deleteBtn.setOnClickListener(this);
        holder.imageItem.setOnClickListener(this);
        holder.photoImg.setUrl(path);
        holder.deleteBtn.setTag(path);
        holder.imageItem.setTag(position);
        return convertView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.delete_btn) {
            if (delImgListener != null) {
                String path = (String) v.getTag();
                delImgListener.deleteImage(path);
            }
        } else if (vId == R.id.image_item) {
            // Unboxes the Integer position stored on the cell in getView.
            int position = (int) v.getTag();
            Intent intent = new Intent(context, ImageActivity.class);
            ArrayList<ImageActivity.ImagePagerItem> pagerItemArrayList = new ArrayList<>();
            if (imagePaths != null) {
                // Each pager item uses the same path as its url, cache key and original url.
                for (String path : imagePaths) {
                    ImageActivity.ImagePagerItem imagePagerItem = new ImageActivity.ImagePagerItem();
                    imagePagerItem.url = path;
                    imagePagerItem.cacheKey = path;
                    imagePagerItem.originalUrl = path;
                    pagerItemArrayList.add(imagePagerItem);
                }
            }
            intent.putExtra("key_intent_data", pagerItemArrayList);
            // The viewer opens at the tapped cell's index.
            intent.putExtra("smblog.extra.begin_postion", position);
            context.startActivity(intent);
        }
        // Tracking runs for every click, including ones matching neither id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDownLoadFinish(String originUrl, Drawable drawable) {
        // A non-empty URL with a null drawable counts as a failed load: the image is removed
        // through the listener and a toast is shown. With no listener set, neither happens.
        if (!TextUtils.isEmpty(originUrl)) {
            if (drawable == null) {
                if (delImgListener != null) {
                    delImgListener.deleteImage(originUrl);
                    TeacherToast.getCustomToast(R.string.teacher_pic_parse_fail);
                }
            }
        }
    }

    private static class ViewHolder {
        private AutoDownloadImgView photoImg;
        private ImageButton deleteBtn;
        private RelativeLayout imageItem;
    }
}
