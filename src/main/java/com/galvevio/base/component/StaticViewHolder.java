/*
 * RecyclerView view holder that only wraps the given item view and adds no binding state.
 */
package com.galvevio.base.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaticViewHolder extends RecyclerView.ViewHolder {

    public StaticViewHolder(View itemView) {
        super(itemView);
    }

}
