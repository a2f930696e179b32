/*
 * Process-wide audio player around one MediaPlayer. It tracks the lifecycle in its own state field
 * and reports positions and transitions on the default EventBus. play checks the network for
 * "http:" paths, startPlayback either resumes, re-prepares the same song or resets for a new
 * source, and prepare installs the prepared, completion and error listeners that move the state
 * along. updateProgress posts the position once a second while playing. The listeners and progress
 * ticks all read state, currentSong and sourcePath, so startPlayback must set these before prepare
 * runs.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.obvonix.android.civilizedcommunity.Entity.Song;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.NetworkUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.model.holder.CodeValue;
import cn.obvonix.android.civilizedcommunity.model.holder.CodedText;
import cn.obvonix.android.civilizedcommunity.model.holder.FlaggedText;
import cn.obvonix.android.civilizedcommunity.model.holder.Placeholder;
import cn.obvonix.android.civilizedcommunity.model.holder.SimpleText;
import cn.obvonix.android.civilizedcommunity.model.holder.StringHolder;
import cn.obvonix.android.civilizedcommunity.model.holder.TokenHolder;
import cn.obvonix.android.civilizedcommunity.model.holder.ValueHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPlayer
{
	/**
	 * These values are kept only in this class's state field; the MediaPlayer itself is never
	 * asked for its state.
	 */
	public static final int STATE_IDLE = 0;

	public static final int STATE_INITIALIZED = 1;

	public static final int STATE_PREPARING = 2;

	public static final int STATE_PREPARED = 3;

	public static final int STATE_STARTED = 4;

	public static final int STATE_PAUSED = 5;

	public static final int STATE_COMPLETED = 6;

	public static final int STATE_STOPPED = 7;

	public static final int STATE_END = 8;

	public static final int STATE_ERROR = 9;

	/**
	 * The instance and mediaPlayer are created together, once, in getInstance.
	 */
	private static MusicPlayer instance;

	private static MediaPlayer mediaPlayer = null;

	private static boolean ready;

	private List<Song> playlist;

	private int playlistIndex;

	/**
	 * Incremented on each MediaPlayer error, before the retry.
	 */
	public int errorCount = 9;

	private int state = STATE_IDLE;

	/**
	 * Set by startPlayback for a new song; prepare and the error retry both load it.
	 */
	private String sourcePath = "";

	private int offset = 0;

	/**
	 * Static, and compared with dataType to tell a repeat play of the same song from a new one.
	 */
	private static int lastMediaType = -1;

	public static final int TYPE_ONLINE_AUDIO = 11;

	public static final int TYPE_LOCAL_FILE = 12;

	public static final int TYPE_ONLINE_VIDEO = 13;

	/**
	 * Holds the songId being prepared or played; prepare changes it after posting its first
	 * CodeValue.
	 */
	private String currentSong = "";

	private int mediaType = TYPE_ONLINE_AUDIO;

	private String mediaCategory = "audio";

	private RemoteViews remoteViews;

	/**
	 * Static, so once the user chooses to continue on mobile data, later http plays skip the Wi-Fi
	 * check for the rest of the process.
	 */
	private static boolean wifiConfirmed;

	/**
	 * When true, the next progress tick clears it and ends the chain without posting.
	 */
	private boolean skipNextProgress = false;

	/**
	 * Raised on each updateProgress call, so only the newest scheduled tick may run.
	 */
	private int progressToken = 0;

	public String getCurrentSong() {
		return currentSong;
	}

	public int getMediaType() {
		return mediaType;
	}

	public static MusicPlayer getInstance() {
		if (instance == null) {
			synchronized (MusicPlayer.class) {
				if (instance == null) {
					instance = new MusicPlayer();
					mediaPlayer = new MediaPlayer();
					ready = true;
					EventBus.getDefault().register(instance);
				}
			}
		}
		return instance;
	}


	private MusicPlayer() {
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 收到歌曲已经播放完成的消息后重置播放器
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Placeholder executed) {
		// Resets to idle straight away, then posts ValueHolder 1100 ms later.
		CommunityUtils.postDelayed(new Runnable() {
			@Override
			public void run() {
				EventBus.getDefault().post(new ValueHolder(currentSong));
			}
		}, 1100);
		state = STATE_COMPLETED;
		// reset returns the MediaPlayer to idle, so the next prepare can set a data source.
		mediaPlayer.reset();
		state = STATE_IDLE;
		ready = true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommunityHolder executed) {
		if (mediaType == TYPE_LOCAL_FILE) {
		}
	}

	/**
	 * 让处于暂停状态的音乐重新播放
	 */
	public void resume() {
		// Only acts when paused, and restarts the progress chain that stopped at pause.
		if (state == STATE_PAUSED) {
			mediaPlayer.start();
			state = STATE_STARTED;
			updateProgress();
		}
	}

	public void prepareIfIdle() {
		// Re-prepares from the stored sourcePath, keeping currentSong as the id.
		if (state == STATE_IDLE) {
			prepare(currentSong, mediaCategory);
		}
	}


	/**
	 * @param path     地址
	 * @param songId   标识符
	 */
	public void play(final String path, final String songId, final String songName, final String songPic, final int dataType) {
		// Only paths containing "http:" get the network checks; other paths play directly.
		if (path.contains("http:")) {
			//1.判断有无网络
			if (!NetworkUtils.isNetworkAvailable(UserUtils.getContext())) {
				NetworkUtils.showNetworkDialog(null);
				return;
			} else {
				if (wifiConfirmed) {
					startPlayback(path, songId, songName, songPic, dataType);
					return;
				}
				// 2.判断此时使用的是否是手机流量
				if (NetworkUtils.isWifi(UserUtils.getContext())) {
					startPlayback(path, songId, songName, songPic, dataType);
				} else {
					// The first button only opens Wi-Fi settings and does not play; the second
					// sets wifiConfirmed and plays.
					DialogUtils.showTwoButtonDialog(ActivityStack
							.getInstance().getCurrentActivity(), "提示",
							"您当前使用的是手机流量,可能会产生流量费用", "点击开启wifi", "继续播放", new
							DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// 跳转到wifi页面设置页面
									ActivityStack.getInstance().getCurrentActivity().startActivity
											(new Intent(android.provider.Settings
													.ACTION_WIFI_SETTINGS));
								}
							}, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									wifiConfirmed = true;
									startPlayback(path, songId, songName, songPic, dataType);
								}
							});
				}
			}
		} else {
			startPlayback(path, songId, songName, songPic, dataType);
		}
	}


	private void startPlayback(String path, String songId,
	                           String songName, String songPic, int dataType) {
		if (TextUtils.isEmpty(path)) {
			ToastUtils.show("播放路径为空!");
			return;
		}
		if (dataType == TYPE_LOCAL_FILE && !new File(path).exists()) {
			ToastUtils.show("该文件已不存在!");
			return;
		}
		mediaType = dataType;
		// Same song and same type: idle prepares again, paused resumes, and started or preparing
		// does nothing. For example, tapping a playing song again leaves it playing.
		if (currentSong.equals(songId) && lastMediaType == dataType) {
			if (currentSong.equals(songId) && state == STATE_IDLE) {
				prepare(songId, songName);
			}
			if (currentSong.equals(songId) && state == STATE_PAUSED) {
				mediaPlayer.start();
				state = STATE_STARTED;
				updateProgress();
				EventBus.getDefault().post(new TokenHolder(songId));
			}
		} else {
			// A new song or type change replaces sourcePath before prepare reads it.
			lastMediaType = dataType;
			if (!ready) {
				EventBus.getDefault().post(new FlaggedText(false, currentSong));
			}
			// 是否是一首新的歌曲？
			if (dataType == TYPE_ONLINE_AUDIO || dataType == TYPE_ONLINE_VIDEO) {
				if (!currentSong.equals(songId)) {
				}
			}
			sourcePath = path;
			// setDataSource is only allowed on an idle MediaPlayer.
			if (state != STATE_IDLE)
				//除了在idle状态的时候,其它的情况都需要reset一下
				mediaPlayer.reset();
			prepare(songId, songName);
		}
	}

	/**
	 * 持续发送进度条信息使其能够进行更改进度
	 */
	public void updateProgress() {
		// While STARTED, posts the position every 1000 ms. In idle, paused, stopped, completed or
		// end it stops rescheduling. In the other states it keeps ticking without posting.
		// Each call supersedes any tick that is still pending from an earlier chain.
		final int token = ++progressToken;
		if (state == STATE_STOPPED || state == STATE_COMPLETED || state == STATE_IDLE
				|| state == STATE_PAUSED || state == STATE_END) {
			// do nothing
		} else {
			// Ends the chain here: no post and no reschedule.
			if (skipNextProgress) {
				skipNextProgress = false;
			} else {
				if (state == STATE_STARTED) {
					if (mediaPlayer != null) {
						int currentPosition = mediaPlayer.getCurrentPosition();
						EventBus.getDefault().post(new CodedText(currentPosition, currentSong));
					}
				}
				CommunityUtils.postDelayed(new Runnable() {
					@Override
					public void run() {
						// If, say, resume calls updateProgress while a tick with token n is
						// pending, progressToken becomes n+1. The stale tick then returns, so only
						// one chain keeps running.
						if (token == progressToken) {
							updateProgress();
						}
					}
				}, 1000);
			}
		}
	}

	/**
	 * Posts the paused position as a CodeValue and drops any sticky FlaggedText.
	 */
	public void pause() {
		if (state == STATE_STARTED) {
			mediaPlayer.pause();
			state = STATE_PAUSED;
			EventBus.getDefault().post(new CodeValue(currentSong, mediaPlayer
					.getCurrentPosition()));
			EventBus.getDefault().removeStickyEvent(FlaggedText.class);
		}
	}

	public int getState() {
		return state;
	}

	public void seekTo(int position) {
		mediaPlayer.seekTo(position);
	}

	// 跳转到指定位置后继续播放
	public void seekAndStart(int position) {
		// Pausing first stops the progress chain; onSeekComplete starts a new one.
		if (state == STATE_STARTED) {
			mediaPlayer.pause();
			EventBus.getDefault().post(new CodeValue(currentSong, mediaPlayer
					.getCurrentPosition()));
			state = STATE_PAUSED;
		}
		mediaPlayer.seekTo(position);
		skipNextProgress = false;
		EventBus.getDefault().removeStickyEvent(CodedText.class);
		// PREPARING keeps any running tick scheduling without posting until the seek completes.
		state = STATE_PREPARING;
		mediaPlayer
				.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
					@Override
					public void onSeekComplete(MediaPlayer mp) {
						state = STATE_PREPARED;
						mp.start();
						state = STATE_STARTED;
						EventBus.getDefault().post(new TokenHolder(currentSong));
						updateProgress();
					}
				});
	}

	/**
	 * 准备播放歌曲，并赋当前歌曲的位置与全局的辅助参数,发送是否是第一次准备此歌曲
	 *
	 * @param songId 歌曲的独立标志符
	 */
	private void prepare(String songId, String songName) {
		try {
			// The stream type has to be set before preparing.
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			if (sourcePath.contains("http:")) {
				mediaPlayer.setDataSource(sourcePath);
			} else {
				mediaPlayer.setDataSource(sourcePath);
				if (Logger2.debug)
					ToastUtils.show("播放缓存文件");
			}
			state = STATE_INITIALIZED;
			mediaPlayer.prepareAsync();
			// Posted while currentSong still holds the previous id.
			EventBus.getDefault().post(new CodeValue(currentSong, mediaPlayer
					.getCurrentPosition()));
			currentSong = songId;
			// 歌曲一开始准备的时候发送此数据
			EventBus.getDefault().post(new FlaggedText(true, currentSong));
			state = STATE_PREPARING;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			state = STATE_ERROR;
			EventBus.getDefault().post(new SimpleText(currentSong));
		} catch (IOException e) {
			e.printStackTrace();
			state = STATE_ERROR;
			EventBus.getDefault().post(new SimpleText(currentSong));
		}
		//prepare async结束准备
		mediaPlayer
				.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						// updateProgress runs while the state is still PREPARED, so it only
						// schedules; STARTED is set afterwards, and the first position post comes
						// about one second later.
						state = STATE_PREPARED;
						EventBus.getDefault().post(new TokenHolder(currentSong));
						EventBus.getDefault().post(new FlaggedText(false, currentSong));
						mp.start();
						updateProgress();
						state = STATE_STARTED;
					}
				});
		//播放结束
		mediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Posts StringHolder at once and ValueHolder 1100 ms later. Ending in idle
						// lets the same-song path in startPlayback prepare it again.
						CommunityUtils.postDelayed(new Runnable() {
							@Override
							public void run() {
								EventBus.getDefault().post(new ValueHolder(currentSong));
							}
						}, 1100);
						//每当有歌曲播放结束的时候就会收到这个消息
						EventBus.getDefault().post(new StringHolder(currentSong));
						state = STATE_COMPLETED;
						mediaPlayer.reset();
						state = STATE_IDLE;
					}
				});
		//出错时重置并重新准备当前地址
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Resets, reports SimpleText, then prepares the same sourcePath again.
				errorCount++;
				state = STATE_ERROR;
				mediaPlayer.reset();
				state = MusicPlayer.STATE_IDLE;
				EventBus.getDefault().post(new SimpleText(currentSong));
				try {
					mediaPlayer.setDataSource(sourcePath);
					state = MusicPlayer.STATE_INITIALIZED;
					mediaPlayer.prepareAsync();
					EventBus.getDefault().post(new FlaggedText(true, currentSong));
					state = MusicPlayer.STATE_PREPARING;
				} catch (IllegalStateException e) {
					e.printStackTrace();
					state = MusicPlayer.STATE_ERROR;
				} catch (IOException e) {
					e.printStackTrace();
					state = MusicPlayer.STATE_ERROR;
				}
				// Returning true keeps MediaPlayer from also invoking the completion listener for
				// this error.
				return true;
			}
		});
	}

	public void stop() {
		// Ends in idle, so playing the same song later goes through the idle branch and prepares
		// it afresh.
		mediaPlayer.seekTo(0);
		mediaPlayer.reset();
		state = MusicPlayer.STATE_IDLE;
		EventBus.getDefault().post(new ValueHolder(currentSong));
	}

}
