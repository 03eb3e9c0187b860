package com.mt.hook.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.mt.hook.HookApplication;

import java.io.File;

/**
 * Records one voice clip at a time (AAC in an .m4a file under the app's cache). While recording it
 * reports the level in decibels and the elapsed time in milliseconds every 100 ms; stopping hands
 * the file over, cancelling drops it.
 */
public class VoiceRecorder {
    private static final String TAG = "VoiceRecorder";
    private static VoiceRecorder instance;

    /**
     * Progress and failure reports are posted here, so the listener is called on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private RecordListener listener;
    private long startTime;

    public static synchronized VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder();
        }
        return instance;
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            int amplitude = recorder.getMaxAmplitude();
            // getMaxAmplitude gives the peak since the previous call, so each report covers the
            // last 100 ms. For example, 1000 gives 60 dB and 32767 gives 90. Values of 1 or less
            // give 0, which keeps the log from going negative.
            int decibel = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
            if (listener != null) {
                listener.onRecording(decibel, System.currentTimeMillis() - startTime);
            }
            handler.postDelayed(this, 100);
        }
    };

    public void startRecording(RecordListener listener) {
        // A clip still recording is stopped and its file deleted before the new one starts.
        cancelRecording();
        this.listener = listener;
        // The timestamp keeps successive clips from writing to the same file.
        file = new File(HookApplication.getInstance().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, file, then prepare and
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e(TAG, "start failed: " + e);
            // This releases the recorder and deletes the half-made file, so nothing is left open
            // after a failure.
            cancelRecording();
            // Reported after the caller has finished switching to recording mode.
            handler.post(() -> listener.onRecordFinished(null));
            return;
        }
        // The clock starts after start() succeeds, so the reported duration counts only recorded
        // time.
        startTime = System.currentTimeMillis();
        handler.post(progress);
    }

    public void startRecord(RecordListener listener) {
        startRecording(listener);
    }

    /**
     * Ends the clip and hands it to the listener; a clip too short to be written comes as null.
     */
    public void stopRecording() {
        if (recorder == null) return;
        // Removed first, so no progress report arrives after the finish report.
        handler.removeCallbacks(progress);
        File recorded = file;
        try {
            // stop() throws when no valid audio was captured, for example when it comes right
            // after start; the empty file is then deleted and null is reported.
            recorder.stop();
        } catch (RuntimeException e) {
            recorded.delete();
            recorded = null;
        }
        recorder.release();
        recorder = null;
        // The listener stays set, and no callback goes to it on cancel.
        file = null;
        if (listener != null) {
            listener.onRecordFinished(recorded);
        }
    }

    public void stopRecord() {
        stopRecording();
    }

    public void cancelRecording() {
        // With nothing recording, this only removes pending progress reports.
        handler.removeCallbacks(progress);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    public void cancelRecord() {
        cancelRecording();
    }

    public void release() {
        cancelRecording();
        // The instance itself stays and can record again once a new listener is passed.
        listener = null;
    }

    public interface RecordListener {
        void onRecording(int decibel, long duration);

        void onRecordFinished(File file);
    }
}
