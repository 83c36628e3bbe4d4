package com.galvevio.master.util;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.utils.ReturnTopUtil;

/**
 * Takes a list back to its top when the title bar is tapped (the older screens' name for
 * ReturnTopUtil).
 */
public class ListHelper
{
    public static void scrollToTop(RecyclerView recyclerView)
    {
        ReturnTopUtil.returnTop(recyclerView);
    }

    public static void refresh(RecyclerView recyclerView)
    {
        ReturnTopUtil.returnTop(recyclerView);
    }

    public static void prepare(RecyclerView recyclerView)
    {
        ReturnTopUtil.returnTop(recyclerView);
    }
}
