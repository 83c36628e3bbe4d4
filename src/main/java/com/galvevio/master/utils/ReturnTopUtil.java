/*
 * Smoothly scrolls the given RecyclerView back to its first item, position 0.
 */
package com.galvevio.master.utils;

import androidx.recyclerview.widget.RecyclerView;

public class ReturnTopUtil {

    public static void returnTop(RecyclerView recyclerView){
        recyclerView.smoothScrollToPosition(0);
    }

}
