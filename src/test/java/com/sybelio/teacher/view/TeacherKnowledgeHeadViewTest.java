package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherContentTypeNode;
import com.sybelio.teacher.bean.TeacherKnowTypeNode;
import com.sybelio.teacher.bean.TeacherQuestionDifficultyNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The question search's filter header (TeacherChoiceQuestionFragment's "search" pages). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherKnowledgeHeadViewTest {

    /** Filter data without knowledge points still hands the first, unfiltered query to the page. */
    @Test
    public void filterDataWithoutKnowledgePointsStartsTheSearch() {
        TeacherKnowledgeHeadView header = (TeacherKnowledgeHeadView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.teacher_knowledge_header_layout, null, false);
        List<String> queries = new ArrayList<>();
        header.setSelectItemListener((json, isSort) -> queries.add(json));
        TeacherContentTypeNode choice = new TeacherContentTypeNode();
        choice.id = "t1";
        choice.name = "单选题";
        header.setViewData(new ArrayList<TeacherKnowTypeNode>(), Collections.singletonList(choice),
                new ArrayList<TeacherQuestionDifficultyNode>(), "{\"params\":{\"type\":\"search\",\"catalog_id\":\"r1\"}}");

        assertEquals(Collections.singletonList("{\"type\":\"search\",\"catalog_id\":\"r1\"}"), queries);
    }
}
