/*
 * Gson maps a response into this model: the top object holds a data object, which holds
 * transferingGroupInfo with a title, a description, confirm and cancel buttons and a list of
 * transfer records, each naming a group and a source and target teacher. Most accessors read or
 * write their field directly. Those for description, confirmBtn, transferConfirmTime and each
 * teacher's phone go another way: they build a JoinPoint from a static part made in the class's
 * static initializer, pack this, any argument and the join point into an Object array, and pass a
 * closure over that array to SafeAspectJ.aroundJoinPoint. The closure's run then calls the
 * matching static ...Body method, which does the real read or write, so the field changes only if
 * the advice proceeds. These routed accessors declare throws Throwable, so every caller must catch
 * or rethrow it.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Top-level response object; Gson fills data from the JSON key "data", and data stays null when
 * that key is absent.
 */
public class StartCheckInfo extends ResultBean {
    @SerializedName("data")
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Holds only the transferingGroupInfo object; if the key is missing Gson leaves it null, so
     * callers walking down from getData must null-check each level.
     */
    public static class DataBeanX {
        @SerializedName("transferingGroupInfo")
        private TransferingGroupInfoBean transferingGroupInfo;

        public TransferingGroupInfoBean getTransferingGroupInfo() {
            return transferingGroupInfo;
        }

        public void setTransferingGroupInfo(TransferingGroupInfoBean transferingGroupInfo) {
            this.transferingGroupInfo = transferingGroupInfo;
        }

        /**
         * Groups the dialog-like fields with the transfer list; description and confirmBtn go
         * through the around advice, while data, title and cancelBtn use plain accessors.
         */
        public static class TransferingGroupInfoBean {
            /**
             * These four static parts start null and are assigned once by initJoinPoints; each
             * routed accessor passes one of them to Factory.makeJP on every call.
             */
            private static JoinPoint.StaticPart getDescriptionJoinPoint = null;
            private static JoinPoint.StaticPart setDescriptionJoinPoint = null;
            private static JoinPoint.StaticPart getConfirmBtnJoinPoint = null;
            private static JoinPoint.StaticPart setConfirmBtnJoinPoint = null;
            @SerializedName("description")
            private String description;
            @SerializedName("data")
            private List<DataBean> data;
            @SerializedName("confirmBtn")
            private ConfirmBtnBean confirmBtn;
            @SerializedName("title")
            private String title;
            @SerializedName("cancelBtn")
            private CancelBtnBean cancelBtn;

            static {
                // Runs at class initialization, which completes before any instance method can be
                // called, so the routed accessors never see an unbuilt static part.
                initJoinPoints();
            }

