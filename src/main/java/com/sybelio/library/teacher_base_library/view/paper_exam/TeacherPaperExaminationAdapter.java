/*
 * Binds icon entries into rows that show an icon, a title, a description and a "new" badge. Each
 * click is forwarded to a registered listener together with the position bound to that row. A
 * row's click handler is attached only while the list is non-empty.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherPaperExaminationAdapter extends RecyclerView.Adapter<TeacherPaperExaminationAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList;

    public TeacherPaperExaminationAdapter(Context context, List<TeacherPaperExaminationEntity.DataBean.IconListBean> iconList) {
        this.context = context;
        this.iconList = iconList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private AutoDownloadImgView icon;
        private TextView title;
        private TextView desc;
        private TextView newTip;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (AutoDownloadImgView) itemView.findViewById(R.id.index_rv_item_image);
            title = (TextView) itemView.findViewById(R.id.index_rv_item_title_tv);
            desc = (TextView) itemView.findViewById(R.id.index_rv_item_desc_tv);
            newTip = (TextView) itemView.findViewById(R.id.index_rv_item_tip_new);
        }
    }

    @Override
    public int getItemCount() {
        if (iconList != null && iconList.size() > 0) {
            return iconList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (iconList != null && iconList.size() > 0) {
            // An empty icon string skips loading and leaves the image view as it was.
            if (!Utils.isStringEmpty(iconList.get(position).getIcon())) {
                holder.icon.setUrl(iconList.get(position).getIcon());
            }
            holder.title.setText(iconList.get(position).getTitle());
            holder.desc.setText(iconList.get(position).getDesc());
            // 0 hides the badge but keeps its space (INVISIBLE); 1 shows it; other values leave
            // the badge as it was.
            if (iconList.get(position).getIs_new() == 0) {
                holder.newTip.setVisibility(View.INVISIBLE);
            } else if (iconList.get(position).getIs_new() == 1) {
                holder.newTip.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // With no listener registered, a click only records analytics.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    @Override
    public TeacherPaperExaminationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_paper_exam_item_rv_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click handler reads this field at click time, so a listener registered after binding
     * still receives clicks.
     */
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
