/*
 * Shows a list of subjects as text chips that can be selected. convert writes subjectDesc, then
 * colours the text and hollow border from the subject's selected flag, so a change to selected in
 * the data appears when the row is bound again.
 */
package com.sybelio.teacher.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.register.data.SchoolLevel;

import java.util.List;

public class RegistCompInfoSubjectAdapter extends BaseQuickAdapter<SchoolLevel.Subject, BaseViewHolder> {
    public RegistCompInfoSubjectAdapter(int layoutResId, @Nullable List<SchoolLevel.Subject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolLevel.Subject bean) {
        TextView tvCampus = holder.getView(R.id.tv_subject);
        tvCampus.setText(bean.subjectDesc);

        // The selected flag is read from getData() at the holder's adapter position rather than
        // from bean. Both branches set text colour and background, so a reused view never keeps
        // the other state's look.
        int position = holder.getAdapterPosition();
        if (getData().get(position).selected) {
            tvCampus.setTextColor(Color.parseColor("#2384FF"));
            tvCampus.setBackgroundResource(R.drawable.teacher_rect_round_2384ff_hollow_drawable);
        } else {
            tvCampus.setTextColor(Color.parseColor("#7D8694"));
            tvCampus.setBackgroundResource(R.drawable.teacher_rect_round_7d8694_hollow_drawable);
        }
    }
}
