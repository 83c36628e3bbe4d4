/*
 * Mutable holder for one page-view event: screen, title, value and chapter. Each constructor fills
 * the fields in that order and leaves the rest null, and any of them can be replaced through a
 * setter. Page.visit reads the title, value and chapter and leaves out the empty ones. It never
 * reads the screen.
 */
package com.galvevio.master.service.statistics;

/**
 * 页面统计bean
 */
public class ScreenStatisticBean {

    private String screen;
    private String title;
    private String value;
    private String chapter;

    /**
     * Only the title is set, so the screen, value and chapter stay null.
     */
    public ScreenStatisticBean(String title){
        this.title = title;

    }

    public ScreenStatisticBean(String screen,String title){
        this.screen = screen;
        this.title = title;
    }

    public ScreenStatisticBean(String screen,String title,String value){
        this.screen = screen;
        this.title = title;
        this.value = value;
    }

    /**
     * Sets all four fields. Page.visit still drops any of the title, value or chapter that is
     * passed as an empty string.
     */
    public ScreenStatisticBean(String screen,String title,String value,String chapter){
        this.screen = screen;
        this.title = title;
        this.value = value;
        this.chapter = chapter;
    }

    public String getChapter() {
        return chapter;
    }

    public String getScreen() {
        return screen;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
