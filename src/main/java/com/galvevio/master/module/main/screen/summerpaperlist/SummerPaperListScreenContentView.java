package com.galvevio.master.module.main.screen.summerpaperlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;

import java.util.List;

/**
 * The holiday papers of one arrangement, one row per paper with its title. A tap on a row sends
 * message 110 with the paper's id under key 22, which opens the paper's detail page.
 */
public class SummerPaperListScreenContentView extends FrameLayout {
    private final IObserver observer;
    private final PaperAdapter adapter = new PaperAdapter();

    public SummerPaperListScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the given papers; the list is kept by reference, so a paper removed from it
     * disappears at the next update.
     */
    public void updateData(List<GetPaperBean> papers) {
        adapter.papers = papers;
        adapter.notifyDataSetChanged();
    }

    private void onPaperClick(GetPaperBean paper) {
        Cargo cargo = Cargo.obtain();
        cargo.put(22, paper.getPaper_id());
        observer.handleMessage(110, cargo, null);
        cargo.release();
    }

    private class PaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<GetPaperBean> papers;

        @Override
        public int getItemCount() {
            return papers == null ? 0 : papers.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView titleView = new TextView(parent.getContext());
            int padding = ResourcesManager.instance().dipToPx(16.0F);
            titleView.setPadding(padding, 0, padding, 0);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setTextSize(16.0F);
            titleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(56.0F)));
            return new RecyclerView.ViewHolder(titleView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GetPaperBean paper = papers.get(position);
            ((TextView) holder.itemView).setText(paper.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPaperClick(paper);
                }
            });
        }
    }
}
