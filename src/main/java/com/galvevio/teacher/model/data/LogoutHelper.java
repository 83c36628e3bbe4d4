package com.galvevio.teacher.model.data;

import android.content.Context;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.teacher.model.service.TeacherService;
import com.galvevio.teacher.visible.model.gson.ChoiceJson;
import com.galvevio.teacher.visible.model.gson.DetectResultJson;
import com.galvevio.teacher.visible.model.gson.FillingJson;
import com.galvevio.teacher.visible.model.gson.InfoJson;
import com.galvevio.teacher.visible.model.gson.PaperJson;
import com.galvevio.teacher.visible.model.gson.ResultJson;
import com.galvevio.teacher.visible.model.gson.StudentJson;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.Datum;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.ScanDetailOfAllJson;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.StudentPaper;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.TeacherStudent;
import com.galvevio.teacher.visible.model.realm.ClassRealm;
import com.galvevio.teacher.visible.model.realm.CookieRealm;
import com.galvevio.teacher.visible.model.realm.PaperRealm;
import com.galvevio.teacher.visible.model.realm.SolutionRealm;
import com.galvevio.teacher.visible.model.realm.StudentRealm;

import com.syrovo.jni.DetectResult;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The older scanning app's papers: fetched from the server and kept in Realm (a paper with the
 * students who handed it in, and per class the students and whether each one's sheet was scanned),
 * read back for its screens, and cleared when the teacher signs out.
 */
public class LogoutHelper {
    private static LogoutHelper instance;

    private LogoutHelper() {
    }

