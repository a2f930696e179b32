/*
 * Turns touch events from a press-to-speak button into an AMR recording in the app's cache
 * directory. A press starts the MediaRecorder and moves update the hint. A release stops it and
 * either hands the file path and whole seconds to a RecorderCallback or deletes the file. The view
 * itself is the overlay, visible only while recording. The recorder field is non-null only between
 * a successful start and the next stop or failure, and stopRecording relies on that to report
 * zero.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * Records a voice message while the press-to-speak button is held. Sliding the finger above the
 * button cancels; recordings shorter than a second are dropped.
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    private final TextView hintView;
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the measured length.
     */
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(hintView, params);
        setVisibility(INVISIBLE);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, RecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the button's top edge, which is the
                // cancel zone; there the hint switches to the release-to-cancel text.
                hintView.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                int seconds = stopRecording();
                // Sends only when released below the top edge with at least one whole second
                // recorded. Otherwise the file is removed, including after a failed start, where
                // seconds is 0.
                if (event.getY() >= 0 && seconds >= 1 && callback != null) {
                    callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
                } else if (voiceFile != null) {
                    voiceFile.delete();
                }
                return true;
            // Any other action, ACTION_CANCEL among them, stops and discards the recording and
            // returns false.
            default:
                v.setPressed(false);
                stopRecording();
                if (voiceFile != null) {
                    voiceFile.delete();
                }
                return false;
        }
    }

    private void startRecording() {
        setVisibility(VISIBLE);
        hintView.setText("手指上滑，取消发送");
        // The millisecond timestamp keeps successive recordings from reusing a name.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            setVisibility(INVISIBLE);
            Toast.makeText(getContext(), "录音失败，请检查麦克风", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the recorded length in seconds, 0 when nothing was recorded.
     */
    private int stopRecording() {
        setVisibility(INVISIBLE);
        if (recorder == null) {
            return 0;
        }
        // Integer division truncates: 1999 ms gives 1 and is kept, while 999 ms gives 0 and is
        // dropped.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (Exception e) {
            // MediaRecorder.stop throws when nothing usable was captured; zero makes the caller
            // delete the file.
            seconds = 0;
        }
        releaseRecorder();
        return seconds;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface RecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
