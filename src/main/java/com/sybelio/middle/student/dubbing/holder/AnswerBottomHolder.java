/*
 * Holds a list row whose root view must be a RelativeLayout. The constructor casts the root and
 * throws ClassCastException for any other view type.
 */
package com.sybelio.middle.student.dubbing.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class AnswerBottomHolder extends RecyclerView.ViewHolder {
    public RelativeLayout proxy;

    public AnswerBottomHolder(View itemView) {
        super(itemView);
        proxy = (RelativeLayout)itemView;
    }
}
