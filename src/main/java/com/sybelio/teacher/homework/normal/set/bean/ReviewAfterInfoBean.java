/*
 * Gson model of one recommended package: its names, star count, type, a button action and a nested
 * tree of parts, where each part holds question records. Each level carries its own questionCnt
 * and questionSeconds, so a package and its parts report totals separately. In the sample the
 * package shows 0 and 0, while its one part shows 2 questions and 3000 seconds. Gson skips JSON
 * keys that have no field here, such as contentSubTypeId.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewAfterInfoBean {


    /**
     * packageEnName : CIYUFUXI1
     * packageName : 词汇复习卷(1)
     * id : 2
     * is_word_package : false
     * star : 1
     * packageType : PART_TIME_SAMPLE
     * action : {"buttonAction":"start_study","button":"开始学习"}
     * partPackages : [{"id":2,"partName":"","questions":[{"contentSubTypeId":110,"catalogId":62,"docId":"457ba49a-01c5-4f9a-9298-77790e9b8ef3","knowledgePointId":"657c3c354a3bc97525717ac32ed5637c","feature":0,"score":1,"seconds":0,"contentTypeId":1,"tagId":4042,"tagCode":6046338,"difficulty":10},{"contentSubTypeId":110,"catalogId":62,"docId":"06ac367d-3a94-4bd1-bcf4-c01f6f4b3197","knowledgePointId":"d224f6ed9f8f57747c7b2b56b5f5a3a0","feature":0,"score":1,"seconds":0,"contentTypeId":1,"tagId":4042,"tagCode":6046338,"difficulty":10}],"questionCnt":2,"questionSeconds":3000}]
     * contentSubTypeName : 词汇
     * questionCnt : 0
     * questionSeconds : 0
     */

    @SerializedName("packageEnName")
    public String packageEnName;
    @SerializedName("packageName")
    public String packageName;
    /**
     * The JSON sends id as a number, 2 in the sample; Gson's String adapter takes a number token
     * as its text, so this field holds "2".
     */
    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    /**
     * When the key is absent from the JSON, this boolean stays false; the same holds for isShowNew
     * below.
     */
    @SerializedName("is_word_package")
    public boolean isWordPackage;
    @SerializedName("star")
    public int star;
    @SerializedName("packageType")
    public String packageType;
    /**
     * The JSON key is action, not actions; it reuses the button description type, for example
     * start_study with its label.
     */
    @SerializedName("action")
    public QuestionBankBaseBean actions;
    @SerializedName("partPackages")
    public List<PartPackagesBean> partPackages;
    @SerializedName("contentSubTypeName")
    public String contentSubTypeName;
    @SerializedName("questionCnt")
    public int questionCnt;
    @SerializedName("questionSeconds")
    public int questionSeconds;
    @SerializedName("is_show_new")
    public boolean isShowNew;

    /**
     * One part of a package; its id is an int here, whereas the package id above is a String.
     */
    public static class PartPackagesBean {
        /**
         * id : 2
         * partName :
         * questions : [{"contentSubTypeId":110,"catalogId":62,"docId":"457ba49a-01c5-4f9a-9298-77790e9b8ef3","knowledgePointId":"657c3c354a3bc97525717ac32ed5637c","feature":0,"score":1,"seconds":0,"contentTypeId":1,"tagId":4042,"tagCode":6046338,"difficulty":10},{"contentSubTypeId":110,"catalogId":62,"docId":"06ac367d-3a94-4bd1-bcf4-c01f6f4b3197","knowledgePointId":"d224f6ed9f8f57747c7b2b56b5f5a3a0","feature":0,"score":1,"seconds":0,"contentTypeId":1,"tagId":4042,"tagCode":6046338,"difficulty":10}]
         * questionCnt : 2
         * questionSeconds : 3000
         */

        @SerializedName("id")
        public int id;
        @SerializedName("partName")
        public String partName;
        @SerializedName("questionCnt")
        public int questionCnt;
        @SerializedName("questionSeconds")
        public int questionSeconds;
        /**
         * Null when the key is absent; otherwise it holds one entry per question, two in the
         * sample.
         */
        @SerializedName("questions")
        public List<QuestionsBean> questions;

        /**
         * One question entry. Number keys fill the int fields; a key missing from the JSON leaves
         * its int at 0 and its String at null, as contentType2Id would be with the sample.
         */
        public static class QuestionsBean {
            /**
             * catalogId : 62
             * docId : 457ba49a-01c5-4f9a-9298-77790e9b8ef3
             * knowledgePointId : 657c3c354a3bc97525717ac32ed5637c
             * feature : 0
             * score : 1
             * seconds : 0
             * contentTypeId : 1
             * tagId : 4042
             * tagCode : 6046338
             * difficulty : 10
             */

            @SerializedName("contentType2Id")
            public String contentType2Id;
            @SerializedName("catalogId")
            public int catalogId;
            @SerializedName("docId")
            public String docId;
            @SerializedName("knowledgePointId")
            public String knowledgePointId;
            @SerializedName("feature")
            public int feature;
            /**
             * score is a String although the sample sends 1, so Gson stores the text "1"; parse it
             * before doing any arithmetic.
             */
            @SerializedName("score")
            public String score;
            @SerializedName("seconds")
            public int seconds;
            @SerializedName("contentTypeId")
            public int contentTypeId;
            @SerializedName("tagId")
            public int tagId;
            @SerializedName("tagCode")
            public int tagCode;
            @SerializedName("difficulty")
            public int difficulty;
        }
    }
}
