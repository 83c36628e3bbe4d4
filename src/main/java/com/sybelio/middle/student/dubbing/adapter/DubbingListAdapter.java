/*
 * Binds dubbing assignments into RecyclerView cards. Each card shows a title, a square cover, a
 * submit button whose text, background and side indicators follow the item's status, and up to
 * four title/description pairs from its extend list. The adapter keeps its own copy of the items,
 * filled by the constructor or replaceData, and hands out only a copy through getData. A shared
 * CardAdapterHelper is called both when a row view is created and on every bind. Taps on the
 * submit button go to the registered DubbingClickListener along with the bound DubbingInfo.
 */
package com.sybelio.middle.student.dubbing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.holder.DubbingListHolder;
import com.sybelio.middle.student.dubbing.interfaces.DubbingClickListener;
import com.sybelio.middle.student.dubbing.utils.CardAdapterHelper;
import com.sybelio.middle.student.dubbing.utils.ScoreImgHelper;

import java.util.ArrayList;
import java.util.List;

public class DubbingListAdapter extends RecyclerView.Adapter<DubbingListHolder> {

    private final Context context;

    private List<DubbingInfo> data = new ArrayList<>();

    private CardAdapterHelper cardHelper = new CardAdapterHelper();

    /**
     * Chooses the submit label for finished items; only the first constructor sets it, so adapters
     * built from a data list keep it false.
     */
    private boolean listViewMode;

    public DubbingListAdapter(Context context, boolean listViewMode) {
        this.context = context;
        this.listViewMode = listViewMode;
    }

    public DubbingListAdapter(Context context, List<DubbingInfo> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }


    /**
     * Returns a new list, so callers can add or remove entries without touching the rows the
     * adapter shows; the DubbingInfo objects themselves are shared.
     */
    public List<DubbingInfo> getData() {
        return new ArrayList<>(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the given entries rather than keeping the caller's list, and a null argument simply
     * empties the adapter; every row is then rebound.
     */
    public void replaceData(List<DubbingInfo> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    private DubbingClickListener<DubbingInfo> clickListener;

    public void setClickListener(DubbingClickListener<DubbingInfo> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final DubbingListHolder holder, int position) {
        // The helper receives the row's position and the total count on every bind, including
        // rebinding of recycled views.
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        final DubbingInfo info = data.get(position);

        holder.titleView.setText(info.videoName);
        ImageLoader.with(context)
                .error(R.drawable.icon_default_dubbing_img)
                .url(info.cover_url_1_1)
                .into(holder.coverView);

        // The listener is set again on every bind so that a recycled holder reports the item now
        // at this position, not the one it showed before; with no listener set, the click is still
        // reported to the analytics helper.
        holder.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view, info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // status: 0 invalid, -1 not started, 1 in progress, 2 finished
        if (info.status == 0) {
            holder.submitView.setText("");
            holder.submitView.setBackgroundResource(R.drawable.dubbing_shape_submit_bg_disable);

            holder.fractionView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.submitLockView.setVisibility(View.VISIBLE);
        } else if (info.status == -1) {
            holder.submitView.setText(context.getResources().getString(R.string.dubbing_to_dubbing));
            holder.submitView.setTextColor(context.getResources().getColor(R.color.base_white));
            holder.submitView.setBackgroundResource(R.drawable.dubbing_shape_submit_bg);

            holder.fractionView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.submitLockView.setVisibility(View.GONE);
        } else if (info.status == 1) {
            holder.submitView.setText(context.getResources().getString(R.string.dubbing_continue));
            holder.submitView.setBackgroundResource(R.drawable.dubbing_shape_submit_bg);
            holder.submitView.setTextColor(context.getResources().getColor(R.color.base_white));

            holder.fractionView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.submitLockView.setVisibility(View.GONE);
        } else if (info.status == 2) {
            // Finished items show one of two labels depending on listViewMode, and a score image
            // that ScoreImgHelper picks from the level string.
            holder.submitView.setText(listViewMode ? context.getResources().getString(R.string.dubbing_list_view) :
                    context.getResources().getString(R.string.dubbing_view_dubbing));
            holder.submitView.setBackgroundResource(R.drawable.dubbing_shape_submit_bg);
            holder.submitView.setTextColor(context.getResources().getColor(R.color.base_white));

            holder.fractionView.setVisibility(View.VISIBLE);
            ScoreImgHelper.showImgByLevel(info.level, holder.fractionView);

            holder.statusView.setVisibility(View.GONE);
            holder.submitLockView.setVisibility(View.GONE);
        }

        // Holders are recycled, so all eight text views are blanked first; otherwise an item with
        // fewer than four extend entries would keep text from whatever item the holder showed
        // last.
        holder.difficultTitleView.setText("");
        holder.difficultView.setText("");
        holder.typeTitleView.setText("");
        holder.typeView.setText("");
        holder.subjectTitleView.setText("");
        holder.subjectView.setText("");
        holder.knowledgeTitleView.setText("");
        holder.knowledgeView.setText("");

        List<DubbingInfo.Item> items = info.extend;
        if (items != null && !items.isEmpty()) {
            // Caps the list at four entries, the number of view pairs; with six entries, the last
            // two are not shown. subList reads the original list without copying it.
            if (items.size() > 4) {
                items = items.subList(0, 4);
            }

            // Indexes 0 to 2 each fill their own pair of views, and index 3 fills the last pair.
            // Titles get a full-width colon appended.
            for (int i = 0; i < items.size(); i++) {
                DubbingInfo.Item item = items.get(i);
                // For example, two entries fill the difficulty and type pairs, leaving the subject
                // and knowledge pairs blank from the clearing above.
                if (i == 0) {
                    holder.difficultTitleView.setText(item.title + "：");
                    holder.difficultView.setText(item.desc);
                } else if (i == 1) {
                    holder.typeTitleView.setText(item.title + "：");
                    holder.typeView.setText(item.desc);
                } else if (i == 2) {
                    holder.subjectTitleView.setText(item.title + "：");
                    holder.subjectView.setText(item.desc);
                } else {
                    holder.knowledgeTitleView.setText(item.title + "：");
                    holder.knowledgeView.setText(item.desc);
                }
            }
        }
    }

    @Override
    public DubbingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so that the layout parameters of the layout's root are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dubbing_list, parent, false);
        cardHelper.onCreateViewHolder(context, parent, itemView);

        return new DubbingListHolder(itemView);
    }

}
