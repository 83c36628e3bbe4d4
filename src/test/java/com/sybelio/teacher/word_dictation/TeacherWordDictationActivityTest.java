package com.sybelio.teacher.word_dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Word dictation: one homework's report, by word, with right/done counts and accuracy; the deadline row shows its state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherWordDictationActivityTest {
    private MockWebServer server;
    private final StringBuffer asked = new StringBuffer();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Two requests can arrive at once: each line is appended whole.
                asked.append(request.getPath() + ' ' + request.getBody().readUtf8() + '\n');
                if (request.getPath().endsWith("dictationViewByTitle")) {
                    return new MockResponse().setBody("{\"result\":\"success\",\"homework\":{\"name\":\"听写\",\"sub_content_datas\":["
                            + "{\"word\":\"apple\",\"answer_right_number\":8,\"completed_number\":10,\"accuracy\":80},"
                            + "{\"word\":\"\",\"answer_right_number\":1,\"completed_number\":10,\"accuracy\":10}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theWordsOfTheHomeworkAreListedWithTheirResults() throws Exception {
        TeacherWordDictationActivity activity = Robolectric.buildActivity(TeacherWordDictationActivity.class, new Intent()
                .putExtra("key_homework_id", "hw9").putExtra("key_homework_name", "Unit 1 听写")
                .putExtra("key_homework_close_time", 1767225600000L).putExtra("key_inspection_report_type", false)).setup().get();
        assertEquals("未截止", ((TextView) activity.findViewById(R.id.teacher_word_dictation_deadline_tip_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.teacher_word_dictation_deadline_time)).getText().toString().startsWith("截止时间:"));

        RecyclerView words = activity.findViewById(R.id.teacher_word_dictation_vp).findViewById(R.id.teacher_word_dictation_rv);
        LocalServer.idleUntil(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 2);
        assertTrue(asked.toString(), asked.toString().matches("(?s).*dictationViewByTitle [^\n]*homework_id=hw9.*"));
        words.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        words.layout(0, 0, 1080, 1920);
        View first = words.getChildAt(0);
        assertEquals("apple", ((TextView) first.findViewById(R.id.teacher_word_dictation_word)).getText().toString());
        assertEquals("8/10", ((TextView) first.findViewById(R.id.teacher_word_dictation_count)).getText().toString());
        assertEquals("80%", ((TextView) first.findViewById(R.id.teacher_word_dictation_accuracy)).getText().toString());
        // An empty word shows "-".
        assertEquals("-", ((TextView) words.getChildAt(1).findViewById(R.id.teacher_word_dictation_word)).getText().toString());
    }
}