    public static synchronized LogoutHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogoutHelper();
        }
        return instance;
    }

    /** Drops every paper, class, student, answer and cookie kept for the signed-out teacher. */
    public void clearData(Realm realm) {
        realm.beginTransaction();
        realm.delete(PaperRealm.class);
        realm.delete(ClassRealm.class);
        realm.delete(StudentRealm.class);
        realm.delete(SolutionRealm.class);
        realm.delete(CookieRealm.class);
        realm.commitTransaction();
    }

    /** The teacher's papers, stored (a stored paper keeps its classes) and emitted in the server's order. */
    public Observable<RealmList<PaperRealm>> fetchPapers(String token) {
        return TeacherService.getTeacherStudentService().getPapers(token).map(new Func1<ResultJson, RealmList<PaperRealm>>() {
            @Override
            public RealmList<PaperRealm> call(ResultJson result) {
                RealmList<PaperRealm> papers = new RealmList<>();
                if (result == null || result.getData() == null || result.getData().getRows() == null) {
                    return papers;
                }
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    for (PaperJson row : result.getData().getRows()) {
                        PaperRealm stored = realm.where(PaperRealm.class).equalTo("paperId", row.getPaperId()).findFirst();
                        PaperRealm paper = new PaperRealm();
                        paper.setPaperId(row.getPaperId());
                        paper.setPaperName(row.getTitle());
                        paper.setClasses(stored != null ? stored.getClasses() : new RealmList<ClassRealm>());
                        RealmList<StudentRealm> students = new RealmList<>();
                        if (row.getStudentPapers() != null) {
                            for (StudentJson studentJson : row.getStudentPapers()) {
                                StudentRealm student = new StudentRealm();
                                student.setName(studentJson.getUser() != null ? studentJson.getUser().getUsername() : null);
                                student.setChecked(true);
                                students.add(student);
                            }
                        }
                        paper.setStudents(students);
                        papers.add(realm.copyFromRealm(realm.copyToRealmOrUpdate(paper)));
                    }
                    realm.commitTransaction();
                } finally {
                    realm.close();
                }
                return papers;
            }
        });
    }

    /** The paper's classes; none while its scan condition was never fetched. */
    public List<ClassRealm> getClassRealms(String paperId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            PaperRealm paper = realm.where(PaperRealm.class).equalTo("paperId", paperId).findFirst();
            return paper != null && paper.getClasses() != null ? realm.copyFromRealm(paper.getClasses()) : new ArrayList<ClassRealm>();
        } finally {
            realm.close();
        }
    }

    /** The students who handed in the paper of that title. */
    public RealmList<StudentRealm> getStudents(String paperTitle) {
        Realm realm = Realm.getDefaultInstance();
        try {
            PaperRealm paper = realm.where(PaperRealm.class).equalTo("paperName", paperTitle).findFirst();
            return paper != null && paper.getStudents() != null ? realm.copyFromRealm(paper).getStudents() : new RealmList<StudentRealm>();
        } finally {
            realm.close();
        }
    }

    /**
     * The answer of each choice question of the paper, in question order, as detection takes them
     * (DetectResult.storedAnswers: the paper's answers kept in the Realm).
     */
    public int[] getScanIndex(Realm realm, String paperId) {
        List<PaperAnswerRealmBean> choices = DetectResult.storedAnswers(realm, paperId, 1);
        int[] answers = new int[choices.size()];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = choices.get(i).getChoiceAnswer();
        }
        return answers;
    }

    /**
     * Sends one scanned sheet of the paper for the class (the request carries the stored token):
     * the sheet's id as the student's phone, each choice question's detected answer
     * (answers_type_1) and each filling's mark (answers_type_2), as the params JSON. The answer is
     * the paper's scan condition after the upload.
     */
    public Observable<ScanDetailOfAllJson> uploadScanResult(String paperId, String classId, DetectResult result) {
        InfoJson info = new InfoJson();
        info.setStudentPhone(result.getId());
        info.setGroupId(classId);
        List<List<ChoiceJson>> choices = new ArrayList<>();
        for (int i = 0; result.choices != null && i < result.choices.length; i++) {
            ChoiceJson choice = new ChoiceJson();
            choice.setAnswer(String.valueOf(result.choices[i]));
            choices.add(Collections.singletonList(choice));
        }
        List<List<FillingJson>> fillings = new ArrayList<>();
        for (int i = 0; result.fillings != null && i < result.fillings.length; i++) {
            FillingJson filling = new FillingJson();
            filling.setIsCorrect(result.fillings[i] > 0 ? 1 : 0);
            fillings.add(Collections.singletonList(filling));
        }
        DetectResultJson json = new DetectResultJson();
        json.setInfo(info);
        json.setAnswersType1(choices);
        json.setAnswersType2(fillings);
        return TeacherService.getTeacherStudentService().uploadScanResult(paperId, classId, new Gson().toJson(json));
    }

    /** One class's students in the paper, each with whether the sheet was scanned. */
    public List<ClassEntity> getClassEntities(String paperId, int classId) {
        List<ClassEntity> entities = new ArrayList<>();
        for (ClassRealm classRealm : getClassRealms(paperId)) {
            if (classRealm.getClassId() == classId && classRealm.getStudents() != null) {
                for (StudentRealm student : classRealm.getStudents()) {
                    entities.add(new ClassEntity(student.getName(), student.isChecked()));
                }
            }
        }
        return entities;
    }

    /**
     * Fetches the paper's scan condition (its classes, their students, whose sheets are in) into the
     * given Realm on the main thread, then hands the stored paper to the subscriber.
     */
    public void fetchPaper(final Realm realm, final String paperId, Subscriber<PaperRealm> subscriber) {
        TeacherService.getTeacherStudentService().getPaperScanCondition(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ScanDetailOfAllJson, PaperRealm>() {
                    @Override
                    public PaperRealm call(ScanDetailOfAllJson json) {
                        return savePaper(realm, paperId, json);
                    }
                })
                .subscribe(subscriber);
    }

    public static PaperRealm savePaper(Realm realm, String paperId, ScanDetailOfAllJson json) {
        PaperRealm stored = realm.where(PaperRealm.class).equalTo("paperId", paperId).findFirst();
        PaperRealm paper = new PaperRealm();
        paper.setPaperId(paperId);
        paper.setPaperName(stored != null ? stored.getPaperName() : null);
        paper.setStudents(stored != null ? stored.getStudents() : new RealmList<StudentRealm>());
        RealmList<ClassRealm> classes = new RealmList<>();
        if (json != null && json.getData() != null) {
            for (Datum datum : json.getData()) {
                ClassRealm classRealm = new ClassRealm();
                classRealm.setClassId(datum.getId() != null ? datum.getId() : -1);
                classRealm.setClassName(datum.getName());
                RealmList<StudentRealm> students = new RealmList<>();
                for (TeacherStudent teacherStudent : datum.getTeacherStudents()) {
                    if (teacherStudent.getStudent() == null) {
                        continue;
                    }
                    StudentRealm student = new StudentRealm();
                    Integer id = teacherStudent.getStudent().getId();
                    student.setStudentId(id != null ? id : 0);
                    student.setName(teacherStudent.getStudent().getUsername());
                    for (StudentPaper studentPaper : datum.getStudentPapers()) {
                        if (id != null && id.equals(studentPaper.getUid())) {
                            student.setChecked(true);
                        }
                    }
                    students.add(student);
                }
                classRealm.setStudents(students);
                classes.add(classRealm);
            }
        }
        paper.setClasses(classes);
        realm.beginTransaction();
        PaperRealm saved = realm.copyToRealmOrUpdate(paper);
        realm.commitTransaction();
        return saved;
    }
}
