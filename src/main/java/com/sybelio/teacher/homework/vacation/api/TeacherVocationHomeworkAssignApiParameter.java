/*
 * Builds the request parameters for assigning vacation homework: a start time, a close time and a
 * JSON object that pairs each class id with a book id. buildParameter makes the pairs from two
 * parallel lists. It only reads the fields, so repeated calls give the same map.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherVocationHomeworkAssignApiParameter implements ApiParameter {

    private long startTime;

    private long closeTime;

    /**
     * This list runs parallel to bookIds: entry i of each list forms one pair, so bookIds needs at
     * least as many entries as this list.
     */
    private ArrayList<String> clazzIds;

    private ArrayList<String> bookIds;

    public TeacherVocationHomeworkAssignApiParameter(long startTime, long closeTime, ArrayList<String> clazzIds,
            ArrayList<String> bookIds) {
        this.startTime = startTime;
        this.closeTime = closeTime;
        this.clazzIds = clazzIds;
        this.bookIds = bookIds;
    }

    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap paramMap = new ApiParamMap();

        JSONObject json = null;

        try {
            json = new JSONObject();
            // A null or empty class list leaves clazz_book_map out, but the times are still sent.
            // For example, class ids [a, b] with book ids [x, y] give {"a":"x","b":"y"}. A
            // repeated class id keeps only its last book, because put overwrites the earlier
            // value.
            if (clazzIds != null && clazzIds.size() > 0) {
                int size = clazzIds.size();
                for (int i = 0; i < size; i++) {
                    json.put(clazzIds.get(i), bookIds.get(i));
                }
                paramMap.put("clazz_book_map", new ApiParamMap.ParamData(json.toString(), true));
            }
        } catch (JSONException e) {
            // A JSONException drops only the pairing map; start_time and close_time are still
            // added below.
            e.printStackTrace();
        }

        paramMap.put("start_time", new ApiParamMap.ParamData(String.valueOf(startTime), true));

        paramMap.put("close_time", new ApiParamMap.ParamData(String.valueOf(closeTime), true));

        return paramMap;
    }

}
