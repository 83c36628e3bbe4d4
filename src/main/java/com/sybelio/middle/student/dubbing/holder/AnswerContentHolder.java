/*
 * Holds a list row whose root is a DubbingRecordItemView and exposes it after a cast. Any other
 * root view type throws ClassCastException in the constructor.
 */
package com.sybelio.middle.student.dubbing.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.middle.student.dubbing.view.DubbingRecordItemView;

public class AnswerContentHolder  extends RecyclerView.ViewHolder {
    public DubbingRecordItemView proxy;

    public AnswerContentHolder(View itemView) {
        super(itemView);
        proxy = (DubbingRecordItemView)itemView;
    }
}
