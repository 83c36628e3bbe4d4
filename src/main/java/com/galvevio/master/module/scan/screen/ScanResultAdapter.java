package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.storage.a.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * The local scan's record rows (ScanResultView3). The rows come grouped by status (TaskList orders
 * them so); the first row of each group shows the group's strip above it (ScanItemView's theme 2:
 * the status, or for failed records the retry-all bar). A failed row's tap goes up as 229 with the
 * record under 93, the retry-all bar as 230; LocalScanPage passes both on.
 */
class ScanResultAdapter extends RecyclerView.Adapter<ScanItemHolder> implements ScanItemListener
{
    final ScanResultView3 owner;
    private final Context context;
    private final List<Question> items = new ArrayList<>();

    ScanResultAdapter(ScanResultView3 owner, Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    public void setItems(List<Question> records)
    {
        items.clear();
        if (records != null)
        {
            items.addAll(records);
        }
        notifyDataSetChanged();
    }

    /** Binds the rows it holds again. */
    public void reload()
    {
        notifyDataSetChanged();
    }

    @Override
    public ScanItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ScanItemView view = new ScanItemView(context);
        view.setListener(this);
        return new ScanItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ScanItemHolder holder, int position)
    {
        Question record = items.get(position);
        boolean firstOfGroup = position == 0 || items.get(position - 1).getStatus() != record.getStatus();
        holder.itemView.bindRecord(record, firstOfGroup);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onRetry(Question record)
    {
        ObjectStore store = ObjectStore.create();
        store.put(93, record);
        owner.host.handleBack(229, store, null);
        store.clear();
    }

    @Override
    public void onRetryAll()
    {
        owner.host.handleBack(230, null, null);
    }
}
