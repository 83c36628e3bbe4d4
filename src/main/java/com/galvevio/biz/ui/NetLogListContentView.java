package com.galvevio.biz.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.biz.bean.INetLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged network requests, newest as the list gives them: each row shows method, response
 * code, time and cost, and the address without the API base. Pulling down asks the listener to
 * reload; a row click hands it the entry.
 */
public class NetLogListContentView extends SwipeRefreshLayout {

    public interface NetLogListListener {
        void onRefresh();

        void onListItemClick(INetLog netLog, int position);
    }

    private final List<INetLog> logs = new ArrayList<>();
    private final LogAdapter adapter = new LogAdapter();
    private String baseUrl;
    private NetLogListListener listener;

    public NetLogListContentView(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void setListener(NetLogListListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows and ends a pull-to-refresh in progress.
     */
    public void update(List<INetLog> list, String apiBaseUrl) {
        baseUrl = apiBaseUrl;
        logs.clear();
        if (list != null) {
            logs.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setRefreshing(false);
    }

    private String shortUrl(String url) {
        if (url != null && baseUrl != null && !baseUrl.isEmpty() && url.startsWith(baseUrl)) {
            return url.substring(baseUrl.length());
        }
        return url;
    }

    private class LogAdapter extends RecyclerView.Adapter<LogHolder> {

        @Override
        public LogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(LogHolder holder, int position) {
            holder.bind(logs.get(position), position);
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }
    }

    private class LogHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView urlView;

        LogHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            titleView = new TextView(context);
            titleView.setTextSize(14);
            urlView = new TextView(context);
            urlView.setTextSize(13);
            urlView.setTextColor(Color.DKGRAY);
            row.addView(titleView);
            row.addView(urlView);
        }

        void bind(final INetLog log, final int position) {
            titleView.setText(log.getRequestMethod() + "  " + log.getResponseCode() + "  " + log.getTime() + "  " + log.getTimeCost());
            // Failed requests (no 2xx answer) stand out in red.
            titleView.setTextColor(log.getResponseCode() >= 200 && log.getResponseCode() < 300 ? Color.BLACK : Color.RED);
            urlView.setText(shortUrl(log.getRequestUrl()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onListItemClick(log, position);
                    }
                }
            });
        }
    }
}
