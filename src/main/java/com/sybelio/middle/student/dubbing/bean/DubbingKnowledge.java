/*
 * Describes one row of the knowledge list. Its itemType field is read straight from JSON and names
 * the row kind, and getItemType passes it on to select the layout that DubbingKnowledgeAdapter
 * registered for that kind.
 */
package com.sybelio.middle.student.dubbing.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class DubbingKnowledge implements MultiItemEntity {

    /**
     * These values must match the itemType numbers in the JSON, since nothing maps between the
     * two.
     */
    public static final int TYPE_GROUP = 1;

    public static final int TYPE_WORD = 2;

    public static final int TYPE_GRAMMAR = 3;

    public static final int SPAN_FULL = 1;

    public static final int SPAN_HALF = 2;

    @SerializedName("itemType")
    public int itemType;

    @SerializedName("spanSize")
    public int spanSize;                   //一行占的列数

    @SerializedName("title")
    public String title;                   //当且仅当 是组的时候 有值

    @SerializedName("word")
    public String word;                   //当是 词、词组和语法时 有值

    @SerializedName("des")
    public String description;                   //当是 词、词组和语法时 有值

    @SerializedName("audioUrl")
    public String audioUrl;

    @Override
    public int getItemType() {
        return itemType;
    }
}
