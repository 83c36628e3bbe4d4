package com.sybelio.middle.student.dubbing.manager;

import com.sybelio.logger.YrLogger;
import com.sybelio.middle.student.dubbing.config.DubbingSharedPreferenceConstants;
import com.sybelio.middle.student.dubbing.utils.CommonFileUtil;
import com.sybelio.utils.SharedPreferencesManager;

import java.io.File;

/**
 * Where the files of the dubbing in hand are: the original video and its background audio copied
 * from the download cache to fixed paths, the background pcm, the mixed pcm and merged video of
 * each dubbing, and the last merged aac (kept in preferences).
 */
public class DubbingAudioManager {

    private static final String TAG = "DubbingAudioManager";
    private static final String PREFERENCES = "shared_preferences_set";

    public enum DubbingType {
        DUBBING_TYPE_VIDEO, DUBBING_TYPE_AUDIO
    }

    public static String getCurrentVideoAssignPath() {
        return DubbingFileUtil.getCommonDubFolderPath("dubbing/currentVideo") + File.separator + "current_video_mp4.mp4";
    }

    public static String getCurrentAudioAssignPath() {
        return DubbingFileUtil.getCommonDubFolderPath("dubbing/currentVideo") + File.separator + "current_audio_mp3.mp3";
    }

    /**
     * Copies the downloaded file to the fixed path of its type and returns that path ("" when the
     * copy failed).
     */
    public static String copyOriginFileToAssignPath(String sourcePath, DubbingType type) {
        String targetPath = type == DubbingType.DUBBING_TYPE_AUDIO ? getCurrentAudioAssignPath() : getCurrentVideoAssignPath();
        try {
            CommonFileUtil.deleteFile(targetPath);
            CommonFileUtil.copyFile(sourcePath, targetPath);
            return targetPath;
        } catch (Exception e) {
            YrLogger.e(TAG, "copyOriginFileToAssignPath: " + e);
            return "";
        }
    }

    /** The background audio of the dubbing, decoded to pcm. */
    public static String getOriginAssignPcmPath(String dubbingId) {
        return DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio", dubbingId) + File.separator + "current_origin_bg_pcm.pcm";
    }

    /** The recordings mixed into the background audio. */
    public static String getMergeCompletePcmPath(String dubbingId) {
        return DubbingFileUtil.getCommonDubFolderPath("dubbing/completeAudio") + File.separator + dubbingId + ".pcm";
    }

    /** The video with the student's dubbing. */
    public static String getMergeCompleteVideoPath(String dubbingId) {
        return DubbingFileUtil.getCommonDubFolderPath("dubbing/completeVideo") + File.separator + dubbingId + ".mp4";
    }

    public static String getMergeAAcPath() {
        return SharedPreferencesManager.getString(PREFERENCES, DubbingSharedPreferenceConstants.AAC_MERGE_PATH_KEY, "");
    }

    public static void setMergeAAcPath(String path) {
        SharedPreferencesManager.putString(PREFERENCES, DubbingSharedPreferenceConstants.AAC_MERGE_PATH_KEY, path);
    }
}
