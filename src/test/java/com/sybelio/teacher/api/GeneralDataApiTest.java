package com.sybelio.teacher.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.teacher.bean.JuniorTeacherClazzCatalogInfo;
import com.sybelio.teacher.bean.RemoveQuestionsByNameResult;
import com.sybelio.teacher_userinfo.api.TeacherClassListApiResponseData;
import com.sybelio.teacher_userinfo.bean.StudentInfo;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The general data jobs: a parameter builds its request fields, a parser fills its beans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneralDataApiTest {

    /** Goal homework: the classes' catalogues answer becomes the catalogue beans. */
    @Test
    public void goalCatalogueParserFillsTheClassesAndUnits() {
        TeacherGoalClazzCatalogApiResponseData data = TeacherGoalClazzCatalogApiResponseData.parseRawData(
                "{\"result\":\"success\",\"clazz_catalog_list\":[{\"clazz_id\":12,\"clazz_name\":\"一班\","
                        + "\"book_catalog_list\":[{\"id\":\"u1\",\"name\":\"Unit 1\",\"is_current\":false},"
                        + "{\"id\":\"u2\",\"name\":\"Unit 2\",\"is_current\":true}]}]}");

        assertEquals(0, data.getErrorCode());
        JuniorTeacherClazzCatalogInfo info = data.getmClazzCatalogInfo();
        assertEquals("success", info.result);
        assertEquals(12, info.clazz_catalog_list.get(0).clazz_id);
        assertEquals("Unit 2", info.clazz_catalog_list.get(0).book_catalog_list.get(1).name);
        assertTrue(info.clazz_catalog_list.get(0).book_catalog_list.get(1).is_current);
        assertFalse(info.clazz_catalog_list.get(0).book_catalog_list.get(0).is_current);
    }

    /** Set homework (the cart): the removal answer counts what is left; a failed answer keeps no result. */
    @Test
    public void cartRemovalParserKeepsOnlyASuccessfulAnswer() {
        RemoveQuestionsByNameApiResponseData ok = RemoveQuestionsByNameApiResponseData.parseRawData(
                "{\"result\":\"success\",\"data\":{\"question_count\":7,\"duration\":420}}");
        assertEquals(0, ok.getErrorCode());
        RemoveQuestionsByNameResult result = ok.getResult();
        assertEquals(7, result.data.question_count);
        assertEquals(420, result.data.duration);

        RemoveQuestionsByNameApiResponseData failed = RemoveQuestionsByNameApiResponseData.parseRawData(
                "{\"result\":\"error\",\"message\":\"no cart\"}");
        assertEquals(2002, failed.getErrorCode());
        assertNull(failed.getResult());
    }

    /** Final review (holiday) homework: unset publish time and level/time ids stay out of the request. */
    @Test
    public void finalReviewParameterSendsOnlyTheFieldsThatAreSet() {
        ApiParamMap unset = new FinalReviewDurationSavePresenter(1000L, 2000L, 0L, "复习", "1,2", "plan", -1, -1)
                .buildParameter();
        assertEquals("1000", unset.get("start_time").value);
        assertEquals("2000", unset.get("end_time").value);
        assertEquals("1,2", unset.get("clazz_ids").value);
        assertEquals("复习", unset.get("name").value);
        assertFalse(unset.containsKey("open_answer_time"));
        assertFalse(unset.containsKey("level_id"));
        assertFalse(unset.containsKey("time_id"));

        ApiParamMap set = new FinalReviewDurationSavePresenter(1000L, 2000L, 1500L, "复习", "1,2", "plan", 3, 4)
                .buildParameter();
        assertEquals("1500", set.get("open_answer_time").value);
        assertEquals("3", set.get("level_id").value);
        assertEquals("4", set.get("time_id").value);
    }

    /** Picture upload: the page's extra parameters go as written (12, not 12.0), a nested object as JSON. */
    @Test
    public void pictureUploadSendsTheExtraParametersAsWritten() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        Map<String, String> sent = new HashMap<>();
        for (UploadResourceParams.Pair pair : new UploadPicApiParameter("{\"id\":12,\"info\":{\"a\":1}}",
                new ArrayList<>(), "[]").buildParameter().getStringPairs()) {
            sent.put(pair.name, pair.value);
        }
        assertEquals("12", sent.get("id"));
        assertEquals("{\"a\":1}", sent.get("info"));
    }

    /** The class list: each class's students are read by their snake_case keys. */
    @Test
    public void classListParserFillsTheStudents() {
        TeacherClassListApiResponseData data = TeacherClassListApiResponseData.parseRawData(
                "{\"result\":\"success\",\"group_list\":[{\"clazz_id\":\"12\",\"clazz_name\":\"一班\",\"student_list\":"
                        + "[{\"student_id\":31,\"student_name\":\"王一\",\"is_commented\":true,\"is_awarded\":false}]}]}");
        StudentInfo student = data.getTeacherClassDetails().get(0).student_list.get(0);
        assertEquals(31, student.getStudent_id());
        assertEquals("王一", student.getStudent_name());
        assertTrue(student.is_commented());
    }
}
