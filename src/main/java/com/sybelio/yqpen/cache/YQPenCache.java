package com.sybelio.yqpen.cache;

import android.content.Context;

import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.yqpen.YQPenProxy;
import com.sybelio.yqpen.bean.YQPenPenUser;
import com.sybelio.yqpen.bean.YQPenPointSubmitData;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Strokes written with the pen wait here until they are uploaded: one file per page and student
 * (files/yqpen_realtime/PAGE_STUDENT.json, a YQPenPointSubmitData), and the teacher's trial
 * writing in files/yqpen_teacher_writing/PAGE.json. uploadRealTimeFiles hands each file to
 * YQPenProxy, which deletes it once the server has answered. The time of the last stroke on each
 * page is kept for the drawing page.
 */
public class YQPenCache {

    private static final String TAG = "YQPenCache_TAG";
    private static final String REALTIME_DIR = "yqpen_realtime";
    private static final String TEACHER_DIR = "yqpen_teacher_writing";
    private static final String SENDING = ".sending";

    private static final Map<String, Long> writingTimes = new HashMap<>();

    private static File getDir(String name) {
        Context context = ContextProvider.getApplicationContext();
        return new File(context.getFilesDir(), name);
    }

    private static String fileName(String text) {
        return text == null ? "" : text.replaceAll("[^0-9A-Za-z._-]", "_");
    }

    /**
     * Adds a stroke to the file of its page: the teacher's trial file while the teacher writes,
     * else the file of the page's student (user may be null: no student chosen yet).
     */
    public static synchronized void saveRealTimePoint(YQPenImmediatePointData data, YQPenPenUser user, boolean teacherWriting) {
        if (data == null || data.getPage() == null || data.getLine() == null || data.getLine().isEmpty()) {
            return;
        }
        writingTimes.put(data.getPage(), System.currentTimeMillis());
        File dir = getDir(teacherWriting ? TEACHER_DIR : REALTIME_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String studentId = user == null ? "" : user.getStudentId();
        String name = teacherWriting ? fileName(data.getPage()) : fileName(data.getPage()) + "_" + fileName(studentId);
        File file = new File(dir, name + ".json");
        YQPenPointSubmitData submitData = read(file);
        if (submitData == null) {
            submitData = new YQPenPointSubmitData();
            submitData.setTeacherId(YQPenProxy.getInstance().getUserId());
            submitData.setPenAddress(YQPenTools.connectedAddress);
            submitData.setPage(data.getPage());
            submitData.setStudentId(teacherWriting ? "" : studentId);
            submitData.setStudentName(teacherWriting || user == null ? "" : user.getName());
            submitData.setWritingType(teacherWriting ? 3 : data.getWritingType());
        }
        submitData.getPointDataList().add(data.getLine());
        try (FileWriter writer = new FileWriter(file, false)) {
            writer.write(GsonUtils.getGsson().toJson(submitData));
        } catch (IOException e) {
            YrLogger.e(TAG, "saveRealTimePoint: " + e);
        }
    }

    private static YQPenPointSubmitData read(File file) {
        if (!file.exists()) {
            return null;
        }
        try (FileReader reader = new FileReader(file)) {
            return GsonUtils.getGsson().fromJson(reader, YQPenPointSubmitData.class);
        } catch (Exception e) {
            YrLogger.e(TAG, "read: " + e);
            return null;
        }
    }

    /**
     * Uploads the cached strokes of the given page, or of every page when page is null. A file is
     * renamed before it is sent, so strokes written meanwhile start a new file.
     */
    public static synchronized void uploadRealTimeFiles(String page) {
        upload(getDir(REALTIME_DIR), page, false);
        upload(getDir(TEACHER_DIR), page, true);
    }

    private static void upload(File dir, String page, boolean teacherWriting) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            YQPenPointSubmitData submitData = read(file);
            if (submitData == null) {
                deleteFile(file);
                continue;
            }
            if (page != null && !page.equals(submitData.getPage())) {
                continue;
            }
            File sending = file;
            if (!file.getName().endsWith(SENDING)) {
                sending = new File(dir, file.getName() + "_" + System.currentTimeMillis() + SENDING);
                if (!file.renameTo(sending)) {
                    continue;
                }
            }
            if (teacherWriting) {
                YQPenProxy.getInstance().uploadTeacherWritingPoint(submitData, sending);
            } else {
                YQPenProxy.getInstance().uploadRealtimePoint(submitData, sending);
            }
        }
    }

    /**
     * The drawing page cleared the teacher's trial writing on this page: its strokes are not sent.
     */
    public static synchronized void clearTeacherWritingRecord(String page) {
        File[] files = getDir(TEACHER_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(SENDING)) {
                continue;
            }
            YQPenPointSubmitData submitData = read(file);
            if (submitData == null || page.equals(submitData.getPage())) {
                deleteFile(file);
            }
        }
    }

    /**
     * When the pen last wrote on the page (milliseconds since the epoch), 0 if not since start.
     */
    public static synchronized long getBBPenWritingTime(String page) {
        Long time = writingTimes.get(page);
        return time == null ? 0 : time;
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists() && !file.delete()) {
            YrLogger.e(TAG, "deleteFile: " + file);
        }
    }
}
