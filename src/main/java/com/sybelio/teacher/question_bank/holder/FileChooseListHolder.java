/*
 * Holds a file row's title and size text views, looked up once when the row is created so binding
 * can reuse them.
 */
package com.sybelio.teacher.question_bank.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.R;

public class FileChooseListHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView sizeView;

    public FileChooseListHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks these ids.
        titleView = itemView.findViewById(R.id.tv_file_choose_title);
        sizeView = itemView.findViewById(R.id.tv_file_choose_size);
    }

}
