/*
 * Maps the JSON response for one uploaded student answer. Gson fills the public fields directly,
 * so there are no accessors, and every nested object is reached through the data field. Data
 * combines the stored solution record for the question, the submitted answers with their numbers,
 * an is_correct flag and an ai_answer_info block that holds image addresses, sizes, point lists
 * and per-answer judge values. Each nested class implements Serializable, so a Data tree can go
 * through Java serialization whole. Numeric fields use Integer, so an absent key leaves null.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also reads the fields declared in ResultBean from the same top-level JSON object, and the
 * payload sits under the data key.
 */
public class SimpleStudentUploadAnswerDetail extends ResultBean {

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable{

        @SerializedName("solution")
        public Solution  solution;

        @SerializedName("answers")
        public List<Answers> answers;
        /**
         * Being an Integer, it stays null when is_correct is missing, and unboxing it to int would
         * then throw a NullPointerException.
         */
        @SerializedName("is_correct")
        public Integer isCorrect;

        @SerializedName("ai_answer_info")
        public AiAnswerInfo aiAnswerInfo;

        public static class Answers implements Serializable{
            @SerializedName("answer_no")
            public Integer answerNo;
            @SerializedName("answer")
            public String answer;
        }

        public static class Solution implements Serializable{
            @SerializedName("keypoint_ids")
            public String keypointIds;
            @SerializedName("question_id")
            public String questionId;
            @SerializedName("analysis")
            public String analysis;
            @SerializedName("status")
            public Integer status;
            @SerializedName("create_user_id")
            public Integer createUserId;
            /**
             * With a default Gson setup an Object field takes whatever shape arrives: a map for a
             * JSON object, a list for an array, a Double for any number, or a String or Boolean.
             * The same holds for create_user, keypoint_ids_new and topic.
             */
            @SerializedName("keypoint_order")
            public Object keypointOrder;
            @SerializedName("is_block")
            public Integer isBlock;
            @SerializedName("remark")
            public String remark;
            @SerializedName("update_user")
            public String updateUser;
            @SerializedName("id")
            public String id;
            @SerializedName("create_user")
            public Object createUser;
            @SerializedName("method")
            public String method;
            @SerializedName("keypoint_ids_new")
            public Object keypointIdsNew;
            @SerializedName("update_time")
            public String updateTime;
            @SerializedName("title")
            public String title;
            @SerializedName("auto_increment_id")
            public Integer autoIncrementId;
            @SerializedName("type")
            public String type;
            @SerializedName("topic")
            public Object topic;
            @SerializedName("create_time")
            public String createTime;
            @SerializedName("answer")
            public String answer;
            @SerializedName("source")
            public String source;
            @SerializedName("source_type")
            public String sourceType;
            @SerializedName("n_source")
            public String nSource;
            @SerializedName("website")
            public String website;
            @SerializedName("options")
            public String options;
            @SerializedName("source_year")
            public Integer sourceYear;

            @SerializedName("option_a")
            public String optionA;
            @SerializedName("option_b")
            public String optionB;
            @SerializedName("option_c")
            public String optionC;
            @SerializedName("option_d")
            public String optionD;


        }

        public static class AiAnswerInfo implements Serializable {
            /**
             * Answers here resolves to the AiAnswerInfo.Answers class below, which shadows
             * Data.Answers, so these elements carry text, judge and coordinates instead of
             * answer_no and answer.
             */
            @SerializedName("answers")
            public List<Answers> answers;
            @SerializedName("img_width")
            public Integer imgWidth;
            @SerializedName("img_height")
            public Integer imgHeight;
            @SerializedName("ai_img_url")
            public String aiImgUrl;
            @SerializedName("origin_img_url")
            public String originImgUrl;
            @SerializedName("coordinate")
            public List<Coordinate> coordinate;
            @SerializedName("question_type")
            public Integer questionType;
            @SerializedName("judge")
            public Integer judge;
            @SerializedName("submit_id")
            public String submitId;
            @SerializedName("subject_qid")
            public String subjectQid;

            public static class Coordinate implements Serializable {

                @SerializedName("x")
                public Integer x;
                @SerializedName("y")
                public Integer y;
            }

            public static class Answers implements Serializable{
                /**
                 * Coordinate here is this class's own nested Coordinate, a separate type from
                 * AiAnswerInfo.Coordinate with the same x and y fields.
                 */
                @SerializedName("coordinate")
                public List<Coordinate> coordinate;
                @SerializedName("text")
                public String text;
                @SerializedName("judge")
                public Integer judge;


                public static class Coordinate implements Serializable {

                    @SerializedName("x")
                    public Integer x;
                    @SerializedName("y")
                    public Integer y;
                }
            }

        }
    }
}
