/*
 * Two-level textbook catalogue: a series node (node_level 2 in the sample) holds book nodes
 * (node_level 3) whose parent_id equals the series _id. Gson fills both levels from JSON, and both
 * implement Parcelable so the tree can be handed between Android components. The series writes its
 * scalar fields and then the book list, and each book writes itself when that list is flattened.
 * In the sample, rank falls from 6 to 1 across the six books.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherSynSetBookSeriesInfoBean implements Parcelable {
    /**
     * _id : 60da4098ba31e879d5e6ce2b
     * name : 人教版
     * parent_id : 60da408eba31e879d5e6ce27
     * rank : 7
     * node_level : 2
     * alias : 人教版
     * short_name : 人教
     * book_list : [{"_id":"5855118591f611e9b6aba3118013c0ba","name":"一年级语文上册","parent_id":"60da4098ba31e879d5e6ce2b","rank":6,"node_level":3,"alias":"一年级语文上册","short_name":"一上","clazz_level":1,"term_type":1},{"_id":"5855135091f611e9b6aba6a7801655ba","name":"一年级语文下册","parent_id":"60da4098ba31e879d5e6ce2b","rank":5,"node_level":3,"alias":"一年级语文下册","short_name":"一下","clazz_level":1,"term_type":2},{"_id":"5855199b91f611e9b6aaa4167a29ffe1","name":"二年级语文上册","parent_id":"60da4098ba31e879d5e6ce2b","rank":4,"node_level":3,"alias":"二年级语文上册","short_name":"二上","clazz_level":2,"term_type":1},{"_id":"585514ee91f611e9b6aba51781e7b2f9","name":"二年级语文下册","parent_id":"60da4098ba31e879d5e6ce2b","rank":3,"node_level":3,"alias":"二年级语文下册","short_name":"二下","clazz_level":2,"term_type":2},{"_id":"585517c091f611e9b6abaae1e8c20ec6","name":"三年级语文上册","parent_id":"60da4098ba31e879d5e6ce2b","rank":2,"node_level":3,"alias":"三年级语文上册","short_name":"三上","clazz_level":3,"term_type":1},{"_id":"585518e091f611e9b6abb03d723ae0de","name":"三年级语文下册","parent_id":"60da4098ba31e879d5e6ce2b","rank":1,"node_level":3,"alias":"三年级语文下册","short_name":"三下","clazz_level":3,"term_type":2}]
     */

    @SerializedName("_id")
    public String _id;
    @SerializedName("name")
    public String name;
    @SerializedName("parent_id")
    public String parent_id;
    @SerializedName("rank")
    public int rank;
    @SerializedName("node_level")
    public int node_level;
    @SerializedName("alias")
    public String alias;
    @SerializedName("short_name")
    public String short_name;
    @SerializedName("book_list")
    public List<BookListBean> book_list;

    public TeacherSynSetBookSeriesInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is _id, name, alias, rank, node_level, parent_id, short_name, book_list,
        // which is not the declaration order. The Parcel constructor reads the same sequence, so
        // both must change together.
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeInt(this.rank);
        dest.writeInt(this.node_level);
        dest.writeString(this.parent_id);
        dest.writeString(this.short_name);
        // writeList stores each book as a generic value: its class name followed by its own
        // writeToParcel output. The reader therefore needs a class loader that can find
        // BookListBean.
        dest.writeList(this.book_list);
    }

    protected TeacherSynSetBookSeriesInfoBean(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.alias = in.readString();
        this.rank = in.readInt();
        this.node_level = in.readInt();
        this.parent_id = in.readString();
        this.short_name = in.readString();
        // A fresh list is made because readList appends into an existing list. If a null list was
        // written, its count is -1 and nothing is added, so the field comes back empty rather than
        // null.
        this.book_list = new ArrayList<BookListBean>();
        in.readList(this.book_list, BookListBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it rebuilds a series from a Parcel,
     * including from inside the typed list of TeacherSynSetBookInfoBaseBean.
     */
    public static final Creator<TeacherSynSetBookSeriesInfoBean> CREATOR = new Creator<TeacherSynSetBookSeriesInfoBean>() {
        @Override
        public TeacherSynSetBookSeriesInfoBean createFromParcel(Parcel source) {
            return new TeacherSynSetBookSeriesInfoBean(source);
        }

        @Override
        public TeacherSynSetBookSeriesInfoBean[] newArray(int size) {
            return new TeacherSynSetBookSeriesInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One textbook in the series; clazz_level and term_type arrive as ints. In the sample, the
     * first-grade upper volume has clazz_level 1 with term_type 1, and the lower volume has
     * term_type 2.
     */
    public static class BookListBean implements Parcelable {
        /**
         * _id : 5855118591f611e9b6aba3118013c0ba
         * name : 一年级语文上册
         * parent_id : 60da4098ba31e879d5e6ce2b
         * rank : 6
         * node_level : 3
         * alias : 一年级语文上册
         * short_name : 一上
         * clazz_level : 1
         * term_type : 1
         */

        @SerializedName("_id")
        public String _id;
        @SerializedName("name")
        public String name;
        @SerializedName("parent_id")
        public String parent_id;
        @SerializedName("rank")
        public int rank;
        @SerializedName("node_level")
        public int node_level;
        @SerializedName("alias")
        public String alias;
        @SerializedName("short_name")
        public String short_name;
        @SerializedName("clazz_level")
        public int clazz_level;
        @SerializedName("term_type")
        public int term_type;

        public BookListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine values go out in the same order the Parcel constructor reads them, so a new
            // field must be added at the same position in both places.
            dest.writeString(this._id);
            dest.writeString(this.name);
            dest.writeString(this.alias);
            dest.writeInt(this.rank);
            dest.writeInt(this.node_level);
            dest.writeString(this.parent_id);
            dest.writeString(this.short_name);
            dest.writeInt(this.clazz_level);
            dest.writeInt(this.term_type);
        }


        protected BookListBean(Parcel in) {
            this._id = in.readString();
            this.name = in.readString();
            this.alias = in.readString();
            this.rank = in.readInt();
            this.node_level = in.readInt();
            this.parent_id = in.readString();
            this.short_name = in.readString();
            this.clazz_level = in.readInt();
            this.term_type = in.readInt();
        }

        public static final Creator<BookListBean> CREATOR = new Creator<BookListBean>() {
            @Override
            public BookListBean createFromParcel(Parcel source) {
                return new BookListBean(source);
            }

            @Override
            public BookListBean[] newArray(int size) {
                return new BookListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
