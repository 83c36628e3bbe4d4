package com.galvevio.master.model;

import java.util.List;

/**
 * The circle polyline chart's demo data source (CirclePolylineView reads JSON and charts the first
 * element of data). The original's content is not in the tree: this demo gives five spokes.
 */
public class JsonSource {
    public static final String JSON = "{\"data\":[{\"items\":["
            + "{\"name\":\"数与代数\",\"percent\":80},"
            + "{\"name\":\"图形与几何\",\"percent\":65},"
            + "{\"name\":\"统计与概率\",\"percent\":90},"
            + "{\"name\":\"综合与实践\",\"percent\":50},"
            + "{\"name\":\"计算\",\"percent\":70}]}]}";

    private List<PolylineResponse> data;

    public List<PolylineResponse> getData() {
        return data;
    }
}
