package com.galvevio.master.util;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.utils.ReturnTopUtil;

/**
 * Takes a list back to its top when the title bar is tapped (the older screens' name for
 * ReturnTopUtil). Most of those screens still hold the support library's RecyclerView, which
 * scrolls back the same way.
 */
public class ListHelper
{
    public static void scrollToTop(RecyclerView recyclerView)
    {
        ReturnTopUtil.returnTop(recyclerView);
    }

    public static void scrollToTop(android.support.v7.widget.RecyclerView recyclerView)
    {
        recyclerView.smoothScrollToPosition(0);
    }

    public static void refresh(RecyclerView recyclerView)
    {
        ReturnTopUtil.returnTop(recyclerView);
    }

    public static void prepare(android.support.v7.widget.RecyclerView recyclerView)
    {
        recyclerView.smoothScrollToPosition(0);
    }
}
