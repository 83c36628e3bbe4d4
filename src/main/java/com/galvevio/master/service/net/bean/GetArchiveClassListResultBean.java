/*
 * Holds the parsed archive class list response. Gson fills the data wrapper, its group list, its
 * demo-group flag and a nested ArchiveData with graduation and transfer counts. The graduation
 * count getter and setter do not touch the field directly: each builds a join point from a static
 * part prepared when ArchiveData loads, packs the bean and its arguments into a closure, and hands
 * it to SafeAspectJ's around advice. The advice reaches the static body methods through the
 * closure classes, while the transfer count accessors stay plain.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetArchiveClassListResultBean extends ResultBean{

    @SerializedName("data")
    private ArchiveClassListBean data;

    public ArchiveClassListBean getData() {
        return data;
    }

    public void setData(ArchiveClassListBean data) {
        this.data = data;
    }

    public static class ArchiveClassListBean {

        @SerializedName("old_groups_count")
        private int oldGroupsCount;
        @SerializedName("hash")
        private String hash;

        @SerializedName("groups")
        private List<ClassBean> classBeanList;

        @SerializedName("show_demo_group")
        private int showDemoGroup;

        @SerializedName("archive_data")
        private ArchiveData archiveData;

        public ArchiveData getArchiveData() {
            return archiveData;
        }

        public List<ClassBean> getClassBeanList() {
            return classBeanList;
        }

        /**
         * The server sends this flag as an int and only exactly 1 counts as true, so 0, 2 or a
         * missing key (left at 0) all give false.
         */
        public boolean isShowDemoGroup(){
            return showDemoGroup == 1;
        }

        public void setArchiveData(ArchiveData archiveData) {
            this.archiveData = archiveData;
        }

        public void setClassBeanList(List<ClassBean> classBeanList) {
            this.classBeanList = classBeanList;
        }

        public static class ArchiveData{

            /**
             * Both static parts are built once in initJoinPoints and stay null until the static
             * initializer has run; the accessors read them without a check.
             */
            private static JoinPoint.StaticPart getGraduationCountJoinPoint = null;
            private static JoinPoint.StaticPart setGraduationCountJoinPoint = null;

            @SerializedName(value = "graduation_count")
            private int graduation_count;

            @SerializedName("transfer_count")
            private int transfer_count;

            static {
                // Runs at class load, so both static parts exist before any accessor builds a join
                // point from them.
                initJoinPoints();
            }

            private static void initJoinPoints() {
                // The factory records the source file name and the declaring class. Each signature
                // below lists the modifiers, name, declaring type, parameter types, parameter
                // names, exception types and return type of one accessor.
                Factory factory = new Factory("GetArchiveClassListResultBean.java", ArchiveData.class);
                getGraduationCountJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getGraduation_count",
                        "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData",
                        "", "", "", "int"), 57);
                setGraduationCountJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setGraduation_count",
                        "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData",
                        "int", "graduation_count", "", "void"), 61);
            }

            /**
             * This is the real getter body, called from AjcClosure1.run. The join point argument
             * is not used here.
             */
            static final int getGraduation_count_aroundBody0(ArchiveData archiveData, JoinPoint joinPoint) {
                return archiveData.graduation_count;
            }

            /**
             * This is the real setter body, called from AjcClosure3.run. It stores any int,
             * including zero or a negative value, with no check.
             */
            static final void setGraduation_count_aroundBody2(ArchiveData archiveData, int graduation_count, JoinPoint joinPoint) {
                archiveData.graduation_count = graduation_count;
            }

            // Runs the getter through the SafeAspectJ around advice
            public int getGraduation_count() throws Throwable {
                // A new join point is made on each call, binding this bean as both this and
                // target; a getter passes no arguments.
                JoinPoint joinPoint = Factory.makeJP(getGraduationCountJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The order must match AjcClosure1.run, which reads the bean from index 0 and the
                // join point from index 1.
                Object[] closureState = {this, joinPoint};
                // The advice returns the closure's boxed Integer as an Object, which is unboxed
                // back to an int here.
                return Conversions.intValue(aspect.aroundJoinPoint(new GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure1(closureState)
                        .linkClosureAndJoinPoint(69648)));
            }

            public int getTransfer_count() {
                return transfer_count;
            }

            // Runs the setter through the SafeAspectJ around advice
            public void setGraduation_count(int graduation_count) throws Throwable {
                // The new count is boxed once for the join point's argument list and boxed again
                // below for the closure state.
                JoinPoint joinPoint = Factory.makeJP(setGraduationCountJoinPoint, this, this, Conversions.intObject(graduation_count));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // This layout must match AjcClosure3.run: bean, then boxed count, then join point.
                Object[] closureState = {this, Conversions.intObject(graduation_count), joinPoint};
                // The advice's return value is discarded because the setter returns nothing; any
                // Throwable the advice raises propagates through the throws clause.
                aspect.aroundJoinPoint(new GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure3(closureState)
                        .linkClosureAndJoinPoint(69648));
            }

            public void setTransfer_count(int transfer_count) {
                this.transfer_count = transfer_count;
            }
        }

    }


}
