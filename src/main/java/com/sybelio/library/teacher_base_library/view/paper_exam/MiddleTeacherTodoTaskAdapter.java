/*
 * Supplies rows for a list of exam to-do tasks. Each row shows a title, a type label whose text
 * and outline color come from the task, a description whose digits can be recolored, and an action
 * text. Inflated rows are reused through a holder stored as the view tag. Tapping a row reports
 * the button text to analytics. It then either shows a notice when the task is unavailable or
 * opens the task URL in a web view through the main_module service.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.Utils;

import java.util.List;

public class MiddleTeacherTodoTaskAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports zero rows.
     */
    private List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoItems;
    private Context context;

    public MiddleTeacherTodoTaskAdapter(List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> todoItems, Context context) {
        this.todoItems = todoItems;
        this.context = context;
    }

    /**
     * Returns str with each digit and each period wrapped in a foreground color span. For example,
     * "Due in 12.5 days" colors the four characters 1, 2, . and 5 one by one. color must be a
     * string that Color.parseColor accepts, or it throws IllegalArgumentException. The size span
     * of 1 keeps those characters at normal size.
     */
    public static SpannableStringBuilder setNumColor(String str, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch >= '0' && ch <= '9' || ch == '.') {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(color));
                builder.setSpan(redSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 1);
                builder.setSpan(sizeSpan1, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (null != todoItems && todoItems.size() > 0) {
            return todoItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // There is no bounds or null check, so i must be below getCount.
        return todoItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means a new row: it is inflated and its child views are cached in a holder
        // set as the tag. Otherwise the tag already holds the holder made when that view was
        // inflated.
        if (null == view) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.teacher_paper_exam_content_layout, null);
            holder.titleView = ((TextView) view.findViewById(R.id.teacher_paper_exam_title));
            holder.typeNameView = ((TextView) view.findViewById(R.id.teacher_paper_exam_type_name));
            holder.tipView = ((TextView) view.findViewById(R.id.teacher_paper_exam_tip));
            holder.confirmView = view.findViewById(R.id.teacher_paper_exam_title_confirm_tv);
            holder.rootView = view.findViewById(R.id.root);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final TeacherExamTodoListEntity.TeacherExamTodoItemEntity item = todoItems.get(position);
        // A missing or empty string is shown as empty text, so a reused row does not keep the
        // previous task's value.
        holder.titleView.setText(Utils.isStringEmpty(item.getName()) ? "" : item.getName());
        holder.typeNameView.setText(Utils.isStringEmpty(item.getType_str()) ? "" : item.getType_str());
        holder.confirmView.setText(Utils.isStringEmpty(item.getBtn_str()) ? "" : item.getBtn_str());
        int type = item.getType();
        // A type color tints the label text and its outline. mutate gives this view its own
        // drawable state, so the stroke change does not reach other views sharing the background.
        // The background must be a GradientDrawable or the cast throws.
        if (!TextUtils.isEmpty(item.getType_color())) {
            holder.typeNameView.setTextColor(Color.parseColor(item.getType_color()));
            GradientDrawable typeNameView = (GradientDrawable) holder.typeNameView.getBackground().mutate();
            typeNameView.setStroke(1, Color.parseColor(item.getType_color()));
        }

        // Digits are recolored only when both a description and a digit color are present. A plain
        // description is shown unchanged.
        if (Utils.isStringEmpty(item.getDesc())) {
            holder.tipView.setText("");
        } else {
            if (!TextUtils.isEmpty(item.getDesc_number_color())){
                SpannableStringBuilder stringBuilder = setNumColor(item.getDesc(), item.getDesc_number_color());
                holder.tipView.setText(stringBuilder);
            } else {
                holder.tipView.setText(item.getDesc());
            }
        }


        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // available is read when the row is clicked, so the item's value at that moment
                // decides what happens.
                int available = item.getAvailable();
                // 点击任务时上报按钮文案
                SensorsDataAPIManager.o2oteacher_todo_clicktask(item.getBtn_str());
                // Only available equal to 1 opens the task; any other value shows the unavailable
                // notice. A missing or empty URL makes the tap do nothing after the analytics
                // call.
                if (Utils.isStringEmpty(String.valueOf(available)) || available != 1) {
                    TeacherToast.getCustomToast(R.string.paper_examination_available_tip);
                } else {
                    if (!Utils.isStringEmpty(item.getUrl())) {
                        IMainService main_service = (IMainService) ServiceCenterManager.getService("main_module");
                        main_service.go17WebView(context, item.getUrl());
                    }
                }
            }
        });
        return view;
    }

    /**
     * Caches one inflated row's child views, so getView does not repeat findViewById on reuse.
     */
    private static class ViewHolder {
        private TextView titleView;
        private TextView typeNameView;
        private TextView tipView;
        private View rootView;
        private TextView confirmView;
    }
}
