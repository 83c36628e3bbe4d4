/*
 * Shows vocabulary entries as multi-select RecyclerView rows of their getEntext text, blue when
 * selected and main-tone otherwise. The constructor fills the static selectedMap with false for
 * every index, and each bind reads it by position. Clicks go to an OnItemClickLitener and then to
 * the Sensors Data click tracker. Nothing here writes the map after that, so the caller must
 * toggle selectedMap and rebind the row.
 */
package com.sybelio.teacher.homework.normal.set.adapter.vocabulary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;

import java.util.HashMap;
import java.util.List;

public class ImportantMultiAdapter extends RecyclerView.Adapter {
    protected Context context;
    protected View rootView;
    private List<VocabularyListBean.DataBean.VocabListBean.ImportantBean> dataList;
    /**
     * Static, so it is shared by all instances of this class; building a new adapter resets it to
     * all false.
     */
    public static HashMap<Integer, Boolean> selectedMap;
    private OnItemClickLitener itemClickListener;

    public ImportantMultiAdapter(Context context, List<VocabularyListBean.DataBean.VocabListBean.ImportantBean> dataList) {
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
     * Starts every row unselected, with one entry per index. It needs a non-null dataList and must
     * be rerun if the list length changes.
     */
    public void initData() {
        selectedMap = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MultiViewHolder) {
            final MultiViewHolder multiHolder = (MultiViewHolder) holder;
            String textStr = dataList.get(position).getEntext();
            multiHolder.contentText.setText(textStr);
            // A position missing from the map unboxes to a NullPointerException. The colour is set
            // in both branches because holders are recycled.
            multiHolder.itemView.setSelected(selectedMap.get(position));
            if (multiHolder.itemView.isSelected()) {
                multiHolder.contentText.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                multiHolder.contentText.setTextColor(context.getResources().getColor(R.color.text_msg_main_tone_color));
            }
            if (itemClickListener != null) {
                multiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The position is read at click time, so it tracks moved rows and may be
                        // NO_POSITION during removal. No listener is attached if none was set
                        // before binding.
                        itemClickListener.onItemClick(multiHolder.itemView, multiHolder.getAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rootView keeps only the most recently inflated row.
        rootView = LayoutInflater.from(context).inflate(R.layout.teacher_item_mutil_layout, parent, false);
        return new MultiViewHolder(rootView);
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public MultiViewHolder(View view) {
            super(view);
            contentText = (TextView) view.findViewById(R.id.tv_content);
        }
    }


    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.itemClickListener = listener;
    }
}
