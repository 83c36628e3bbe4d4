/*
 * Loads the list of area config items from a JSON file, preferring a copy in the app's files
 * directory and falling back to the bundled asset of the same name. loadAreaConfig starts a
 * background task that reads and parses the file; the result is stored on the main thread and then
 * reported through ILoadDataListener. getTeacherAreaItemList returns null until a load succeeds,
 * and a failed load keeps the previous list. Only one task is held at a time: a new load or detach
 * cancels the pending one.
 */
package com.sybelio.teacher.homework.normal.set.model;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 城市配置处理model
 */
public class AreaModel {

    private List<TeacherAreaItem> teacherAreaItemList;
    private ReadJsonFileTask loadTask;

    /**
     * Cancelling an AsyncTask means onPostExecute is not run, so neither listener callback fires
     * after detach.
     */
    public void detach() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    public List<TeacherAreaItem> getTeacherAreaItemList() {
        return teacherAreaItemList;
    }

    public void loadAreaConfig(Context context, final ILoadDataListener dataListener) {
        // A load still in flight is cancelled first, so only the newest result is delivered.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        String areaConfigPath = context.getFilesDir() + File.separator + "area_config.json";
        // 本地文件不存在，则读取asset内的配置文件
        loadTask = new ReadJsonFileTask(context, new OnReadJsonFileListener() {
            @Override
            public void onSuccess(List<TeacherAreaItem> teacherAreaItemList) {
                AreaModel.this.teacherAreaItemList = teacherAreaItemList;
                if (dataListener != null){
                    // Both outcomes are reported with the
                    // TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG request type, so a listener
                    // shared between requests tells this load apart by that value.
                    dataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG);
                }
            }

            @Override
            public void onFail() {
                if (dataListener != null){
                    // -1 is the only error code here; it covers every open, read and parse failure
                    // alike.
                    dataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG,-1,"读取文件失败");
                }
            }
        });
        loadTask.execute(areaConfigPath);
    }


    /**
     * 读取json文件任务
     */
    static class ReadJsonFileTask extends AsyncTask<String, Integer, List<TeacherAreaItem>> {
        OnReadJsonFileListener listener;
        Context context;

        public ReadJsonFileTask(Context context, OnReadJsonFileListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected List<TeacherAreaItem> doInBackground(String... strings) {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                File configFile = new File(strings[0]);
                InputStream inputStream;
                if (!configFile.exists()) {//config不存在，读取asset内部配置
                    inputStream = context.getAssets().open("area_config.json");
                } else {
                    inputStream = new FileInputStream(configFile);
                }
                InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(reader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops line breaks, which JSON can lose, because raw line breaks
                    // only ever appear between tokens.
                    stringBuilder.append(line);
                }
                reader.close();
                bufferedReader.close();
                return GsonUtils.getGsson().fromJson(stringBuilder.toString(), new TypeToken<List<TeacherAreaItem>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception while opening, reading or parsing ends here with null, which
            // onPostExecute turns into onFail.
            return null;
        }

        @Override
        protected void onPostExecute(List<TeacherAreaItem> teacherAreaItemList) {
            if (listener != null) {
                if (teacherAreaItemList == null) {
                    listener.onFail();
                } else {
                    listener.onSuccess(teacherAreaItemList);
                }
            }
        }
    }

    interface OnReadJsonFileListener {
        void onSuccess(List<TeacherAreaItem> teacherAreaItemList);

        void onFail();
    }
}
