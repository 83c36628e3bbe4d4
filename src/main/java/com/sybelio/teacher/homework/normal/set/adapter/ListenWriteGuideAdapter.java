/*
 * Binds guide entries to banner item views in a RecyclerView, setting a title, a description and
 * an image loaded from a URL. Each ViewHolder looks up its three child views once, when it is
 * created.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.lw.GetGuideBean;

import java.util.List;

public class ListenWriteGuideAdapter extends RecyclerView.Adapter<ListenWriteGuideAdapter.ViewHolder> {

    private List<GetGuideBean.DataBean> guideList;
    private Context context;

    public ListenWriteGuideAdapter(Context context, List<GetGuideBean.DataBean> guideList) {
        this.guideList = guideList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The item count is exactly the list size, so an empty list produces no rows.
        return guideList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The modulo maps the position into the list; because the count equals the size, the index
        // stays the same, e.g. 3 entries and position 2 give 2. An empty list causes no bind
        // calls, so the divisor is never zero here.
        viewHolder.titleView.setText(guideList.get(position % (guideList.size())).getTitle());
        viewHolder.descView.setText(guideList.get(position % (guideList.size())).getDesc());
        // The Fresco SimpleDraweeView loads the image from this URL string.
        viewHolder.imageView.setImageURI(guideList.get(position % (guideList.size())).getPic_url());
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_listen_write_banner, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private SimpleDraweeView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            imageView = itemView.findViewById(R.id.item_image);
        }
    }

}
