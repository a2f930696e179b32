/*
 * A playback bar for one voice clip that drives the shared MusicPlayer singleton and follows its
 * progress through EventBus. setPlayInfo() binds the clip and sizes the seek bar in milliseconds;
 * togglePlay() and the seek bar send commands to the player. Each @Subscribe handler applies an
 * event only when its id matches the bound voiceId, so many bars can listen at once while only the
 * matching one changes. Registration happens in bindAttributes() and again on attach after a
 * detach has unregistered it.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import cn.obvonix.android.civilizedcommunity.Entity.VoicePlayInfo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.VoicePlaybarBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.model.holder.CodeValue;
import cn.obvonix.android.civilizedcommunity.model.holder.CodedText;
import cn.obvonix.android.civilizedcommunity.model.holder.FlaggedText;
import cn.obvonix.android.civilizedcommunity.model.holder.SimpleText;
import cn.obvonix.android.civilizedcommunity.model.holder.TokenHolder;
import cn.obvonix.android.civilizedcommunity.model.holder.ValueHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBarView extends BaseCustomView {
    private VoicePlaybarBinding binding;
    private MusicPlayer player;
    /**
     * Clip length in milliseconds, also the seek bar's maximum.
     */
    private int duration;
    private VoicePlayInfo voicePlayInfo;
    private Activity activity;
    boolean isTracking= false;

    public PlayBarView(Context context) {
        super(context);
    }

    public PlayBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_voice_playbar;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding viewBinding) {
        binding = (VoicePlaybarBinding) viewBinding;
        binding.setPlayBarView(this);
        // Registered once the layout is bound; onAttachedToWindow() re-registers only after
        // onDetachedFromWindow() has removed it, so the bar is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Pauses only when the player is playing and this bar's avatar is selected, meaning this clip
     * is the one playing; otherwise it starts this clip. setPlayInfo() must run first, as
     * voicePlayInfo is read without a null check.
     */
    public void togglePlay() {
        if (player == null) {
            player = MusicPlayer.getInstance();
        }
        // state 4: playing
        if (player.getState() == 4 && binding.ivVoiceAvatar.isSelected()) {
            player.pause();
        } else {
            // An empty url leaves the player untouched.
            if (!TextUtils.isEmpty(voicePlayInfo.url)) {
                player.play(voicePlayInfo.url, voicePlayInfo.voiceId, voicePlayInfo.title, voicePlayInfo.nickname, 13);
            }
        }
    }

    @Override
    protected void initView(Context context) {

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only the bar of the voice loaded in the shared player (set with voicePlayInfo by
                // setPlayInfo()) moves it. Playback pauses while the thumb is dragged and
                // seekAndStart() continues from the release point.
                if (voicePlayInfo != null && TextUtils.equals(voicePlayInfo.voiceId, player.getCurrentSong()) && player.getState() == 4){
                    player.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (voicePlayInfo != null && TextUtils.equals(voicePlayInfo.voiceId, player.getCurrentSong())) {
                    // The progress is in milliseconds because the bar's max is length * 1000.
                    player.seekAndStart(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    protected void initData(Context context) {
    }

    /**
     * Moves both the bar and the player; player must already be set by setPlayInfo() or
     * togglePlay().
     */
    public void setSeekBarSeekTo(int progress) {
        binding.seekBar.setProgress(progress);
        player.seekTo(progress);
    }

    public void setSeekBarEnabled(boolean enabled) {
        binding.seekBar.setEnabled(enabled);
    }


    public void setPlayInfo(VoicePlayInfo playInfo, AppCompatActivity mActivity) {
        this.activity = mActivity;
        binding.setVoicePlayInfo(playInfo);
        this.voicePlayInfo = playInfo;
        player = MusicPlayer.getInstance();
        binding.tvPlayedtime.setText("00:00");
        // length is in seconds: a 95-second clip gives a bar max of 95000 and a duration label
        // formatted from 95.
        duration = playInfo.length * 1000;
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(0);
        binding.tvDuration.setText(DateUtils2.formatDuration(playInfo.length));
    }

    /**
     * Handlers are delivered on the main thread, so they update the views directly; a matching
     * TokenHolder marks the avatar selected and a matching CodeValue clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TokenHolder token) {
        if (voicePlayInfo != null && token.token.equals(voicePlayInfo.voiceId)) {
            binding.ivVoiceAvatar.setSelected(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodeValue value) {
        if (voicePlayInfo != null && value.value.equals(voicePlayInfo.voiceId)) {
            binding.ivVoiceAvatar.setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodedText codeValue) {
        if (voicePlayInfo != null && codeValue.text.equals(voicePlayInfo.voiceId)) {
            // On each progress event the avatar's selected state follows whether the player
            // reports state 4.
            if ((player.getState() == 4)) {
                binding.ivVoiceAvatar.setSelected(true);
            } else {
                binding.ivVoiceAvatar.setSelected(false);
            }
            // code carries the playback position in milliseconds.
            int currentDuration = codeValue.code;
            Logger2.log(currentDuration+"duration___________________");
            // Positions up to 500 ms past the end are accepted: with duration 95000, 95400 passes
            // (94900 ≤ 95000) and the SeekBar clamps it to its max, while 95600 is ignored.
            if (currentDuration-500 <= duration) {
                binding.seekBar.setProgress(currentDuration);
                binding.tvPlayedtime.setText(DateUtils2.formatPosition(currentDuration));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueHolder holder) {
        if (voicePlayInfo != null && holder.value.equals(voicePlayInfo.voiceId)) {
            // Resets the bar to its initial look: time 00:00, avatar deselected, progress 0.
            binding.tvPlayedtime.setText("00:00");
            binding.ivVoiceAvatar.setSelected(false);
            binding.seekBar.setProgress(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlaggedText flag) {
        if (voicePlayInfo != null && flag.text.equals(voicePlayInfo.voiceId)) {
            // A true flag swaps the avatar for the loading spinner; false swaps them back.
            if (flag.flag) {
                binding.ivVoiceAvatar.setVisibility(View.GONE);
                binding.pbPlayLoading.setVisibility(View.VISIBLE);
            } else {
                binding.ivVoiceAvatar.setVisibility(View.VISIBLE);
                binding.pbPlayLoading.setVisibility(View.GONE);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SimpleText simpleText){
        if(voicePlayInfo!=null&&simpleText.text.equals(voicePlayInfo.voiceId)){
            // Returns the bar to its idle look, clearing both the selection and the loading
            // spinner.
            binding.ivVoiceAvatar.setSelected(false);
            binding.ivVoiceAvatar.setVisibility(View.VISIBLE);
            binding.pbPlayLoading.setVisibility(View.GONE);
        }
    }
}
