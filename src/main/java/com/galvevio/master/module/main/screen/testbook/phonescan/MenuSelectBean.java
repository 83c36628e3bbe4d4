package com.galvevio.master.module.main.screen.testbook.phonescan;

import com.galvevio.base.bean.SelectBean;

/**
 * Plain holder of an id and a title for a menu entry. getTitle overrides SelectBean's, so callers
 * get this field, which stays null until setTitle is called.
 */
public class MenuSelectBean extends SelectBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
