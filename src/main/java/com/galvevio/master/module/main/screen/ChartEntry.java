package com.galvevio.master.module.main.screen;

/**
 * One row of a ChartListView: its slice colour, the number of students it counts and its name.
 * Package-private fields are read directly by ChartListView.refresh.
 */
public class ChartEntry {

    int color;
    int count;
    String name;

    public ChartEntry(int color, int count, String name) {
        this.color = color;
        this.count = count;
        this.name = name;
    }
}
