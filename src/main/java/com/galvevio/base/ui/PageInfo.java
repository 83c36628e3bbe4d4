/*
 * A holder for a page's title and subtitle, set only in the constructor and read by
 * BasePage.dispatchPageInfo.
 */
package com.galvevio.base.ui;

public class PageInfo {
    private String title;
    private String subtitle;
    final BasePage page;

    public PageInfo(BasePage page, String title, String subtitle) {
        this.page = page;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
