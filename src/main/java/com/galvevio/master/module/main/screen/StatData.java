/*
 * Holds one chart's total, title and entry list. The fields are package-visible and are read
 * directly by ChartListView.refresh.
 */
package com.galvevio.master.module.main.screen;

import java.util.ArrayList;
import java.util.List;

public class StatData {

    int total;
    String title;
    List<ChartEntry> items = new ArrayList<>();

    public StatData(int total, String title, List<ChartEntry> items) {
        this.total = total;
        this.title = title;
        this.items = items;
    }
}
