package com.sybelio.teacher.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.ContactInfo;
import com.sybelio.teacher.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Phone contacts sorted by initial, each with a check box; a letter header opens each group.
 * Sections are the char codes of the sort letters ('A' is 65).
 */
public class ContactsSortAdapter extends BaseAdapter implements SectionIndexer {

    private List<ContactInfo> list;
    private final Context context;
    private final Set<Integer> checked = new HashSet<Integer>();

    public ContactsSortAdapter(Context context, List<ContactInfo> list) {
        this.context = context;
        this.list = list;
    }

    /** Shows a new list; the checks of the old one are cleared. */
    public void updateListView(List<ContactInfo> list) {
        this.list = list;
        checked.clear();
        notifyDataSetChanged();
    }

    public void toggleChecked(int position) {
        if (!checked.remove(position)) {
            checked.add(position);
        }
    }

    public List<ContactInfo> getSelectedList() {
        List<ContactInfo> selected = new ArrayList<ContactInfo>();
        for (int i = 0; i < list.size(); i++) {
            if (checked.contains(i)) {
                selected.add(list.get(i));
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teacher_item_contact, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.number);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cbChecked);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContactInfo info = list.get(position);
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(info.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(info.getName());
        viewHolder.tvNumber.setText(info.getNumber());
        // The box only mirrors the state; the row's click toggles both.
        viewHolder.checkBox.setClickable(false);
        viewHolder.checkBox.setChecked(checked.contains(position));
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr != null && sortStr.length() > 0 && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String sortStr = list.get(position).getSortLetters();
        return sortStr == null || sortStr.length() == 0 ? -1 : sortStr.toUpperCase().charAt(0);
    }

    public static class ViewHolder {
        public TextView tvLetter;
        public TextView tvTitle;
        public TextView tvNumber;
        public CheckBox checkBox;
    }
}
