/*
 * Carries one group's id, name and two counts, plus a list of per-student rows, each holding a
 * name, a record flag and a score. The list accessors never touch the field directly. Each builds
 * an AspectJ join point from a static part prepared once in the static initializer and hands a
 * closure to SafeAspectJ's around advice. The field is read or stored only when that closure's run
 * calls the package-level static read or write method. Because this path is declared throws
 * Throwable, callers of these two accessors must handle Throwable; every other accessor is plain
 * field access.
 */
package com.galvevio.master.manager.bean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupRecordConditionBean {
    /**
     * Null until initStaticParts runs in the static initializer. Class initialization completes
     * before any instance method can run, so the accessors always see it set.
     */
    private static JoinPoint.StaticPart getStudentRecordConditionBeanListPart = null;
    private static JoinPoint.StaticPart setStudentRecordConditionBeanListPart = null;
    private String id;
    private String name;
    private int noRecordNum;
    private int recordNum;
    /**
     * Has no initializer, so the getter yields null until the setter has stored a list.
     */
    private List<StudentRecordConditionBean> studentRecordConditionBeanList;

    static {
        initStaticParts();
    }

    // Join point descriptions for the accessors routed through SafeAspectJ
    private static void initStaticParts() {
        // Each signature names the accessor, its declaring type, parameter type and name, and
        // return type. These must stay in step with the real methods, since the join point reports
        // them as given.
        Factory factory = new Factory("GroupRecordConditionBean.java", GroupRecordConditionBean.class);
        getStudentRecordConditionBeanListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStudentRecordConditionBeanList",
                "com.galvevio.master.manager.bean.GroupRecordConditionBean", "", "", "", "java.util.List"), 51);
        setStudentRecordConditionBeanListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStudentRecordConditionBeanList",
                "com.galvevio.master.manager.bean.GroupRecordConditionBean", "java.util.List",
                "studentRecordConditionBeanList", "", "void"), 55);
    }

    /**
     * One student row within the group. Being a static nested class, it holds no reference to an
     * enclosing GroupRecordConditionBean.
     */
    public static class StudentRecordConditionBean {
        private String name;
        private boolean record;
        private int score;

        public String getName() {
            return this.name;
        }

        public int getScore() {
            return this.score;
        }

        public boolean isRecord() {
            return this.record;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecord(boolean record) {
            this.record = record;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getNoRecordNum() {
        return this.noRecordNum;
    }

    public int getRecordNum() {
        return this.recordNum;
    }

    /**
     * Uses this as both the this and target of the join point, then packs {this, joinPoint} in the
     * order GroupRecordConditionBeanReadClosure unpacks it. The value returned is whatever the
     * advice returns, cast to List.
     */
    public List<StudentRecordConditionBean> getStudentRecordConditionBeanList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getStudentRecordConditionBeanListPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (List) safeAspectJ.aroundJoinPoint(
                    new GroupRecordConditionBeanReadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoRecordNum(int noRecordNum) {
        this.noRecordNum = noRecordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public void setStudentRecordConditionBeanList(List<StudentRecordConditionBean> studentRecordConditionBeanList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStudentRecordConditionBeanListPart, this, this,
                    studentRecordConditionBeanList);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The state array must stay in the order {bean, list, joinPoint}, because the write
            // closure reads indexes 0, 1 and 2 in exactly that order.
            Object[] state = {this, studentRecordConditionBeanList, joinPoint};
            safeAspectJ.aroundJoinPoint(new GroupRecordConditionBeanWriteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private and static so the read closure in this package can reach the private field;
     * the joinPoint argument is accepted but never used.
     */
    static final List readStudentRecordConditionBeanList(GroupRecordConditionBean groupRecordConditionBean,
            JoinPoint joinPoint) {
        return groupRecordConditionBean.studentRecordConditionBeanList;
    }

    /**
     * Stores the reference exactly as the write closure passes it, null included, with no copy.
     */
    static final void writeStudentRecordConditionBeanList(GroupRecordConditionBean groupRecordConditionBean,
            List studentRecordConditionBeanList, JoinPoint joinPoint) {
        groupRecordConditionBean.studentRecordConditionBeanList = studentRecordConditionBeanList;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
