/*
 * Maps a knowledge-point tree read by Gson. A top object with ids, name and alias holds a list of
 * parent nodes, and each parent node has its ancestors and a list of child points. Parent and
 * child nodes each carry a QuestionBankBaseBean action.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;

import java.util.List;

public class KnowledgePointChildBean {

    @SerializedName("bk_id")
    public String bkId;

    @SerializedName("name")
    public String name;

    @SerializedName("alias")
    public String alias;

    @SerializedName("series_id")
    public String seriesId;

    @SerializedName("list")
    public List<ParentKnowledgePointBean> ParentListBean;

    public static class ParentKnowledgePointBean {
        /**
         * The same _id key lands in id here but in _id on ChildKnowledgePointBean.
         */
        @SerializedName("_id")
        public String id;
        @SerializedName("action")
        public QuestionBankBaseBean action;
        @SerializedName("parent_id")
        public String parentId;
        @SerializedName("ancestors")
        public List<AncestorsBean> ancestors;
        @SerializedName("name")
        public String name;
        @SerializedName("knowledge_point_list")
        public List<ChildKnowledgePointBean> knowledgePointList;

        /**
         * Each ancestor records an id, a node type string and an integer node level.
         */
        public static class AncestorsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("node_type")
            public String node_type;
            @SerializedName("node_level")
            public int node_level;
        }

        public static class ChildKnowledgePointBean {
            @SerializedName("name")
            public String name;
            @SerializedName("_id")
            public String _id;
            @SerializedName("action")
            public QuestionBankBaseBean action;
        }
    }

}
