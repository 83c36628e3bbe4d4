package com.sybelio.middle.student.dubbing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.download.CacheManager;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingVideo;
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager;
import com.sybelio.middle.student.dubbing.core.config.AppUrlConfig;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.view.DubVideoPlayView;
import com.sybelio.middle.student.dubbing.view.RatingBar;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;

import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

/** The student's dubbing pages, each opened as its caller opens it (OpenAssist). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DubbingPagesTest {
    private static final String INFO = "{\"_id\":\"d1\",\"video_name\":\"Zootopia\",\"status\":%d,\"level\":\"B\","
            + "\"video_summary\":\"A rabbit cop\",\"question\":{\"_id\":\"q1\"},"
            + "\"key_words\":[{\"english_word\":\"rabbit\",\"chinese_word\":\"兔子\"}],"
            + "\"video\":{\"video_url\":\"https://localhost:1/v.mp4\",\"merge_status\":1}}";
    private MockWebServer server;

    @Before
    public void setUp() {
        // As the app's start does (BaseLibrary.init).
        ContextProvider.init(RuntimeEnvironment.getApplication());
        CacheManager.delTmpCacheDirectory(RuntimeEnvironment.getApplication());
        // Room to store the videos.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 20, 1 << 20);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            LocalServer.stop(server);
        }
    }

    private static DubbingInfo info(int status) {
        return GsonUtils.getGsson().fromJson(String.format(INFO, status), DubbingInfo.class);
    }

    private static <T extends Activity> T open(Class<T> page, Activity caller) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void theListLoadsTheHomeworksDubbingsFromTheConfiguredServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        AppUrlConfig.walkmanUrl = server.url("/").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/zx/mstudent/dubbing/practice/list")
                        ? new MockResponse().setBody("{\"success\":true,\"data\":{\"list\":[" + String.format(INFO, 2)
                        + "," + String.format(INFO, 0).replace("d1", "d2") + "]}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the result page's redo and submit open it.
        new OpenAssist().openDubbingListActivity(caller, "hw1", null, -1);
        DubbingListActivity list = open(DubbingListActivity.class, caller);
        RecyclerView rows = list.findViewById(R.id.rv_dubbing_list);
        LocalServer.idleUntil(() -> rows.getAdapter().getItemCount() > 0);

        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("/zx/mstudent/dubbing/practice/list?homework_id=hw1", server.takeRequest().getPath());
        // The first dubbing not finished is the one to do next (no recording kept: "to dub").
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Zootopia", ((TextView) first.findViewById(R.id.tv_dubbing_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_dubbing_fraction).getVisibility());
    }

    @Test
    public void theAnswerPageDecodesTheBackgroundAudioAndListsTheSentences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(new byte[1600]));
            }
        });
        // The platform's decoder of the downloaded mp3 (here a track of 800 samples, 16 kHz mono).
        MediaFormat mp3 = MediaFormat.createAudioFormat("audio/mpeg", 16000, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(DubbingAudioManager.getCurrentAudioAssignPath()), mp3, new byte[1600]);
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        DubbingInfo info = info(1);
        info.video = GsonUtils.getGsson().fromJson("{\"background_music\":\"" + server.url("/bg.mp3")
                + "\",\"sentences\":[{\"rank\":1,\"voice_start\":\"00:00:01,000\",\"voice_end\":\"00:00:02,500\","
                + "\"english_text\":\"Hello\"},{\"rank\":2,\"voice_start\":\"00:00:03,000\",\"voice_end\":\"00:00:04,000\","
                + "\"english_text\":\"Bye\"}]}", DubbingVideo.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the teacher's dubbing preview opens it ("体验练习").
        new OpenAssist().openDubbingAnswerActivity(caller, info, "d1", 0, 100);
        DubbingAnswerActivity answer = open(DubbingAnswerActivity.class, caller);
        View sentences = answer.findViewById(R.id.ctrv_dubbing_answer_topic);
        LocalServer.idleUntil(() -> sentences.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, sentences.getVisibility());
        assertEquals(3, ((RecyclerView) sentences).getAdapter().getItemCount());
        assertEquals(1600, new File(DubbingAudioManager.getOriginAssignPcmPath("d1")).length());
    }

    @Test
    public void myDubbingsShowTheFirstPageFromTheConfiguredServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        AppUrlConfig.walkmanUrl = server.url("/").toString();
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"list\":[{\"video_name\":\"Zootopia\","
                + "\"sentences_count\":12,\"video_seconds\":65,\"score_level\":\"A\",\"link\":\"dub/d1\"}]}}"));
        // Nothing in the app opens it: built as its route would.
        MyDubbingListActivity mine = Robolectric.buildActivity(MyDubbingListActivity.class).setup().get();
        PullToRefreshListView list = mine.findViewById(R.id.ptrlvDubbing);
        LocalServer.idleUntil(() -> list.getAdapter().getCount() > 0);

        assertEquals("/zx/mstudent/dubbing/mine?page=1&page_size=10", server.takeRequest().getPath());
        View row = list.getAdapter().getView(0, null, list.getRefreshableView());
        assertEquals("Zootopia", ((TextView) row.findViewById(R.id.tvDubbingTitle)).getText().toString());
        assertEquals("共12句 01:05", ((TextView) row.findViewById(R.id.tvDubbingDes)).getText().toString());
    }

    @Test
    public void thePreviewShowsTheDubbingAndOffMobileDataLoadsItsVideoWhenAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start(app);
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[2048])));
        DubbingInfo info = info(-1);
        info.video.videoUrl = server.url("/v.mp4").toString();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the list opens it for a dubbing to do.
        new OpenAssist().openDubbingPreviewActivity(caller, info, null, -1, 1000);
        DubbingPreviewActivity preview = open(DubbingPreviewActivity.class, caller);

        assertEquals("Zootopia", ((TextView) preview.findViewById(R.id.tv_dubbing_preview_title)).getText().toString());
        assertTrue(((RecyclerView) preview.findViewById(R.id.rv_dubbing_knowledge)).getAdapter().getItemCount() >= 2);
        View start = preview.findViewById(R.id.tv_dubbing_preview_submit);
        assertFalse(start.isClickable());
        // Not on Wi-Fi: the video waits for the student's "continue".
        DubVideoPlayView video = preview.findViewById(R.id.dvpv_dubbing_preview_video);
        assertEquals(0, server.getRequestCount());
        assertEquals("继续加载", video.hintOperatorText.getText().toString());
        video.hintOperatorText.performClick();
        LocalServer.idleUntil(start::isClickable);

        assertEquals("/v.mp4", server.takeRequest().getPath());
        assertTrue(start.isClickable());
    }

    @Test
    public void theResultOfAnActivitysSectionShowsTheScoreAndItsStars() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the answer page opens it once the recordings are merged: 87.5 of 100 is a B, 4 stars.
        new OpenAssist().openDubbingResultActivity(caller, info(1), "{}", 87.5, true, "act1", 3, 100);
        DubbingResultActivity result = open(DubbingResultActivity.class, caller);

        assertEquals("本次得分：B | 第3关", ((TextView) result.findViewById(R.id.tv_dubbing_result_score)).getText().toString());
        RatingBar stars = result.findViewById(R.id.rb_dubbing_result_score);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_dubbing_result_operator).getVisibility());
    }
}
