package com.sybelio.teacher.homework.normal.set.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel0;
import com.sybelio.teacher.homework.normal.set.bean.LWExpandableLevel1;

import java.util.List;

/**
 * Shows a two-level list of topic types. Items of view type 0 are LWExpandableLevel0 summaries and
 * items of type 1 are LWExpandableLevel1 options, each with its own layout. convert casts each
 * item according to the holder's view type, so every item must report the type that matches its
 * class.
 */
public class ListenWriteSelectTopicTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ListenWriteSelectTopicTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.lw_select_topic_type_lv0);
        addItemType(1, R.layout.lw_select_topic_type_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                LWExpandableLevel0 lv0 = (LWExpandableLevel0) item;
                // For example, a word_count of 5 shows (已选5个); the visibility of the view_line
                // divider depends on whether the row is at layout position 0.
                holder.setText(R.id.tv_title, lv0.type_name)
                        .setText(R.id.tv_important_count, String.format("(已选%d个)", lv0.word_count))
                        .setText(R.id.tv_important_words_content, lv0.words)
                        .setText(R.id.tv_topic_type, lv0.text)
                        .setGone(R.id.view_line, holder.getLayoutPosition() != 0);
                break;

            case 1:
                LWExpandableLevel1 lv1 = (LWExpandableLevel1) item;
                TextView mTypeTv = holder.getView(R.id.tv_topic_type);
                mTypeTv.setText(lv1.sub_content_type_name);
                // The same is_selected flag sets the selected state of both the label and its
                // container, so selector backgrounds on both change together.
                mTypeTv.setSelected(lv1.is_selected);
                RelativeLayout mViewLayout = holder.getView(R.id.rl_view);
                mViewLayout.setSelected(lv1.is_selected);
                // Taps on the label are reported through the adapter's child click listener; this
                // adapter does not change is_selected itself.
                holder.addOnClickListener(R.id.tv_topic_type);
                break;
            default:
                break;
        }
    }
}
