/*
 * Adapter for a list of rows, each showing a title and an icon. The caller supplies the rows with
 * setmItems, which stores the list reference without notifying the list. getView reuses rows
 * through a ViewHolder kept in the view tag. The icon is a bundled drawable when the item's
 * mImageUrl exactly equals one of the homework-type keys below, either the English key or its
 * Chinese label. Any other value is loaded by AutoDownloadImgView from mImageUrl, together with a
 * default icon resource.
 */
package com.sybelio.teacher.homework.vacation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherImageTitleInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

/**
 * 专注于图片与文字展示的list
 */
public class TeacherImageTitleListAdapter extends BaseAdapter {
    /**
     * Kept only for inflating row layouts.
     */
    private Context context;
    /**
     * Stays null until setmItems is called, and every method treats null as an empty list.
     */
    private ArrayList<TeacherImageTitleInfoItem> items;

    /**
     * Most types come in pairs of an English key and its Chinese label, and getView maps both
     * forms to the same icon. The last six constants exist only as labels.
     */
    public static final String CONSOLIDATE = "consolidate";// 个性薄弱巩固
    public static final String CONSOLIDATE_ZH = "个性薄弱巩固";// 个性薄弱巩固
    public static final String ORAL = "oral";//每周一个口语
    public static final String ORAL_ZH = "每周一个口语";//每周一个口语
    public static final String ORAL_ARITHMETIC = "oralarithmetic";// 每天一组口算
    public static final String ORAL_ARITHMETIC_ZH = "每天一组口算";// 每天一组口算
    public static final String PREVIEW = "preview";// 下学期预习
    public static final String PREVIEW_ZH = "下学期预习";// 下学期预习
    public static final String VOCAB = "vocab";// 基础词汇练习
    public static final String VOCAB_ZH = "基础词汇练习";// 基础词汇练习
    public static final String READ = "read";// 课外阅读拓展
    public static final String READ_ZH = "课外阅读拓展";// 课外阅读拓展
    public static final String CARTOON = "cartoon";// 每周一个绘本
    public static final String CARTOON_ZH = "每周一个绘本";//每周一个绘本
    public static final String TRANSLATE_ZH_EN = "中译英"; // 中译英
    public static final String TRANSLATE_EN_ZH = "英译中"; // 英译中
    public static final String FOLLOW_READ_TRAINING = "跟读训练";  // 跟读训练
    public static final String LOOK_PICTURE_WORD = "看图识词";  // 看图识词
    public static final String LISTEN_DISTINGUISH_WORD = "听音辩词";  // 听音辩词
    public static final String LISTEN_CHOOSE_WORD = "听音选词";  // 听音选词

    public TeacherImageTitleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        if (items != null && position >= 0 && position < items.size()) {
            object = items.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no items or an out-of-range position, convertView is returned exactly as passed in.
        if (items != null && position >= 0 && position < items.size()) {
            ViewHolder holder = null;
            // A new row inflates the layout and stores its holder in the tag. A recycled row reads
            // the holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.teacher_image_title_layout, null);
                holder = new ViewHolder();
                holder.imageView = (AutoDownloadImgView) convertView.findViewById(R.id.teacher_image_view);
                holder.titleView = (TextView) convertView.findViewById(R.id.teacher_title_view);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            TeacherImageTitleInfoItem item = items.get(position);
            // An empty title leaves the text view untouched, so a recycled row keeps the text it
            // showed before.
            if (!Utils.isStringEmpty(item.mTitle)) {
                holder.titleView.setText(item.mTitle);
            }
            // The checks run in order and the first match wins. Matching is exact equality, so
            // "oral" does not match "oralarithmetic". That value falls through to its own branch
            // further down and gets the same oral icon.
            if (Utils.isStringEquals(item.mImageUrl, CONSOLIDATE)
                    || Utils.isStringEquals(item.mImageUrl, CONSOLIDATE_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_consolidate_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, ORAL)
                    || Utils.isStringEquals(item.mImageUrl, ORAL_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_oral_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, PREVIEW)
                    || Utils.isStringEquals(item.mImageUrl, PREVIEW_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_preview_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, VOCAB)
                    || Utils.isStringEquals(item.mImageUrl, VOCAB_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_vocab_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, READ)
                    || Utils.isStringEquals(item.mImageUrl, READ_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_read_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, CARTOON)
                    || Utils.isStringEquals(item.mImageUrl, CARTOON_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_cartoon_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, ORAL_ARITHMETIC)
                    || Utils.isStringEquals(item.mImageUrl, ORAL_ARITHMETIC_ZH)) {
                holder.imageView.setImageResource(R.drawable.teacher_vacation_oral_icon);
            } else if (Utils.isStringEquals(item.mImageUrl, TRANSLATE_ZH_EN)){
                holder.imageView.setImageResource(R.drawable.icon_chinese_translate_english);
            } else if (Utils.isStringEquals(item.mImageUrl, FOLLOW_READ_TRAINING)){
                holder.imageView.setImageResource(R.drawable.icon_follow);
            } else if (Utils.isStringEquals(item.mImageUrl, LOOK_PICTURE_WORD)){
                holder.imageView.setImageResource(R.drawable.icon_look_pic_study_word);
            } else if (Utils.isStringEquals(item.mImageUrl, LISTEN_DISTINGUISH_WORD) ||
                    Utils.isStringEquals(item.mImageUrl, LISTEN_CHOOSE_WORD)){
                holder.imageView.setImageResource(R.drawable.icon_listen_voice_get_word);
            } else if (Utils.isStringEquals(item.mImageUrl, TRANSLATE_EN_ZH)){
                holder.imageView.setImageResource(R.drawable.icon_english_translate_chinese);
            } else {
                // Any value that matches no key is treated as an image address, with
                // teacher_vacation_default_icon given as the second argument.
                holder.imageView.setUrl(item.mImageUrl, R.drawable.teacher_vacation_default_icon);
            }
        }
        return convertView;
    }

    /**
     * Returns the stored list itself.
     */
    public ArrayList<TeacherImageTitleInfoItem> getmItems() {
        return items;
    }

    /**
     * Replaces the list reference. Call notifyDataSetChanged afterwards to redraw.
     */
    public void setmItems(ArrayList<TeacherImageTitleInfoItem> items) {
        this.items = items;
    }

    /**
     * Caches the two row views so getView does not repeat findViewById on recycled rows.
     */
    private class ViewHolder {
        public AutoDownloadImgView imageView;
        public TextView titleView;
    }
}