            // Builds the static join point parts used by the SafeAspectJ around advice.
            private static void initJoinPoints() {
                // Each makeMethodSig call passes, in order, modifiers, method name, declaring
                // type, parameter types, parameter names, exception types and return type as
                // strings; they are not tied to the real methods, so renaming or retyping an
                // accessor leaves its join point describing the old signature until these strings
                // are edited too.
                Factory factory = new Factory("StartCheckInfo.java", TransferingGroupInfoBean.class);
                getDescriptionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDescription",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean", "", "",
                        "", "java.lang.String"), 73);
                setDescriptionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDescription",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean",
                        "java.lang.String", "description", "", "void"), 77);
                getConfirmBtnJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getConfirmBtn",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean", "", "",
                        "",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$ConfirmBtnBean"),
                        81);
                setConfirmBtnJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setConfirmBtn",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean",
                        "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$ConfirmBtnBean",
                        "confirmBtn", "", "void"), 85);
            }

            /**
             * Reads the field directly and ignores point; GetConfirmBtnClosure.run calls it once
             * the advice proceeds, so calling it elsewhere skips the advice.
             */
            static final ConfirmBtnBean getConfirmBtnBody(TransferingGroupInfoBean bean, JoinPoint point) {
                return bean.confirmBtn;
            }

            /**
             * Direct read used by GetDescriptionClosure.run; point is accepted only to match the
             * closure's call shape.
             */
            static final String getDescriptionBody(TransferingGroupInfoBean bean, JoinPoint point) {
                return bean.description;
            }

            /**
             * Direct write used by SetConfirmBtnClosure.run; it takes null and stores it as is.
             */
            static final void setConfirmBtnBody(TransferingGroupInfoBean bean, ConfirmBtnBean confirmBtn,
                    JoinPoint point) {
                bean.confirmBtn = confirmBtn;
            }

            /**
             * Direct write used by SetDescriptionClosure.run; no check on the value.
             */
            static final void setDescriptionBody(TransferingGroupInfoBean bean, String description,
                    JoinPoint point) {
                bean.description = description;
            }

            /**
             * The join point uses this as both this and target and has no arguments. The state
             * order {bean, point} must match the casts in GetDescriptionClosure.run, with the join
             * point last. The advice's return value is cast to String, so if it returned anything
             * else the call would throw ClassCastException.
             */
            public String getDescription() throws Throwable {
                JoinPoint point = Factory.makeJP(getDescriptionJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (String) aspect.aroundJoinPoint(
                        new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetDescriptionClosure(state)
                                .linkClosureAndJoinPoint(69648));
            }

            /**
             * The new value is recorded both as the join point's argument and in state[1], where
             * SetDescriptionClosure reads it; if the advice does not proceed, description keeps
             * its old value. The advice's return value is discarded.
             */
            public void setDescription(String description) throws Throwable {
                JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, description, point};
                aspect.aroundJoinPoint(
                        new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetDescriptionClosure(state)
                                .linkClosureAndJoinPoint(69648));
            }

            /**
             * Plain accessor, not routed through the advice; it returns the live list, so changes
             * made through it reach this bean.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Same pattern as getDescription, with state {this, point} and the result cast to
             * ConfirmBtnBean.
             */
            public ConfirmBtnBean getConfirmBtn() throws Throwable {
                JoinPoint point = Factory.makeJP(getConfirmBtnJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (ConfirmBtnBean) aspect.aroundJoinPoint(
                        new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetConfirmBtnClosure(state)
                                .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same pattern as setDescription: confirmBtn goes into both the join point and
             * state[1], and the field changes only when the advice proceeds.
             */
            public void setConfirmBtn(ConfirmBtnBean confirmBtn) throws Throwable {
                JoinPoint point = Factory.makeJP(setConfirmBtnJoinPoint, this, this, confirmBtn);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, confirmBtn, point};
                aspect.aroundJoinPoint(
                        new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetConfirmBtnClosure(state)
                                .linkClosureAndJoinPoint(69648));
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public CancelBtnBean getCancelBtn() {
                return cancelBtn;
            }

            public void setCancelBtn(CancelBtnBean cancelBtn) {
                this.cancelBtn = cancelBtn;
            }

            /**
             * One transfer record from the data array. Absent numeric keys leave the int and long
             * fields at 0, and absent strings or objects leave them null.
             */
            public static class DataBean {
                private static JoinPoint.StaticPart getTransferConfirmTimeJoinPoint = null;
                private static JoinPoint.StaticPart setTransferConfirmTimeJoinPoint = null;
                @SerializedName("transfer_confirm_time")
                private Object transferConfirmTime;
                @SerializedName("create_time")
                private String createTime;
                @SerializedName("group")
                private GroupBean group;
                @SerializedName("source_teacher")
                private SourceTeacherBean sourceTeacher;
                /**
                 * Both teacher ids are long while id and groupId are int; a JSON number beyond int
                 * range in an int field makes Gson fail the parse instead of truncating it.
                 */
                @SerializedName("target_teacher_id")
                private long targetTeacherId;
                @SerializedName("id")
                private int id;
                @SerializedName("group_id")
                private int groupId;
                @SerializedName("transfer_status")
                private int transferStatus;
                @SerializedName("target_teacher")
                private TargetTeacherBean targetTeacher;
                @SerializedName("status")
                private int status;
                @SerializedName("source_teacher_id")
                private long sourceTeacherId;
                /**
                 * The time fields are kept as raw strings, and nothing here parses or checks them.
                 */
                @SerializedName("update_time")
                private String updateTime;
                @SerializedName("transfer_start_time")
                private String transferStartTime;

                static {
                    // Builds this class's own two static parts before any DataBean method runs;
                    // they are separate from those of the enclosing class.
                    initJoinPoints();
                }

                // Builds the static join point parts used by the SafeAspectJ around advice.
                private static void initJoinPoints() {
                    // The signature strings give java.lang.Object as both the getter's return type
                    // and the setter's parameter type, matching the declared field type.
                    Factory factory = new Factory("StartCheckInfo.java", DataBean.class);
                    getTransferConfirmTimeJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getTransferConfirmTime",
                            "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean",
                            "", "", "", "java.lang.Object"), 237);
                    setTransferConfirmTimeJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setTransferConfirmTime",
                            "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean",
                            "java.lang.Object", "transferConfirmTime", "", "void"), 241);
                }

                /**
                 * Direct read used by GetTransferConfirmTimeClosure.run; whatever type Gson stored
                 * comes back unchanged.
                 */
                static final Object getTransferConfirmTimeBody(DataBean bean, JoinPoint point) {
                    return bean.transferConfirmTime;
                }

                /**
                 * Direct write used by SetTransferConfirmTimeClosure.run; any object or null is
                 * accepted.
                 */
                static final void setTransferConfirmTimeBody(DataBean bean, Object transferConfirmTime,
                        JoinPoint point) {
                    bean.transferConfirmTime = transferConfirmTime;
                }

                /**
                 * Unlike the other routed getters, the advice's result is returned without a cast,
                 * so any value the advice returns reaches the caller.
                 */
                public Object getTransferConfirmTime() throws Throwable {
                    JoinPoint point = Factory.makeJP(getTransferConfirmTimeJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return aspect.aroundJoinPoint(
                            new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$GetTransferConfirmTimeClosure(state)
                                    .linkClosureAndJoinPoint(69648));
                }

                /**
                 * state is {this, value, point}; the closure passes state[1] on without a cast, so
                 * any type may be stored.
                 */
                public void setTransferConfirmTime(Object transferConfirmTime) throws Throwable {
                    JoinPoint point = Factory.makeJP(setTransferConfirmTimeJoinPoint, this, this, transferConfirmTime);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, transferConfirmTime, point};
                    aspect.aroundJoinPoint(
                            new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SetTransferConfirmTimeClosure(state)
                                    .linkClosureAndJoinPoint(69648));
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public GroupBean getGroup() {
                    return group;
                }

                public void setGroup(GroupBean group) {
                    this.group = group;
                }

                public SourceTeacherBean getSourceTeacher() {
                    return sourceTeacher;
                }

                public void setSourceTeacher(SourceTeacherBean sourceTeacher) {
                    this.sourceTeacher = sourceTeacher;
                }

                public long getTargetTeacherId() {
                    return targetTeacherId;
                }

                public void setTargetTeacherId(long targetTeacherId) {
                    this.targetTeacherId = targetTeacherId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGroupId() {
                    return groupId;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public int getTransferStatus() {
                    return transferStatus;
                }

                public void setTransferStatus(int transferStatus) {
                    this.transferStatus = transferStatus;
                }

                public TargetTeacherBean getTargetTeacher() {
                    return targetTeacher;
                }

                public void setTargetTeacher(TargetTeacherBean targetTeacher) {
                    this.targetTeacher = targetTeacher;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public long getSourceTeacherId() {
                    return sourceTeacherId;
                }

                public void setSourceTeacherId(long sourceTeacherId) {
                    this.sourceTeacherId = sourceTeacherId;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getTransferStartTime() {
                    return transferStartTime;
                }

                public void setTransferStartTime(String transferStartTime) {
                    this.transferStartTime = transferStartTime;
                }

                /**
                 * Target-side teacher: phone is read and written through the around advice, while
                 * username uses plain accessors.
                 */
                public static class TargetTeacherBean {
                    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
                    private static JoinPoint.StaticPart setPhoneJoinPoint = null;
                    @SerializedName("phone")
                    private String phone;
                    @SerializedName("username")
                    private String username;

                    static {
                        // Builds this class's getPhone and setPhone static parts at class
                        // initialization, before any instance can call them.
                        initJoinPoints();
                    }

                    // Builds the static join point parts used by the SafeAspectJ around advice.
                    private static void initJoinPoints() {
                        // Static parts for this class are bound to TargetTeacherBean.class; the
                        // names of both phone accessors are listed in full in the signature
                        // strings.
                        Factory factory = new Factory("StartCheckInfo.java", TargetTeacherBean.class);
                        getPhoneJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "getPhone",
                                "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean",
                                "", "", "", "java.lang.String"), 417);
                        setPhoneJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "setPhone",
                                "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean",
                                "java.lang.String", "phone", "", "void"), 421);
                    }

                    /**
                     * Direct read used by TargetTeacherBean's GetPhoneClosure; returns null if the
                     * JSON had no phone.
                     */
                    static final String getPhoneBody(TargetTeacherBean bean, JoinPoint point) {
                        return bean.phone;
                    }

                    /**
                     * Direct write used by TargetTeacherBean's SetPhoneClosure; null clears the
                     * phone.
                     */
                    static final void setPhoneBody(TargetTeacherBean bean, String phone, JoinPoint point) {
                        bean.phone = phone;
                    }

                    /**
                     * Builds the join point, packs {this, point} and casts the advice's result to
                     * String; any non-String result throws ClassCastException.
                     */
                    public String getPhone() throws Throwable {
                        JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (String) aspect.aroundJoinPoint(
                                new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$GetPhoneClosure(state)
                                        .linkClosureAndJoinPoint(69648));
                    }

                    /**
                     * Packs {this, phone, point} so the closure finds the value at index 1 and the
                     * join point last; the phone stays unchanged unless the advice proceeds.
                     */
                    public void setPhone(String phone) throws Throwable {
                        JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, phone, point};
                        aspect.aroundJoinPoint(
                                new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$SetPhoneClosure(state)
                                        .linkClosureAndJoinPoint(69648));
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }
                }

                /**
                 * Same shape as TargetTeacherBean but a separate type with its own static parts,
                 * so advice sees a different declaring type for each side's phone accessors.
                 */
                public static class SourceTeacherBean {
                    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
                    private static JoinPoint.StaticPart setPhoneJoinPoint = null;
                    @SerializedName("phone")
                    private String phone;
                    @SerializedName("username")
                    private String username;

                    static {
                        // Builds this class's getPhone and setPhone static parts at class
                        // initialization, before any instance can call them.
                        initJoinPoints();
                    }

                    // Builds the static join point parts used by the SafeAspectJ around advice.
                    private static void initJoinPoints() {
                        // The factory and signatures name SourceTeacherBean, keeping its join
                        // points apart from the target teacher's.
                        Factory factory = new Factory("StartCheckInfo.java", SourceTeacherBean.class);
                        getPhoneJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "getPhone",
                                "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SourceTeacherBean",
                                "", "", "", "java.lang.String"), 389);
                        setPhoneJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "setPhone",
                                "com.galvevio.master.service.net.bean.StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SourceTeacherBean",
                                "java.lang.String", "phone", "", "void"), 393);
                    }

                    /**
                     * Direct read used by SourceTeacherBean's GetPhoneClosure; returns null if the
                     * JSON had no phone.
                     */
                    static final String getPhoneBody(SourceTeacherBean bean, JoinPoint point) {
                        return bean.phone;
                    }

                    /**
                     * Direct write used by SourceTeacherBean's SetPhoneClosure; null clears the
                     * phone.
                     */
                    static final void setPhoneBody(SourceTeacherBean bean, String phone, JoinPoint point) {
                        bean.phone = phone;
                    }

                    /**
                     * Same flow as TargetTeacherBean.getPhone, but with this class's static part
                     * and closure.
                     */
                    public String getPhone() throws Throwable {
                        JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (String) aspect.aroundJoinPoint(
                                new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SourceTeacherBean$GetPhoneClosure(state)
                                        .linkClosureAndJoinPoint(69648));
                    }

                    /**
                     * Packs {this, phone, point} in the order SetPhoneClosure reads; the return
                     * value of aroundJoinPoint is discarded.
                     */
                    public void setPhone(String phone) throws Throwable {
                        JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, phone, point};
                        aspect.aroundJoinPoint(
                                new StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SourceTeacherBean$SetPhoneClosure(state)
                                        .linkClosureAndJoinPoint(69648));
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }
                }

                /**
                 * Plain group data with no advice; teacherId is long and the other numbers are
                 * int, each 0 when its key is absent.
                 */
                public static class GroupBean {
                    @SerializedName("teacher_id")
                    private long teacherId;
                    @SerializedName("grade")
                    private int grade;
                    @SerializedName("full_name")
                    private String fullName;
                    @SerializedName("name")
                    private String name;
                    @SerializedName("class_status")
                    private int classStatus;

                    public int getClassStatus() {
                        return classStatus;
                    }

                    public void setClassStatus(int classStatus) {
                        this.classStatus = classStatus;
                    }

                    public long getTeacherId() {
                        return teacherId;
                    }

                    public void setTeacherId(long teacherId) {
                        this.teacherId = teacherId;
                    }

                    public int getGrade() {
                        return grade;
                    }

                    public void setGrade(int grade) {
                        this.grade = grade;
                    }

                    public String getFullName() {
                        return fullName;
                    }

                    public void setFullName(String fullName) {
                        this.fullName = fullName;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Button settings from "confirmBtn"; show is false when the key is missing, and text
             * is null.
             */
            public static class ConfirmBtnBean {
                @SerializedName("text")
                private String text;
                @SerializedName("show")
                private boolean show;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }
            }

            /**
             * Same fields as ConfirmBtnBean but a separate type, so the two cannot be swapped;
             * show defaults to false and text to null.
             */
            public static class CancelBtnBean {
                @SerializedName("text")
                private String text;
                @SerializedName("show")
                private boolean show;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }
            }
        }
    }
}
