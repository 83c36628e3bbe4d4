/*
 * RecyclerView adapter that lists teachers with an avatar, a name, a verification badge and a
 * subject badge. The subject is looked up in MainConstantData.SUBJECT_NAME_MAP. Only mapped
 * subjects get the icon and a one-character label. They also get a recall button when
 * could_not_add_status is 2, and tapping it calls the listener given to setOnRecallClick. Items
 * come from BaseRecyclerViewAdapter's getItem, and the inflater is inherited from it.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.ClazzTeacherItem;
import com.sybelio.teacher.common.adapter.BaseRecyclerViewAdapter;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.utils.Utils;

public class TeacherAddStatusListAdapter extends BaseRecyclerViewAdapter<ClazzTeacherItem, TeacherAddStatusListAdapter.VH> {

    /**
     * Receives the tapped item and the position captured when its row was bound.
     */
    public interface OnInviteInterface {
        void onRecall(ClazzTeacherItem item, int pos);
    }

    /**
     * Must be set before any row with a recall button is tapped, since the click handler calls it
     * directly.
     */
    private OnInviteInterface inviteListener;

    public TeacherAddStatusListAdapter(Context context) {
        super(context);
    }

    public void setOnRecallClick(OnInviteInterface listener) {
        inviteListener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A null item skips binding entirely, leaving the recycled row's old content in place.
        ClazzTeacherItem item = getItem(position);
        if (item != null) {
            holder.avatarView.setUrl(item.teacher_avatar);
            // Subjects missing from the map hide the icon, the label and the recall button, so
            // recall is only offered for mapped subjects.
            if (MainConstantData.SUBJECT_NAME_MAP.containsKey(item.subject)) {
                holder.subjectIcon.setVisibility(View.VISIBLE);
                holder.subjectNameView.setVisibility(View.VISIBLE);
                // Takes the first character of the mapped name, so the mapped name must not be
                // empty or substring throws.
                holder.subjectNameView.setText(MainConstantData.SUBJECT_NAME_MAP.get(item.subject).substring(0, 1));
                if (Utils.isStringEquals("CHINESE", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_chinese);
                } else if (Utils.isStringEquals("MATH", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_math);
                } else if (Utils.isStringEquals("ENGLISH", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_english);
                } else if (Utils.isStringEquals("GEOGRAPHY", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_geography);
                } else if (Utils.isStringEquals("HISTORY", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_history);
                    // HISTORY replaces the first-character label set above with "史".
                    holder.subjectNameView.setText("史");
                } else if (Utils.isStringEquals("POLITICS", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_politics);
                } else if (Utils.isStringEquals("PHYSICS", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_physics);
                } else if (Utils.isStringEquals("CHEMISTRY", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_chemistry);
                } else if (Utils.isStringEquals("BIOLOGY", item.subject)) {
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_biology);
                } else {
                    // Subjects that are in the map but not in this chain get the generic icon.
                    holder.subjectIcon.setImageResource(R.drawable.teacher_subject_other);
                }
                // Any status other than 2 hides the button. The click listener is set again on
                // each bind, so a recycled holder reports its current item.
                if (item.could_not_add_status == 2) {
                    holder.recallLayout.setVisibility(View.VISIBLE);
                    holder.recallLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position passed is the value captured at bind time; it is not
                            // read again on click.
                            inviteListener.onRecall(item, position);
                        }
                    });
                } else {
                    holder.recallLayout.setVisibility(View.GONE);
                }
            } else {
                holder.subjectIcon.setVisibility(View.GONE);
                holder.subjectNameView.setVisibility(View.GONE);
                holder.recallLayout.setVisibility(View.GONE);
            }
            // Set for every non-null item, with true choosing the verified icon.
            holder.verifyIcon.setImageResource(item.auth_state ? R.drawable.teacher_icon_verifyed :
                            R.drawable.teacher_icon_unverify
            );
            holder.nameView.setText(item.teacher_name);

        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent with attach false, so the row gets the RecyclerView's layout
        // params and RecyclerView adds it itself.
        return new VH(inflater.inflate(R.layout.teacher_add_status_teacher_list_item, parent, false));
    }


    /**
     * Caches the row's child views, which are looked up once when the holder is created.
     */
    class VH extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView subjectIcon;
        TextView subjectNameView;
        ImageView verifyIcon;
        AutoDownloadImgView avatarView;
        RelativeLayout recallLayout;


        public VH(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.teacher_added_name);
            subjectIcon = (ImageView) itemView.findViewById(R.id.iv_subject);
            subjectNameView = (TextView) itemView.findViewById(R.id.subject_name);
            verifyIcon = (ImageView) itemView.findViewById(R.id.img_teacher_vertify);
            avatarView = (AutoDownloadImgView) itemView.findViewById(R.id.teacher_added_head_icon);
            recallLayout = (RelativeLayout) itemView.findViewById(R.id.rt_recall_invite);
        }
    }
}
