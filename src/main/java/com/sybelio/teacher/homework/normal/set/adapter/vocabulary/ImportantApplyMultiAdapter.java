/*
 * Shows topic-type entries as selectable RecyclerView rows labelled with name and question count,
 * badged when marked new, and coloured and enabled by their selection. The constructor seeds the
 * static selectedMap from each entry's isSelect flag, and every bind reads that map by position.
 * Clicks go to an OnItemClickLitener and then to the Sensors Data click tracker. The adapter never
 * writes the map after seeding it, so whoever toggles a row must update selectedMap and rebind
 * that row.
 */
package com.sybelio.teacher.homework.normal.set.adapter.vocabulary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyOfTopicTypeListBean;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

public class ImportantApplyMultiAdapter extends RecyclerView.Adapter {
    protected Context context;
    protected View rootView;
    private List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean> dataList;
    /**
     * Static, so it is shared by every instance of this class; each new adapter replaces it, and
     * outside code reads and toggles it directly.
     */
    public static HashMap<Integer, Boolean> selectedMap;
    private OnItemClickLitener itemClickListener;

    public ImportantApplyMultiAdapter(Context context, List<VocabularyOfTopicTypeListBean.DataBean.ImportantBean.ContentTypesBean.ApplyBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        initData();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Puts true only where isSelect equals 1, so flags 1, 0, 2 give true, false, false. dataList
     * must be non-null because size() is called unguarded, and this must run again whenever the
     * list length changes.
     */
    public void initData() {
        selectedMap = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getContent_type().getIsSelect() == 1) {
                selectedMap.put(i, true);
            } else {
                selectedMap.put(i, false);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MultiViewHolder) {
            final MultiViewHolder multiHolder = (MultiViewHolder) holder;
            String topicTypeTextrStr = dataList.get(position).getContent_type().getName();
            int topicNum = dataList.get(position).getNum();
            // Full-width parentheses wrap the count, so name "Spelling" with num 3 shows
            // "Spelling（3）".
            multiHolder.topicTypeText.setText(topicTypeTextrStr +"（"+topicNum+"）");
            //显示角标
            if (dataList.get(position).getContent_type().getIsNew() == 1){
                multiHolder.newBadge.setVisibility(View.VISIBLE);
            }else {
                multiHolder.newBadge.setVisibility(View.GONE);
            }
            // Unboxing a position with no map entry throws NullPointerException. Selection,
            // colour, badge and enabled state are set on every bind because recycled holders keep
            // their previous row's state.
            multiHolder.itemView.setSelected(selectedMap.get(position));
            if (multiHolder.itemView.isSelected()) {
                multiHolder.topicTypeText.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                multiHolder.topicTypeText.setTextColor(context.getResources().getColor(R.color.text_msg_main_tone_color));
            }
            //题量为0的题型置灰
            if (topicNum <= 0 && !multiHolder.itemView.isSelected()){
                multiHolder.itemView.setEnabled(false);
                multiHolder.topicTypeText.setTextColor(context.getResources().getColor(R.color.gray));
            } else {
                multiHolder.itemView.setEnabled(true);
            }
            if (itemClickListener != null) {
                multiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Takes the position at click time, which follows moved rows and may be
                        // NO_POSITION during removal. The listener is attached only if one was
                        // registered before this bind.
                        itemClickListener.onItemClick(multiHolder.itemView, multiHolder.getAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.teacher_item_mutil_topic_type_layout, parent, false);
        return new MultiViewHolder(rootView);
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView topicTypeText;
        ImageView newBadge;

        public MultiViewHolder(View view) {
            super(view);
            topicTypeText = (TextView) view.findViewById(R.id.tv_topic_type);
            newBadge = (ImageView) view.findViewById(R.id.iv_new);
        }
    }


    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.itemClickListener = listener;
    }
}
