package com.galvevio.master.service.net.bean;

import com.galvevio.base.bean.SelectBean;

/**
 * An option of the bottom operation popup (key 232 of command 2100): an id that comes back with
 * command 1900 under key 233, and the label shown for it.
 */
public class OperaSelectBean extends SelectBean {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
