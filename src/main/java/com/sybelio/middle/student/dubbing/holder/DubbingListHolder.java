/*
 * Caches the child views of one dubbing list row, so that binding code can reach them without
 * looking them up again. The constructor looks up each view by id once. The fields are final, so a
 * holder always refers to the views of the row it was created with, even when the row is rebound
 * to other data.
 */
package com.sybelio.middle.student.dubbing.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.middle.student.dubbing.R;

/**
 * 描述：配音列表holder
 *
 */

public class DubbingListHolder extends RecyclerView.ViewHolder {
    public final ImageView coverView;
    public final TextView titleView;

    /**
     * Each detail has a separate label view and value view, so the label and the value can be set
     * or hidden independently.
     */
    public final TextView difficultView;
    public final TextView difficultTitleView;
    public final TextView typeView;
    public final TextView typeTitleView;
    public final TextView subjectView;
    public final TextView subjectTitleView;
    public final TextView knowledgeView;
    public final TextView knowledgeTitleView;

    /**
     * Two separate views for the submit action and its locked state. Binding code decides which
     * one to show.
     */
    public final TextView submitView;
    public final TextView submitLockView;

    public final ImageView fractionView;
    public final ImageView statusView;

    public DubbingListHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks an id, so any of these fields
        // can be null if the row layout doesn't contain that view.
        coverView = itemView.findViewById(R.id.iv_dubbing_cover);
        titleView = itemView.findViewById(R.id.tv_dubbing_title);

        difficultView = itemView.findViewById(R.id.tv_dubbing_difficult);
        difficultTitleView = itemView.findViewById(R.id.tv_dubbing_title_difficult);
        typeView = itemView.findViewById(R.id.tv_dubbing_type);
        typeTitleView = itemView.findViewById(R.id.tv_dubbing_title_type);
        subjectView = itemView.findViewById(R.id.tv_dubbing_subject);
        subjectTitleView = itemView.findViewById(R.id.tv_dubbing_title_subject);
        knowledgeView = itemView.findViewById(R.id.tv_dubbing_knowledge);
        knowledgeTitleView = itemView.findViewById(R.id.tv_dubbing_title_knowledge);

        submitView = itemView.findViewById(R.id.tv_dubbing_submit);
        submitLockView = itemView.findViewById(R.id.tv_dubbing_submit_lock);

        // Two image views on the row for the fraction display and the item status. Binding code
        // sets their images.
        fractionView = itemView.findViewById(R.id.iv_dubbing_fraction);
        statusView = itemView.findViewById(R.id.iv_dubbing_status);
    }
}
