/*
 * Filter options for listening and speaking content: default choices plus lists of semesters,
 * grades, types, years and tags. Fields without @SerializedName are read by Gson under their own
 * names, so keys such as semesters and grades match the Java names. The five option lists start
 * empty, so a missing key leaves an empty list, while defaultValue and knowledgePointBeans stay
 * null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherListenSpeakConfig implements Serializable {

    public static final int TERM_ONE = 0;
    public static final int TERM_TWO = 1;

    /**
     * Read under the key current_term and 0 when absent.
     */
    public int current_term; // 当前时间的学期

    @SerializedName("default_config")
    public DefaultItem defaultValue; // 默认条件

    public List<SemesterItem> semesters = new ArrayList<SemesterItem>(); // 学期
    @SerializedName("knowledge_point_type")
    public List<KnowledgePointBean> knowledgePointBeans; //知识点类型
    public List<GradeItem> grades = new ArrayList<GradeItem>(); // 年级
    public List<TypeItem> types = new ArrayList<TypeItem>(); // 类型
    public List<YearItem> years = new ArrayList<YearItem>(); // 年份
    public List<TagsItem> tags = new ArrayList<TagsItem>(); // 标签

    // 默认选项
    public static class DefaultItem implements Serializable {
        public int region_pro_id; // 省ID
        public int region_city_id; // 市ID
        public String region; // 默认地区名称

        public int grade_id; // 年级ID
        public String grade; // 默认年级名称

        public int semester_id; // 学期ID
        public String semester; // 默认学期名称
        public String year;//默认年份
        public int year_id;//默认年份ID
        public String type;//默认类型
        public int type_id;//默认类型ID

        /**
         * Debug text covering only the region, grade and semester ids and names; the year and type
         * fields are not part of it.
         */
        @Override
        public String toString() {
            return "DefaultItem{" + "region_pro_id=" + region_pro_id + ", region_city_id=" + region_city_id
                    + ", region='" + region + '\'' + ", grade_id=" + grade_id + ", grade='" + grade + '\''
                    + ", semester_id=" + semester_id + ", semester='" + semester + '\'' + '}';
        }
    }

    /**
     * Each item class here has only argument constructors, so Gson builds list entries without
     * running any of them and fills fields straight from the JSON.
     */
    public static class GradeItem implements Serializable {
        public int grade_id;  //  年级ID
        public String name;

        public GradeItem(int grade_id, String name) {
            this.grade_id = grade_id;
            this.name = name;
        }
    }

    public static class SemesterItem implements Serializable {
        public int sem_id;
        public String name;
        public int grade_id;

        /**
         * The two-argument form leaves grade_id at 0, while the three-argument form sets it.
         */
        public SemesterItem(int sem_id, String name) {
            this.sem_id = sem_id;
            this.name = name;
        }

        public SemesterItem(int sem_id, String name, int grade_id) {
            this.sem_id = sem_id;
            this.name = name;
            this.grade_id = grade_id;
        }
    }

    public static class YearItem implements Serializable {
        public int year_id;
        public String name;

        public YearItem(int year_id, String name) {
            this.year_id = year_id;
            this.name = name;
        }
    }

    public static class TypeItem implements Serializable {
        public int type_id;
        public String name;

        public TypeItem(int type_id, String name) {
            this.type_id = type_id;
            this.name = name;
        }
    }

    public static class TagsItem implements Serializable {
        public int tag_id;
        public String name;

        public TagsItem(int tag_id, String name) {
            this.tag_id = tag_id;
            this.name = name;
        }
    }

}
