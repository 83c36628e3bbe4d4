/*
 * Binds a list of personal-center config items to an AdapterView, one row per item, each showing
 * an auto-downloaded icon and a title. A row is inflated only when no recycled view is offered;
 * otherwise the ViewHolder kept in the view's tag is reused. As a result, getView mostly just
 * rebinds the icon and title for the item at the given position.
 */
package com.sybelio.teacher.main.o2o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherO2OPersonalAdapter extends BaseAdapter {
    private Context context;
    private List<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity> configs;

    public TeacherO2OPersonalAdapter(Context context, List<TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity> configs) {
        this.context = context;
        this.configs = configs;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getItem and getView, which index configs
        // without checks, are not asked for any position.
        if (configs != null && configs.size() != 0) {
            return configs.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return configs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder ViewHolder;
        if (convertView == null) {
            ViewHolder = new ViewHolder();
            // Inflated with a null root, so the row layout's own root layout parameters are not
            // resolved against the list.
            convertView = View.inflate(context, R.layout.teacher_item_o2o_personal_layout, null);
            ViewHolder.icon = (AutoDownloadImgView) convertView.findViewById(R.id.middle_teacher_personal_icon_image);
            ViewHolder.title = (TextView) convertView.findViewById(R.id.middle_teacher_personal_title_tv);
            convertView.setTag(ViewHolder);
        } else {
            ViewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherO2OSimplePersonalCenterEntity.O2OConfigEntity o2OConfigEntity = configs.get(position);
        // Non-empty imgUrl and title values are applied; empty ones hide the icon or clear the title.
        if (!Utils.isStringEmpty(o2OConfigEntity.imgUrl)) {
            ViewHolder.icon.setVisibility(View.VISIBLE);
            ViewHolder.icon.setUrl(o2OConfigEntity.imgUrl);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows without an icon keep the
            // same layout as rows with one.
            ViewHolder.icon.setVisibility(View.INVISIBLE);
        }
        if (!Utils.isStringEmpty(o2OConfigEntity.title)) {
            ViewHolder.title.setText(o2OConfigEntity.title);
        } else {
            // Clearing the text matters because a recycled row could otherwise still show the
            // previous item's title.
            ViewHolder.title.setText("");
        }
        return convertView;
    }

    private static class ViewHolder {
        private AutoDownloadImgView icon;
        private TextView title;
    }
}
