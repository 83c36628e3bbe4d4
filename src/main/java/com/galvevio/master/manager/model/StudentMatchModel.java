/*
 * Works out which student a token refers to: first by exact phone number and, failing that, by
 * student-number prefix. matchStudent clears earlier results and scans every student in the nested
 * map. A phone hit stops the search; otherwise every prefix hit is collected. getMatchOkStudent
 * and the checks then read the outcome: a phone match wins, a single prefix match is accepted, and
 * several prefix matches count as ambiguous. The phone-match accessors, isPhone and isPhoneMatchOk
 * go through SafeAspectJ around-advice, via closures whose run calls the static bodies here.
 */
package com.galvevio.master.manager.model;

import android.text.TextUtils;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学生匹配数据
 */
public class StudentMatchModel {

    /**
     * The static initializer fills these once, and each wrapped method needs its part before it
     * builds a JoinPoint.
     */
    private static JoinPoint.StaticPart getPhoneMatchStaticPart = null;
    private static JoinPoint.StaticPart setPhoneMatchStaticPart = null;
    private static JoinPoint.StaticPart isPhoneStaticPart = null;
    private static JoinPoint.StaticPart isPhoneMatchOkStaticPart = null;

    /**
     * Set only by a phone hit in matchStudent or by the setter; null means there is no phone
     * match.
     */
    private TeacherStudentBean phoneMatchStudentBean;
    /**
     * Holds every student whose number is a prefix of the last token. It can be replaced, or set
     * to null, through setStudentNumMatchStudents; reset and the count checks below allow for
     * null.
     */
    private List<TeacherStudentBean> studentNumMatchStudents = new ArrayList<>();

    static {
        initStaticParts();
    }

