/*
 * Contract for a page holder: createView builds a view, UpdateUI binds one position's data to it,
 * and setImageRoundSize sets image rounding.
 */
package com.sybelio.library.teacher_base_library.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder的接口，负责创建并刷新每一页的视图。
 * 
 * 
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);

    void setImageRoundSize(Context context, int round_size);
}
