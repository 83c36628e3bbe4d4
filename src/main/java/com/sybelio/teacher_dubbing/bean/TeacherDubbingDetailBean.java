/*
 * Maps a dubbing material's detail reply onto public fields, which fastjson fills using the names
 * in each @JSONField annotation. The reply's data object becomes DataBean. DataBean nests a
 * category, a list of videos that each carry their own subtitle sentences, the key words and
 * grammars from the student dubbing package, and a list of extension entries. Two kinds of bean
 * are declared: those reached from DataBean fields, and a question chain built from QuestionBean.
 * A few fields have no @JSONField annotation and sit beside the parsed values.
 */
package com.sybelio.teacher_dubbing.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.sybelio.library.teacher_base_library.bean.TeacherBaseResponseBean;
import com.sybelio.middle.student.dubbing.bean.KeyGrammar;
import com.sybelio.middle.student.dubbing.bean.KeyWord;

import java.util.List;

public class TeacherDubbingDetailBean extends TeacherBaseResponseBean {

    /**
     * Holds the whole payload, and stays null when the reply has no data member.
     */
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "_id")
        public String _id;
        @JSONField(name = "default_doc_id")
        public String default_doc_id;
        @JSONField(name = "video_name")
        public String video_name;
        @JSONField(name = "cover_url")
        public String cover_url;
        @JSONField(name = "cover_thumbnail_url")
        public String cover_thumbnail_url;
        @JSONField(name = "cover_url_16_9")
        public String cover_url_16_9;
        @JSONField(name = "cover_url_1_1")
        public String cover_url_1_1;
        @JSONField(name = "dubbing_type")
        public String dubbing_type;
        @JSONField(name = "chinese_origin")
        public String chinese_origin;
        @JSONField(name = "english_origin")
        public String english_origin;
        @JSONField(name = "rank")
        public int rank;
        @JSONField(name = "creator_id")
        public String creator_id;

        /**
         * Kept as a raw string, so any structure inside it is not parsed at this level.
         */
        @JSONField(name = "question_boxs")
        public String question_boxs;
        @JSONField(name = "normal_question_id")
        public String normal_question_id;
        @JSONField(name = "category")
        public CategoryBean category;
        @JSONField(name = "category_id")
        public String category_id;
        @JSONField(name = "category_parent_id")
        public String category_parent_id;
        @JSONField(name = "category_parent_name")
        public String category_parent_name;
        @JSONField(name = "generate_questions")
        public boolean generate_questions;
        @JSONField(name = "video_summary")
        public String video_summary;
        @JSONField(name = "copyright_owner")
        public String copyright_owner;
        /**
         * Declared as Object, so the reply may put a number, a string or a nested value here
         * without a type mismatch.
         */
        @JSONField(name = "match_word_count")
        public Object match_word_count;
        @JSONField(name = "subject_id")
        public int subject_id;
        @JSONField(name = "video_from")
        public String video_from;
        @JSONField(name = "difficult")
        public int difficult;
        /**
         * Each entry is one clip that carries its own sentence list; see VideosBean.
         */
        @JSONField(name = "videos")
        public List<VideosBean> videos;
        @JSONField(name = "key_words")
        public List<KeyWord> key_words;
        @JSONField(name = "key_grammars")
        public List<KeyGrammar> key_grammars;
        @JSONField(name = "extend")
        public List<ExtendBean> extend;
        public String sensorDubTheme;

        public static class CategoryBean {
            /**
             * type : normal
             * name :
             * package_content_type :
             */

            @JSONField(name = "type")
            public String type;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "package_content_type")
            public String package_content_type;
        }

        public static class VideosBean {

            @JSONField(name = "video_id")
            public String video_id;
            @JSONField(name = "video_url")
            public String video_url;
            @JSONField(name = "video_seconds")
            public int video_seconds;
            @JSONField(name = "video_pts")
            public int video_pts;
            @JSONField(name = "video_speak_tempo_type")
            public String video_speak_tempo_type;
            @JSONField(name = "video_speak_tempo_type_text")
            public String video_speak_tempo_type_text;
            @JSONField(name = "sentences_count")
            public int sentences_count;
            @JSONField(name = "practice_question")
            public String practice_question;
            @JSONField(name = "background_music")
            public String background_music;
            @JSONField(name = "sentences")
            public List<SentenceBean> sentences;
            public boolean isSelected;
            public String localUrl;
            public boolean isVideoPrepared;

        }

        /**
         * voice_start and voice_end are strings, as in the sample above where they read 0 and 2,
         * so callers must convert them before doing any time arithmetic.
         */
        public static class SentenceBean {
            /**
             * voice_start : 0
             * voice_end : 2
             * voice_text : Nature often reveals her beauty in wet weather
             * english_text : Nature often reveals her beauty in wet weather
             * chinese_text : 自然常常在潮湿的天气中展示她的美丽。
             * rank : 200
             */

            @JSONField(name = "voice_start")
            public String voice_start;
            @JSONField(name = "voice_end")
            public String voice_end;
            @JSONField(name = "voice_text")
            public String voice_text;
            @JSONField(name = "english_text")
            public String english_text;
            @JSONField(name = "chinese_text")
            public String chinese_text;
            @JSONField(name = "rank")
            public int rank;

        }

        /**
         * SubContentBean, ContentBean and QuestionBean chain together: a QuestionBean's content
         * holds a ContentBean, whose sub_contents list holds SubContentBean texts.
         */
        public static class SubContentBean {
            @JSONField(name = "content")
            public String content;
        }

        public static class ContentBean {
            @JSONField(name = "sub_contents")
            public List<SubContentBean> sub_contents;
        }

        public static class QuestionBean {
            @JSONField(name = "_id")
            public String _id;
            @JSONField(name = "content")
            public ContentBean content;
            @JSONField(name = "content_type_2_id")
            public int content_type_2_id;
            @JSONField(name = "content_type_id")
            public int content_type_id;
            @JSONField(name = "in_cart")
            public boolean in_cart;
            @JSONField(name = "seconds")
            public int seconds;
        }

        /**
         * One titled description with a type tag; DataBean.extend holds a list of these.
         */
        public static class ExtendBean {
            /**
             * title :
             * desc :
             * type :
             */

            @JSONField(name = "title")
            public String title;
            @JSONField(name = "desc")
            public String desc;
            @JSONField(name = "type")
            public String type;

        }
    }
}
