/*
 * Models the "data" object of a teacher lookup response as Gson reads it: id, username, school,
 * phone, n_shortPhone and a list of group ids. The two phone values are read and written through
 * AspectJ join points: each accessor packs its state into a closure and passes it to the
 * SafeAspectJ aspect, and the closure's run calls a static *AroundBody method that does the field
 * access. The other fields use plain accessors, and the static join point parts are built when
 * DataBean is initialised.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fields declared in ResultBean share the JSON object with data, which stays null if the "data"
 * key is missing.
 */
public class FindTeacherByPhoneBean extends ResultBean {

    @SerializedName("data")
    private FindTeacherByPhoneBean.DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        // Join points for the SafeAspectJ around advice on the phone accessors
        private static JoinPoint.StaticPart getPhonePart = null;
        private static JoinPoint.StaticPart setPhonePart = null;
        private static JoinPoint.StaticPart getNShortPhonePart = null;
        private static JoinPoint.StaticPart setNShortPhonePart = null;

        @SerializedName("groups")
        private List<GroupsBean> groups;

        @SerializedName("id")
        private long id;

        @SerializedName("n_shortPhone")
        private String nShortPhone;

        @SerializedName("phone")
        private String phone;

        @SerializedName("school")
        private String school;

        @SerializedName("username")
        private String username;

        static {
            // Runs once when DataBean is initialised, so the phone accessors never meet a null
            // StaticPart.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("FindTeacherByPhoneBean.java", DataBean.class);
            // Each StaticPart describes a method-execution join point by accessor name, declaring
            // type, String parameter or return type, and parameter name; the trailing ints are
            // passed as they stand.
            getPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPhone",
                    "com.galvevio.master.service.net.bean.FindTeacherByPhoneBean$DataBean", "", "", "",
                    "java.lang.String"), 76);
            setPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPhone",
                    "com.galvevio.master.service.net.bean.FindTeacherByPhoneBean$DataBean", "java.lang.String", "phone",
                    "", "void"), 80);
            getNShortPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNShortPhone",
                    "com.galvevio.master.service.net.bean.FindTeacherByPhoneBean$DataBean", "", "", "",
                    "java.lang.String"), 84);
            setNShortPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setNShortPhone",
                    "com.galvevio.master.service.net.bean.FindTeacherByPhoneBean$DataBean", "java.lang.String",
                    "nShortPhone", "", "void"), 88);
        }

        /**
         * Does the real read of phone; called from DataBeanGetPhoneClosure.run, with the JoinPoint
         * argument unused.
         */
        static final String getPhoneAroundBody(DataBean bean, JoinPoint point) {
            return bean.phone;
        }

        static final void setPhoneAroundBody(DataBean bean, String phone, JoinPoint point) {
            bean.phone = phone;
        }

        static final String getNShortPhoneAroundBody(DataBean bean, JoinPoint point) {
            return bean.nShortPhone;
        }

        static final void setNShortPhoneAroundBody(DataBean bean, String nShortPhone, JoinPoint point) {
            bean.nShortPhone = nShortPhone;
        }

        public DataBean() {
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public long getId() {
            return id;
        }

        /**
         * Takes an int that Java widens into the long id field, so ids outside int range can only
         * come in through Gson.
         */
        public void setId(int id) {
            this.id = id;
        }


        /**
         * Builds a join point on this, packs {this, point} for DataBeanGetNShortPhoneClosure and
         * casts the advice's result to String; nShortPhone is read only if the advice proceeds
         * into the closure. Throws Throwable, so callers must catch or declare it.
         */
        public String getNShortPhone() throws Throwable {
            JoinPoint point = Factory.makeJP(getNShortPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.aroundJoinPoint(new DataBeanGetNShortPhoneClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The string is passed as the join point argument and as state[1]; the {bean, value,
         * point} order must match DataBeanSetNShortPhoneClosure's indexes.
         */
        public void setNShortPhone(String nShortPhone) throws Throwable {
            JoinPoint point = Factory.makeJP(setNShortPhonePart, this, this, nShortPhone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, nShortPhone, point};
            aspect.aroundJoinPoint(new DataBeanSetNShortPhoneClosure(state).linkClosureAndJoinPoint(69648));
        }


        /**
         * Same path as getNShortPhone, but ends in getPhoneAroundBody and returns the phone field.
         */
        public String getPhone() throws Throwable {
            JoinPoint point = Factory.makeJP(getPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.aroundJoinPoint(new DataBeanGetPhoneClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * phone changes only when the advice proceeds into DataBeanSetPhoneClosure.run.
         */
        public void setPhone(String phone) throws Throwable {
            JoinPoint point = Factory.makeJP(setPhonePart, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, phone, point};
            aspect.aroundJoinPoint(new DataBeanSetPhoneClosure(state).linkClosureAndJoinPoint(69648));
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Each element of groups holds only the group's int id from the JSON array.
         */
        public static class GroupsBean {

            @SerializedName("id")
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

}
