/*
 * Wraps one MediaPlayer and one MediaRecorder for AMR audio. It builds the player lazily, prepares
 * it asynchronously from a path and records from the microphone to a file. It reports buffering
 * and recording loudness to listeners. checkPermission, withCompleteAction, InfoListener.onInfo
 * and AmplitudeRunnable.run go through SafeAspectJ around advice, whose closures call the static
 * bodies isRecordingAvailable, applyCompletionListener, applyInfo and pollIfReceiving. Amplitude
 * polling needs receiveAmplitudeChange to create the Handler and runnable first; it then reposts
 * every 200 ms while the recorder exists, until stopReceiveAmplitudeChange ends it. release frees
 * both media objects.
 */
package com.galvevio.master.service.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import com.galvevio.master.service.storage.file.FileUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AudioService {
    public static final String AMR_SUFFIX = ".amr";
    /**
     * Set by the path constructor or by generateAudioFile; startAudioRecorder and
     * prepareAudioAsync take their own path arguments instead.
     */
    private String audioFilePath = "";
    private MediaPlayer mediaPlayer;
    private MediaRecorder mediaRecorder;

    /**
     * Package-private so InfoListener.applyInfo can reach it; an InfoListener is attached only if
     * this is non-null when prepareAudioAsync runs.
     */
    AudioService.OnAudioInfoUpdateListener audioInfoListener;
    private AudioService.OnAmplitudeChangListener amplitudeListener;

    /**
     * Created by startAmplitudeMonitor with new Handler(), which binds to the calling thread's
     * Looper; it is null whenever polling is stopped.
     */
    private Handler handler;
    private Runnable amplitudeRunnable;
    /**
     * Read by pollIfReceiving before each repeated poll and cleared first by
     * stopReceiveAmplitudeChange.
     */
    boolean receivingAmplitude;
    /*内部类*/public interface OnAudioInfoUpdateListener{
        public void onAudioInfoUpdated(boolean isPlayer);
    }
    /*内部类*/public interface OnPlayerBufferingUpdateListener{
        public void onBufferingUpdate();
    }

    /**
     * Static join point descriptions built once in the static initializer; each wrapped call
     * creates its JoinPoint from them.
     */
    private static JoinPoint.StaticPart checkPermissionJoinPoint = null;
    private static JoinPoint.StaticPart withCompleteActionJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("AudioService.java", AudioService.class);
        checkPermissionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "checkPermission",
                        "com.galvevio.master.service.media.AudioService",
                        "",
                        "",
                        "",
                        "boolean"),
                100
        );
        withCompleteActionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "withCompleteAction",
                        "com.galvevio.master.service.media.AudioService",
                        "android.media.MediaPlayer$OnCompletionListener",
                        "onCompletionListener",
                        "",
                        "com.galvevio.master.service.media.AudioService"),
                144
        );
    }
    static {
        AudioService.initJoinPoints();
    }

    // 尝试打开麦克风录音，判断是否可用
    private boolean hasMicrophoneAccess() {
        // Probes the microphone with a mono 44100 Hz AudioRecord and a 44100-byte buffer. It
        // returns false if the state is not STOPPED before starting, is not RECORDING after
        // startRecording, or any step throws. The finally block releases the AudioRecord on every
        // path, including the early return.
        AudioRecord ar = null;
        boolean doAccess = true;
        try {
            ar = new AudioRecord( MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
            if (ar.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                doAccess = false;
            }

            ar.startRecording();
            if (ar.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                ar.stop();
                doAccess =  false;
            }

            ar.stop();
        }catch (Exception e) {
            return false;
        }finally {
            if (ar != null) {
                ar.release();
            }
        }
        return doAccess;
    }

    /**
     * OnInfoListener that prepareAudioAsync attaches; it keeps the service so applyInfo can call
     * audioInfoListener.
     */
    final static class InfoListener implements MediaPlayer.OnInfoListener
    {
        final AudioService audioService;
        private static JoinPoint.StaticPart onInfoJoinPoint = null;
        static final boolean applyInfo(InfoListener infoListener, MediaPlayer mediaPlayer, final int what, int extra, JoinPoint joinPoint) {
            // Passes true for MEDIA_INFO_BUFFERING_START and false for every other code, such as
            // BUFFERING_END; returning true marks the info as handled.
            infoListener.audioService.audioInfoListener.onAudioInfoUpdated(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            return true;
        }
        private static void initJoinPoints() {
            Factory factory = new Factory("AudioService.java", InfoListener.class);
            onInfoJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "1",
                            "onInfo",
                            "com.galvevio.master.service.media.AudioService$2",
                            "android.media.MediaPlayer:int:int",
                            "mediaPlayer:what:i1",
                            "",
                            "boolean"),
                    219
            );
        }
        static {
            InfoListener.initJoinPoints();
        }

        InfoListener(AudioService audioService) {
            this.audioService = audioService;
        }

        @Override
        public boolean onInfo (MediaPlayer mediaPlayer, final int what, int extra)
        {
            try {
                // what and extra are boxed into both the closure state and the join point
                // arguments, and the advice's Object result is unboxed back to boolean.
                return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(
                        new AudioService$InfoListener$OnInfoClosure(new Object[]
                                {this, mediaPlayer, Conversions.intObject(what), Conversions.intObject(extra),
                                        Factory.makeJP(onInfoJoinPoint,this,this,new Object[]
                                                {mediaPlayer, Conversions.intObject(what), Conversions.intObject(extra)})}).
                                linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }
    /**
     * Runnable that pollAmplitude posts to handler. Each run polls again only while
     * receivingAmplitude is true, so clearing the flag breaks the repost chain.
     */
    final static class AmplitudeRunnable implements Runnable {
        final AudioService audioService;

        private static JoinPoint.StaticPart runJoinPoint = null;
        static final void pollIfReceiving(AudioService.AmplitudeRunnable amplitudeRunnable, JoinPoint joinPoint) {
            if (amplitudeRunnable.audioService.receivingAmplitude) {
                amplitudeRunnable.audioService.pollAmplitude();
            }
        }
        private static void initJoinPoints() {
            Factory factory = new Factory("AudioService.java", AmplitudeRunnable.class);
            runJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "1",
                            "run",
                            "com.galvevio.master.service.media.AudioService$1",
                            "",
                            "",
                            "",
                            "void"),
                    58
            );
        }
        static {
            AudioService.AmplitudeRunnable.initJoinPoints();
        }

        AmplitudeRunnable(AudioService audioService) {
            this.audioService = audioService;
        }

        @Override
        public void run () {
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new AudioService$AmplitudeRunnable$RunClosure(new Object[]
                                {this,
                                        Factory.makeJP(runJoinPoint,this,this)}).
                                linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    public AudioService()
    {
    }

    public AudioService(String path)
    {
        audioFilePath = path;
    }

    /**
     * Creates the player once on the music stream; later calls reuse it, and all calls return this
     * for chaining.
     */
    public AudioService buildAudioPlayer()
    {
        if (mediaPlayer == null)
        {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        return this;
    }
    /**
     * The result is isRecordingAvailable: the SD storage is valid and the microphone probe
     * succeeded; the probe runs only when the storage check passes.
     */
    public boolean checkPermission() {
        try {
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(
                    new AudioService$CheckPermissionClosure(new Object[]
                            {this, Factory.makeJP(checkPermissionJoinPoint, this, this)}).
                            linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isRecordingAvailable(AudioService audioService, JoinPoint joinPoint) {

        return FileUtil.isSdValid() && audioService.hasMicrophoneAccess();
    }

    public String generateAudioFile(String name)
    {
        // For example, the name rec1 gives audioDir + "rec1.amr". The directory is created before
        // the file and the path is remembered in audioFilePath.
        audioFilePath = FileUtil.Path.audioDir + name + AMR_SUFFIX;
        FileUtil.createFilePath(FileUtil.Path.audioDir);
        FileUtil.createFile(audioFilePath, true);
        return audioFilePath;
    }

    public boolean isAudioPlaying()
    {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Does nothing for a null or empty path. Otherwise it stops any playback and resets the player
     * so setDataSource is allowed, then prepares asynchronously, and onPreparedListener fires when
     * ready. An IOException from setDataSource is printed and prepareAsync is skipped, leaving the
     * player reset.
     */
    public AudioService prepareAudioAsync(String pathName, MediaPlayer.OnPreparedListener onPreparedListener) {
        if (!TextUtils.isEmpty(pathName)) {
            if (mediaPlayer == null) {
                buildAudioPlayer();
            }
            stopAudioPlayer();
            mediaPlayer.reset();
            if (audioInfoListener != null) {
                // A new InfoListener is attached on each prepare, and only if an info listener is
                // registered at that moment.
                mediaPlayer.setOnInfoListener(new AudioService.InfoListener(this));
            }
            if (onPreparedListener != null) {
                mediaPlayer.setOnPreparedListener(onPreparedListener);
            }
            try {
                mediaPlayer.setDataSource(pathName);
            } catch (IOException e) {
                e.printStackTrace();
                return this;
            }
            mediaPlayer.prepareAsync();
        }
        return this;
    }

    /**
     * startAmplitudeMonitor must create the Handler and runnable before pollAmplitude posts to
     * them. Recording must already be started (mediaRecorder non-null); otherwise this first poll
     * does nothing and no repost is scheduled.
     */
    public void receiveAmplitudeChange(AudioService.OnAmplitudeChangListener onAmplitudeChangListener) {
        amplitudeListener = onAmplitudeChangListener;
        startAmplitudeMonitor();

        if (onAmplitudeChangListener != null) {
            receivingAmplitude = true;
        }
        pollAmplitude();
    }

    /**
     * Each object is reset before release, and both fields are nulled so later calls build fresh
     * ones through buildAudioPlayer or startAudioRecorder.
     */
    public void release()
    {
        if (mediaRecorder != null)
        {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }public AudioService setOnAudioInfoUpdateListener(AudioService.OnAudioInfoUpdateListener onAudioInfoUpdateListener){
        // Must be set before prepareAudioAsync for buffering callbacks to be wired; once wired,
        // the InfoListener reads this field on each callback.
        audioInfoListener = onAudioInfoUpdateListener;
        return this;
    }public interface OnAmplitudeChangListener {
        public  void    onChanged(int voiceValue, double db);
    }public void        setmOnAmplitudeChangListener(AudioService.OnAmplitudeChangListener onAmplitudeChangListener)
    {
        // Only replaces the listener; polling is started by receiveAmplitudeChange.
        amplitudeListener = onAmplitudeChangListener;
    }public boolean    startAudioRecorder(String filePath)
    {
        // One recorder is reused. reset returns it to its initial state so the setup steps can
        // follow the order MediaRecorder requires: source, format, encoder, output file, prepare,
        // start.
        if (mediaRecorder == null)
        {
            mediaRecorder = new MediaRecorder();
        }

        mediaRecorder.reset();

        // The permission probe opens its own AudioRecord before this recorder is configured. Its
        // result becomes the return value only when every setup step below succeeds.
        boolean checkResult = checkPermission();
        try
        {
            // step 1
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        catch (Exception e)
        {
            // If setAudioSource throws, the method returns false and the recorder stays reset but
            // is not released.
            return false;
        }

        // step 2
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

        // step 3
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // step 4
        mediaRecorder.setOutputFile(filePath);

        try
        {
            // step 5
            mediaRecorder.prepare();

            // step 6
            mediaRecorder.start();
        }
        catch (Exception e)
        {
            // A prepare or start failure is logged and reported as false.
            e.printStackTrace();
            return false;
        }

        return checkResult;
    }
    /**
     * Stops only if playing and keeps the player, so prepareAudioAsync can reset and reuse it.
     */
    public void        stopAudioPlayer()
    {
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }
    }public void        stopReceiveAmplitudeChange() {
        // The flag is cleared first so any run that still executes skips polling. Then pending
        // posts are removed and the Handler, runnable and listener are dropped;
        // receiveAmplitudeChange must be called again to restart.
        receivingAmplitude = false;
        if (handler != null && amplitudeRunnable != null) {
            handler.removeCallbacks(amplitudeRunnable);
        }
        amplitudeRunnable = null;
        handler = null;

        amplitudeListener = null;
    }

    public void         stopRecorder()
    {
        if (mediaRecorder != null)
        {
            // Returns the recorder to its initial state but keeps the object for the next
            // startAudioRecorder.
            mediaRecorder.reset();
        }
    }public AudioService withCompleteAction(MediaPlayer.OnCompletionListener onCompletionListener)
    {
        // The closure calls applyCompletionListener, and the advice's Object result is cast back
        // to AudioService for chaining.
        try {
            return (AudioService)SafeAspectJ.aspectOf().aroundJoinPoint(
                    new AudioService$WithCompleteActionClosure(new Object[]
                            {this,onCompletionListener,
                                    Factory.makeJP(withCompleteActionJoinPoint,this,this,onCompletionListener)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final AudioService applyCompletionListener(AudioService server, MediaPlayer.OnCompletionListener onCompletionListener,JoinPoint joinPoint) {

        // Builds the player if needed so the listener has an object to attach to; a null listener
        // leaves any existing one in place.
        if (server.mediaPlayer == null)
        {
            server.buildAudioPlayer();
        }
        if (onCompletionListener != null)
        {
            server.mediaPlayer.setOnCompletionListener(onCompletionListener);

        }
        return server;
    }

    private void startAmplitudeMonitor() {
        // Removes the old runnable's pending post before replacing the Handler and runnable, so a
        // repeated call does not leave the old chain scheduled.
        if (handler != null && amplitudeRunnable != null) {
            handler.removeCallbacks(amplitudeRunnable);
        }
        handler = new Handler();
        receivingAmplitude = true;
        amplitudeRunnable = new AudioService.AmplitudeRunnable(this);

    }
    final void pollAmplitude() {
        if (mediaRecorder != null) {

            int voiceValue = 600;
            int db = 0;// 分贝

            // getMaxAmplitude gives the peak since the previous call, divided by 600 with integer
            // division. For example, 3000 gives voiceValue 5 and db = (int)(20 * log10 5) = 13;
            // ratios of 0 or 1 leave db at 0.
            voiceValue = mediaRecorder.getMaxAmplitude() / voiceValue;
            if (voiceValue > 1) {
                db = (int) (20 * Math.log10(voiceValue));
            }
            // Reposts every 200 ms whenever the recorder exists, whatever db is; handler must
            // already be set by startAmplitudeMonitor. Posting before the listener call keeps the
            // next poll scheduled even if the listener throws.
            handler.postDelayed(amplitudeRunnable, 200);

            // db is at least 6 once the ratio reaches 2, so this fires for a max amplitude of 1200
            // and up. The listener gets the ratio and the decibel value.
            if (db > 3 && amplitudeListener != null) {
                amplitudeListener.onChanged(voiceValue, db);
            }
        }
    }

    /**
     * Throws any Throwable unchecked through the erased cast to T, so exceptions from the advice
     * leave the public methods unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
