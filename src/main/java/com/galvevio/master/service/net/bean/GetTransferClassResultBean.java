/*
 * Maps a transfer-class reply. On top of what ResultBean holds, the data key carries a success
 * flag, a result string and a teacher list. Each teacher entry has an id, a name and an auth_state
 * flag, plus a selected flag.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTransferClassResultBean extends ResultBean{
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("isSuccess")
        private boolean isSuccess;
        @SerializedName("result")
        private String result;
        @SerializedName("teacher_list")
        private List<TeacherListBean> teacherList;
        public String getResult() {
            return result;
        }
        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }
        /**
         * Named isIsSuccess because the boolean field, like its JSON key, is itself called
         * isSuccess.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }
        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
        public void setResult(String result) {
            this.result = result;
        }
        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }
        public static class TeacherListBean {
            @SerializedName("teacher_id")
            private long teacherId;
            @SerializedName("teacher_name")
            private String teacherName;
            @SerializedName("auth_state")
            private boolean authState;
            private boolean selected;

            public long getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public boolean isAuthState() {
                return authState;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setAuthState(boolean authState) {
                this.authState = authState;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }


            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
