/*
 * Plain holder of a tab's title and its position, which TabCell reports for clicks and
 * highlighting.
 */
package com.galvevio.base.component.tabs2;

public class TabItem {

    private String title;
    private int index;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
