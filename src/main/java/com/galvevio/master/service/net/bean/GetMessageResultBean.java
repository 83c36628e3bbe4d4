/*
 * Models the JSON reply to a message query, which Gson fills from the key "data" and then
 * "messages" into a list of MessageBean objects. Each MessageBean keeps the raw fields as received
 * and turns create_time into display text only when asked. getDateString and getTimeString each
 * parse the timestamp on first use and keep the result in their own cache field. If parsing fails,
 * nothing is stored.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.base.util.TimeUtil;

import java.util.Date;
import java.util.List;

public class GetMessageResultBean extends ResultBean {

    /**
     * Gson leaves this null when the reply has no "data" key, so callers must check before reading
     * the list.
     */
    @SerializedName("data")
    private MessageData data;

    public MessageData getData()
    {
        return data;
    }

    public static class MessageBean {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        /**
         * The read flag arrives as an int, not a boolean, so callers compare numbers.
         */
        @SerializedName("is_read")
        private int isRead;
        @SerializedName("route")
        private RouteJsonBean route;
        @SerializedName("source_user")
        private SourceUser sourceUser;
        @SerializedName("content")
        private String content;
        @SerializedName("create_time")
        private String createTime;

        //消息类别
        public static final int MESSAGE_TYPE_PAPER_SHARE = 0x0007;//试卷分享消息
        /**
         * getType is compared against these codes. The values have gaps, so any type not listed
         * here matches none of them.
         */
        public static final int MESSAGE_TYPE_WEEK_HAVE_NO_ARRANGE = 0x0008;//周计划没安排消息
        public static final int MESSAGE_TYPE_RESOURCE_NEW_PAPER = 0x0009;//新的资源消息

        public static final int MESSAGE_TYPE_WEEK_BILLBOARD_UPDATE = 0x000a;//周排行榜更新

        public static final int MESSAGE_TYPE_HOLIDAY_RANKING_FIRST_STUDENT_RANKING = 0x0023;//新人王成长榜首个学生排名
        public static final int MESSAGE_TYPE_HOLIDAY_RANKING_HALF_STUDENTS_FINISHED = 0x0026;//新人王成长榜50%学生完成排名
        public static final int MESSAGE_TYPE_HOLIDAY_RANKING_HAS_STUDENT_RANKING = 0x002b;//新人王成长榜有学生排名
        public static final int MESSAGE_TYPE_HOLIDAY_RANKING_ALL_STUDENTS_FINISHED = 0x002a;//新人王成长榜所有学生完成


        //时间（缓存）
        private String timeString;
        //日期（缓存）
        private String dataString;

        public static class SourceUser{
            @SerializedName("username")
            private String username;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("role")
            private int role;
            @SerializedName("id")
            private int id;
        }

        public String getContent() {
            return content;
        }

        /**
         * The first call parses createTime as UTC through TimeUtil, formats only the date part and
         * caches it in dataString. Later calls return the cache. If parseUtc gives null, nothing
         * is cached: the method returns null and parses again on the next call.
         */
        public String getDateString(){
            if(dataString == null){
                Date date = TimeUtil.parseUtc(createTime);
                if(date != null){
                    dataString = TimeUtil.dateToDateString(date);
                }
            }
            return dataString;
        }

        public int getId(){
            return id;
        }

        public RouteJsonBean getRoute(){
            return route;
        }

        /**
         * This works like getDateString but keeps a separate cache. Calling both parses createTime
         * twice, once for each.
         */
        public String getTimeString() {
            if(timeString == null){
                Date date = TimeUtil.parseUtc(createTime);
                if(date != null){
                    timeString = TimeUtil.dateToTimeString(date);
                }
            }
            return timeString;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * Replaces the route that Gson read, so later getRoute calls see the new object.
         */
        public void setRoute(RouteJsonBean route) {
            this.route = route;
        }
    }

    public static class MessageData {
        @SerializedName("messages")
        private List<MessageBean> messageBeanList;

        /**
         * Returns the list Gson built, not a copy. It is null when "messages" is missing.
         */
        public List<MessageBean> getMessageBeanList(){
            return messageBeanList;
        }
    }
}
