/*
 * Binds student rows for a grid, showing an avatar, a name, an integral badge and a checked
 * highlight. Tapping a row flips the student's checked flag and redraws the highlight. If the
 * adapter's context implements OnCheckedChangeListener, the student is also passed to it;
 * otherwise the change stays inside the row.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;

public class StudentListAdapter extends DefaultAdapter<StudentList> {

    public StudentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseHolder<StudentList> createHolder() {
        // The anonymous holder reads the inherited context and data fields, so the callback
        // receives the student currently bound to this row.
        return new StudentHolder() {

            @Override
            protected void onCheckedChanged(boolean checked) {

                if (context != null && context instanceof OnCheckedChangeListener) {
                    OnCheckedChangeListener listener = (OnCheckedChangeListener) context;
                    listener.onCheckedChange(data);
                }

            }
        };
    }

    public abstract class StudentHolder extends BaseHolder<StudentList> {
        private AutoDownloadImgView avatarView;
        private TextView nameView;
        private TextView integralView;
        private FrameLayout integralLayout;
        private View contentView2;
        private boolean checked;
        private View checkedView;

        /**
         * Only updates the view and the holder flag and does not notify, so bindData can use it to
         * restore state without firing the callback.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;

            if (!checked) {
                // Color 0 is fully transparent, which clears the checked background.
                contentView2.setBackgroundColor(0);
            } else {
                contentView2.setBackgroundResource(R.drawable.chat_group_detail_bg_checked);
            }
            checkedView.setVisibility(!checked ? View.GONE : View.VISIBLE);
        }

        /**
         * Flips the holder flag first and then reports the new value, so the callback sees the
         * state that is already drawn.
         */
        public void toggle() {
            setChecked(!checked);
            onCheckedChanged(checked);
        }

        @Override
        protected View createContentView() {
            View view = LayoutInflater.from(context).inflate(R.layout.teacher_chat_group_class_detail_student_item, null);
            avatarView = view.findViewById(R.id.iv_student_avatar);
            nameView = view.findViewById(R.id.tv_student_name);
            integralView = view.findViewById(R.id.tv_student_integral_count);
            integralLayout = view.findViewById(R.id.fl_student_integral);
            contentView2 = view.findViewById(R.id.rl_content);
            checkedView = view.findViewById(R.id.iv_student_checked);
            return view;
        }

        @Override
        protected void bindData(final StudentList data, int position) {
            avatarView.setUrl(data.avatarUrl);
            nameView.setText(data.realName);
            // A null or empty real name falls back to the numeric user id.
            if (TextUtils.isEmpty(data.realName)) {
                nameView.setText(String.valueOf(data.userId));
            }
            // The badge is hidden when the integral is zero or negative.
            if (data.studentIntegral > 0) {
                integralLayout.setVisibility(View.VISIBLE);
                integralView.setText(String.format(context.getString(R.string.chat_group_reward_integral_count), data.studentIntegral));
            } else {
                integralLayout.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled row acts on the student bound
            // to it now, not an earlier one.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The model flag and the holder flag flip together. Because bind copies
                    // data.checked into the holder, the two stay equal.
                    data.checked = !data.checked;
                    toggle();
                }
            });
            setChecked(data.checked);
        }

        protected abstract void onCheckedChanged(boolean checked);
    }
}
