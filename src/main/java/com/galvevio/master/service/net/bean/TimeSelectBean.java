/*
 * Selectable item for a time value; the title the SelectBean base asks for is the stored time
 * string itself.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.base.bean.SelectBean;

public class TimeSelectBean extends SelectBean {


    public String time;

    public TimeSelectBean(String time) {
        this.time = time;
    }

    @Override
    public String getTitle() {
        return time;
    }
}
