/*
 * Plain range shape: a type plus a detail holding class id, team list and group id.
 */
package com.sybelio.teacher.bean;

import java.util.List;

public class AssignRangeBeans {
    public String type;
    public DetailBeans detail;

    public static class DetailBeans {
        public int clazz_id;
        public List<String> team_list;
        public int group_id;
    }
}
