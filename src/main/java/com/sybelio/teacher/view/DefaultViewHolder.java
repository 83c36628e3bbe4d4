/*
 * Supports adapter getView reuse: the holder is stored as the row view's tag, so a recycled
 * convert view returns its existing holder. Child lookups by id are cached in a SparseArray so
 * each id is searched only once per row.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

public class DefaultViewHolder {

    private SparseArray<View> views;
    private View itemView;

    private DefaultViewHolder(View itemView) {
        views = new SparseArray<>();
        this.itemView = itemView;
        this.itemView.setTag(this);
    }

    /**
     * A null contentView inflates a new row with no parent and tags it. A non-null one is expected
     * to carry a holder from this method, or the cast fails or returns null.
     */
    public static DefaultViewHolder getInstance(Context context, View contentView, int layoutId) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return new DefaultViewHolder(contentView);
        } else {
            return (DefaultViewHolder) contentView.getTag();
        }
    }

    /**
     * The first lookup for an id is cached; the cast to T is unchecked, so the caller must ask for
     * the right view type.
     */
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.append(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }
}