    // Join point metadata for the woven around-advice of the wrapped methods
    private static void initStaticParts() {
        Factory factory = new Factory("StudentMatchModel.java", StudentMatchModel.class);
        getPhoneMatchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhoneMatchStudentBean",
                "com.galvevio.master.manager.model.StudentMatchModel", "", "", "",
                "com.galvevio.master.service.net.bean.TeacherStudentBean"), 20);
        setPhoneMatchStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneMatchStudentBean",
                "com.galvevio.master.manager.model.StudentMatchModel",
                "com.galvevio.master.service.net.bean.TeacherStudentBean", "mPhoneMatchStudentBean", "", "void"), 24);
        isPhoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isPhone", "com.galvevio.master.manager.model.StudentMatchModel",
                "java.lang.String:java.lang.String", "id:phone", "", "boolean"), 52);
        isPhoneMatchOkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPhoneMatchOk", "com.galvevio.master.manager.model.StudentMatchModel", "",
                "", "", "boolean"), 110);
    }

    /**
     * Unlike the other wrapped methods, this one declares throws Throwable, so exceptions from the
     * advice reach the caller as they are.
     */
    public TeacherStudentBean getPhoneMatchStudentBean() throws Throwable {
        JoinPoint point = Factory.makeJP(getPhoneMatchStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, point};
        return (TeacherStudentBean) aspect.aroundJoinPoint(new GetPhoneMatchClosure(closureState)
                .linkClosureAndJoinPoint(69648));
    }

    public void setPhoneMatchStudentBean(TeacherStudentBean mPhoneMatchStudentBean) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneMatchStaticPart, this, this, mPhoneMatchStudentBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match SetPhoneMatchClosure.run: model, then bean, then join point.
            Object[] closureState = {this, mPhoneMatchStudentBean, point};
            aspect.aroundJoinPoint(new SetPhoneMatchClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the advice's throwable unchanged, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    static final TeacherStudentBean readPhoneMatchStudent(StudentMatchModel model, JoinPoint joinPoint) {
        return model.phoneMatchStudentBean;
    }

    static final void writePhoneMatchStudent(StudentMatchModel model, TeacherStudentBean bean, JoinPoint joinPoint) {
        model.phoneMatchStudentBean = bean;
    }

    static final boolean hasPhoneMatchStudent(StudentMatchModel model, JoinPoint joinPoint) {
        // Backs isPhoneMatchOk: it is true only while a phone match is stored.
        return model.phoneMatchStudentBean != null;
    }

    private boolean isStudentNoPrefixMatch(String input, String studentNo) {
        // True when input starts with studentNo. For example, input "120534" with number "12"
        // gives indexOf 0, a match, but "3120" gives 1, no match. An empty or null side never
        // matches.
        return !TextUtils.isEmpty(input) && !TextUtils.isEmpty(studentNo) && input.indexOf(studentNo) == 0;
    }

    private boolean isPhone(String id, String phone) {
        try {
            JoinPoint point = Factory.makeJP(isPhoneStaticPart, this, this, id, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, id, phone, point};
            // The result comes from phoneEquals, reached through IsPhoneClosure when the advice
            // proceeds.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new IsPhoneClosure(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean phoneEquals(StudentMatchModel model, String id, String phone, JoinPoint joinPoint) {
        // Whole-string match. For example, token "5551234" equals phone "5551234", while a leading
        // space or an extra digit fails, as does an empty or null value on either side.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(phone) && phone.equals(id);
    }

    /**
     * Clears the previous match so that a new call never mixes with old results. It recreates the
     * list if the list was set to null.
     */
    private void reset() {
        phoneMatchStudentBean = null;
        if (studentNumMatchStudents == null) {
            studentNumMatchStudents = new ArrayList<>();
        } else {
            studentNumMatchStudents.clear();
        }
    }

    /**
     * The outer map's values are maps of students, and null inner maps and null students are
     * skipped. The phone pass covers every group before any prefix check runs, so a phone hit in a
     * later group beats a prefix hit in an earlier one.
     */
    public void matchStudent(String token, Map<Long, Map<String, TeacherStudentBean>> studentMapMap) {
        reset();
        // An empty or null token, or a null map, leaves both results empty after reset.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (studentMapMap == null) {
            return;
        }
        for (Map.Entry<Long, Map<String, TeacherStudentBean>> aLong : studentMapMap.entrySet()) {
            Map<String, TeacherStudentBean> value = aLong.getValue();
            if (value == null) {
                continue;
            }
            for (Map.Entry<String, TeacherStudentBean> entry : value.entrySet()) {
                TeacherStudentBean studentBean = entry.getValue();
                if (studentBean == null) {
                    continue;
                }
                // The first phone hit in the maps' iteration order wins, and the prefix pass is
                // then skipped entirely.
                if (isPhone(token, studentBean.getStudent().getPhone())) {
                    phoneMatchStudentBean = studentBean;
                    return;
                }
            }
        }
        // Runs only when no phone matched. It collects every prefix hit, so one token can select
        // several students.
        for (Map.Entry<Long, Map<String, TeacherStudentBean>> aLong : studentMapMap.entrySet()) {
            Map<String, TeacherStudentBean> value = aLong.getValue();
            if (value == null) {
                continue;
            }
            for (Map.Entry<String, TeacherStudentBean> entry : value.entrySet()) {
                TeacherStudentBean studentBean = entry.getValue();
                if (studentBean == null) {
                    continue;
                }
                if (isStudentNoPrefixMatch(token, studentBean.getStudentNo())) {
                    studentNumMatchStudents.add(studentBean);
                }
            }
        }
    }

    public TeacherStudentBean getMatchOkStudent() {
        TeacherStudentBean bean = null;
        // A phone match takes priority. If there is none, and the prefix hits number zero or more
        // than one, the method returns null.
        if (isPhoneMatchOk()) {
            bean = phoneMatchStudentBean;
        } else if (isStudentNumMatchOk()) {
            // Index 0 exists because isStudentNumMatchOk requires exactly one element.
            bean = studentNumMatchStudents.get(0);
        }
        return bean;
    }

    public boolean isMatchOk() {
        // False when there are several prefix matches; isMultiStudentNumMatch tells that case
        // apart from no match at all.
        return isPhoneMatchOk() || isStudentNumMatchOk();
    }

    public boolean isPhoneMatchOk() {
        try {
            JoinPoint point = Factory.makeJP(isPhoneMatchOkStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new IsPhoneMatchOkClosure(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isStudentNumMatchOk() {
        // Exactly one prefix hit counts as a match. For example, sizes 0 and 2 both give false.
        return studentNumMatchStudents != null && studentNumMatchStudents.size() == 1;
    }

    public boolean isMultiStudentNumMatch() {
        return studentNumMatchStudents != null && studentNumMatchStudents.size() > 1;
    }

    public List<TeacherStudentBean> getStudentNumMatchStudents() {
        // Returns the live list, so changes the caller makes alter the match state.
        return studentNumMatchStudents;
    }

    public void setStudentNumMatchStudents(List<TeacherStudentBean> students) {
        // Replaces the list wholesale. null is allowed and makes both count checks false until the
        // next reset recreates the list.
        this.studentNumMatchStudents = students;
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return type exists
     * only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
