package com.sybelio.teacher.homework.normal.set;

import java.util.List;

/** The calls a questions page's script makes to the app (the maker's pages are not in this source), as StartApp steps. */
public final class QuestionsPage {
    private QuestionsPage() {
    }

    /** The page's calls: its questions into the cart as one block, then the cart's count and minutes to the app. */
    public static String putsIntoCart(String block, List<String> ids, int minutes) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            items.append(items.length() == 0 ? "" : ",").append("{\\\"id\\\":\\\"").append(id).append("\\\"}");
        }
        return "external.requestProxy({\"url\":\"https://localhost:8443/v1/cart/add_questions\",\"method\":\"POST\",\"params\":{"
                + "\"cart_type\":\"normal\",\"blocks\":\"[{\\\"category\\\":{\\\"name\\\":\\\"" + block + "\\\"},\\\"items\\\":[" + items + "]}]\"}}),"
                + "external.updateCart({\"question_count\":\"" + ids.size() + "\",\"duration_minutes\":\"" + minutes + "\","
                + "\"cart_detail\":[{\"block_name\":\"" + block + "\",\"block_value\":\"" + ids.size() + "\"}]})";
    }
}
