/*
 * Models one textbook edition as a tree of units and lessons parsed by Gson, plus selection state
 * held on the client. That state covers the chosen unit and lesson ids and names, their indexes in
 * the lists, and records of the neighbouring lessons for stepping backward and forward. All three
 * levels implement Parcelable, but each writes only part of its fields: the book writes ids, names
 * and the unit list, each unit writes alias, id and its lessons, and each lesson writes alias, id
 * and name. Anything not written is reset on the way back by field initialisers or Java defaults.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TextbookChaptersInfoBean implements Parcelable {
    /**
     * alias : 2020春
     * node_level : 3
     * rank : 0
     * _id : 5e8779b9b2257b82d60161dd
     * name : 2020春
     * clazz_level : 3
     * short_name : 2020春
     * selectid : 通过上级的ID逐级选中
     * selectLessonId : 5e87a71ab2257b82d60e4666
     * selectLessonName : 第一单元 大话水浒
     * selectUnitId : 5e87a651b2257b82d60e6db9
     * selectUnitName : 第一单元
     * unit_list : [{"name":"第一单元","node_level":4,"parent_id":"5e8779b9b2257b82d60161dd","rank":"0","short_name":"第一单元","alias":"第一单元","_id":"5e8781d1b2257b82d60c72f2","lesson_list":[{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"4","short_name":"第一单元 大话水浒","alias":"第一单元 大话水浒","_id":"5e87918bb2257b82d60d1307","name":"第一单元 大话水浒"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"3","short_name":"第一单元 2","alias":"第一单元 2","_id":"5e87918bb2257b82d60d1308","name":"第一单元 2"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"2","short_name":"第一单元 3","alias":"第一单元 3","_id":"5e87918bb2257b82d60d1309","name":"第一单元 3"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"1","short_name":"第一单元 4","alias":"第一单元 4","_id":"5e87918bb2257b82d60d1317","name":"第一单元 4"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"0","short_name":"第一单元 一个大黄蜂的午后","alias":"第一单元 一个大黄蜂的午后","_id":"5e87918bb2257b82d60d1415","name":"第一单元 一个大黄蜂的午后"}]}]
     */
    @SerializedName("alias")
    public String alias;
    @SerializedName("node_level")
    public int nodeLevel;
    @SerializedName("rank")
    public int rank;
    /**
     * The node's own _id is stored under the name selectid; in the sample it is the book id that
     * each unit lists as its parent_id.
     */
    @SerializedName("_id")
    public String selectid;
    @SerializedName("name")
    public String name;
    @SerializedName("clazz_level")
    public int clazzLevel;
    @SerializedName("short_name")
    public String shortName;
    @SerializedName("term_type")
    public int termType;
    @SerializedName("selectLessonId")
    public String selectLessonId;
    @SerializedName("selectLessonName")
    public String selectLessonName;
    @SerializedName("selectUnitId")
    public String selectUnitId;
    @SerializedName("selectUnitName")
    public String selectUnitName;
    /**
     * Starts as an empty list. Gson builds this class through its public no-arg constructor, so
     * when unit_list is missing from the JSON the empty list stays, while an explicit null
     * replaces it with null.
     */
    @SerializedName("unit_list")
    public List<UnitListBean> unit_list = new ArrayList<>();

    /**
     * Both flags start true and neither is written to the Parcel, so a copy rebuilt from a Parcel
     * always has both set to true again.
     */
    public boolean isHaveLast = true;//是否有上一课
    public boolean isHaveNext = true;//是否有下一课
    /**
     * Neither neighbour record is parcelled either, so both are null in a rebuilt copy.
     */
    public SelectBookChapterMiddleBean lastBean;//记录当前单元和课的上一课
    public SelectBookChapterMiddleBean nextBean;//记录当前单元和课的下一课
    /**
     * -1 is never a valid list index, so it marks that no position has been recorded yet; like the
     * neighbour fields, both indexes return to -1 after parcelling.
     */
    public int selectUnitIndex = -1;//在当前集合中的角标，方便找下一课。
    public int selectLessonIndex = -1;//在当前集合中的角标，方便找下一课。

    public TextbookChaptersInfoBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is alias, selectid, clazzLevel, name, the four selection strings, then
        // unit_list, and the constructor below reads the same sequence. nodeLevel, rank, shortName
        // and termType are not written and read back as 0 or null.
        dest.writeString(this.alias);
        dest.writeString(this.selectid);
        dest.writeInt(this.clazzLevel);
        dest.writeString(this.name);
        dest.writeString(this.selectLessonId);
        dest.writeString(this.selectLessonName);
        dest.writeString(this.selectUnitId);
        dest.writeString(this.selectUnitName);
        dest.writeList(this.unit_list);
    }


    protected TextbookChaptersInfoBean(Parcel in) {
        this.alias = in.readString();
        this.selectid = in.readString();
        this.clazzLevel = in.readInt();
        this.name = in.readString();
        this.selectLessonId = in.readString();
        this.selectLessonName = in.readString();
        this.selectUnitId = in.readString();
        this.selectUnitName = in.readString();
        // readList appends, so the list is created first; a null unit_list written out comes back
        // as this empty list.
        this.unit_list = new ArrayList<UnitListBean>();
        in.readList(this.unit_list, UnitListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TextbookChaptersInfoBean> CREATOR = new Parcelable.Creator<TextbookChaptersInfoBean>() {
        @Override
        public TextbookChaptersInfoBean createFromParcel(Parcel source) {
            return new TextbookChaptersInfoBean(source);
        }

        @Override
        public TextbookChaptersInfoBean[] newArray(int size) {
            return new TextbookChaptersInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A unit node (node_level 4 in the sample) whose parentId is the book's _id. rank arrives as a
     * quoted string such as "0", which matches the String type.
     */
    public static class UnitListBean implements Parcelable {
        /**
         * name : 第一单元
         * node_level : 4
         * parent_id : 5e8779b9b2257b82d60161dd
         * rank : 0
         * short_name : 第一单元
         * alias : 第一单元
         * _id : 5e8781d1b2257b82d60c72f2
         * lesson_list : [{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"4","short_name":"第一单元 大话水浒","alias":"第一单元 大话水浒","_id":"5e87918bb2257b82d60d1307","name":"第一单元 大话水浒"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"3","short_name":"第一单元 2","alias":"第一单元 2","_id":"5e87918bb2257b82d60d1308","name":"第一单元 2"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"2","short_name":"第一单元 3","alias":"第一单元 3","_id":"5e87918bb2257b82d60d1309","name":"第一单元 3"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"1","short_name":"第一单元 4","alias":"第一单元 4","_id":"5e87918bb2257b82d60d1317","name":"第一单元 4"},{"node_level":5,"parent_id":"5e8781d1b2257b82d60c72f2","rank":"0","short_name":"第一单元 一个大黄蜂的午后","alias":"第一单元 一个大黄蜂的午后","_id":"5e87918bb2257b82d60d1415","name":"第一单元 一个大黄蜂的午后"}]
         */

        @SerializedName("name")
        public String name;
        @SerializedName("node_level")
        public int nodeLevel;
        @SerializedName("parent_id")
        public String parentId;
        @SerializedName("rank")
        public String rank;
        @SerializedName("short_name")
        public String shortName;
        @SerializedName("alias")
        public String alias;
        @SerializedName("_id")
        public String id;
        @SerializedName("lesson_list")
        public List<LessonListBean> lesson_list;

        public UnitListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only alias, id and lesson_list are parcelled; name, nodeLevel, parentId, rank and
            // shortName are null or 0 in a rebuilt unit.
            dest.writeString(this.alias);
            dest.writeString(this.id);
            // Each lesson goes out with its class name, which readList resolves through the class
            // loader of LessonListBean.
            dest.writeList(this.lesson_list);
        }


        protected UnitListBean(Parcel in) {
            this.alias = in.readString();
            this.id = in.readString();
            this.lesson_list = new ArrayList<LessonListBean>();
            in.readList(this.lesson_list, LessonListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<UnitListBean> CREATOR = new Parcelable.Creator<UnitListBean>() {
            @Override
            public UnitListBean createFromParcel(Parcel source) {
                return new UnitListBean(source);
            }

            @Override
            public UnitListBean[] newArray(int size) {
                return new UnitListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A lesson node (node_level 5) under a unit; in the sample the five lessons carry rank "4"
         * down to "0" in list order.
         */
        public static class LessonListBean implements Parcelable {
            /**
             * node_level : 5
             * parent_id : 5e8781d1b2257b82d60c72f2
             * rank : 4
             * short_name : 第一单元 大话水浒
             * alias : 第一单元 大话水浒
             * _id : 5e87918bb2257b82d60d1307
             * name : 第一单元 大话水浒
             */

            @SerializedName("node_level")
            public int nodeLevel;
            @SerializedName("parent_id")
            public String parentId;
            @SerializedName("rank")
            public String rank;
            @SerializedName("short_name")
            public String shortName;
            @SerializedName("alias")
            public String alias;
            @SerializedName("_id")
            public String id;
            @SerializedName("name")
            public String name;

            public LessonListBean() {
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Three strings go out in the order alias, id, name, matched by the Parcel
                // constructor; nodeLevel, parentId, rank and shortName are not carried.
                dest.writeString(this.alias);
                dest.writeString(this.id);
                dest.writeString(this.name);
            }


            protected LessonListBean(Parcel in) {
                this.alias = in.readString();
                this.id = in.readString();
                this.name = in.readString();
            }

            public static final Creator<LessonListBean> CREATOR = new Creator<LessonListBean>() {
                @Override
                public LessonListBean createFromParcel(Parcel source) {
                    return new LessonListBean(source);
                }

                @Override
                public LessonListBean[] newArray(int size) {
                    return new LessonListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

    }
}
