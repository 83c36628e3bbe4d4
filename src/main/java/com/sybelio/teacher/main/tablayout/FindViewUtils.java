/*
 * Helpers for typed child lookups: find searches each time, while hold caches results per root in
 * a SparseArray kept as the root's tag.
 */
package com.sybelio.teacher.main.tablayout;

import android.util.SparseArray;
import android.view.View;

public class FindViewUtils {

    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static <T extends View> T hold(View root, int id) {
        // The root's tag must be empty or this holder; a tag of any other type fails the cast.
        SparseArray<View> holder = (SparseArray<View>) root.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            root.setTag(holder);
        }

        View childView = holder.get(id);
        if (childView == null) {
            childView = root.findViewById(id);
            holder.put(id, childView);
        }

        return (T) childView;
    }
}
