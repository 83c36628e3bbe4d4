package com.galvevio.master.model;

import java.util.List;

/** One chart's worth of items, as the data source gives it. */
public class PolylineResponse {
    private List<PolylineItem> items;

    public List<PolylineItem> getItems() {
        return items;
    }
}
