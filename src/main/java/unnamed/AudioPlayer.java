package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * Wraps one static MediaPlayer. The overridden MediaPlayer methods forward to that inner player,
 * so this object's own inherited player state is never used.
 */
public class AudioPlayer extends MediaPlayer {
	private static AudioPlayer instance;
	private static MediaPlayer mediaPlayer;
	private String sourceUrl;
	private ResourceLoader downloader = null;
	static Handler handler;

	@SuppressLint("HandlerLeak")
	Handler playHandler = new PlayerHandler(this);
	MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);
	MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);

	/**
	 * Private, so instances come only from getInstance. Every construction replaces the static
	 * inner player.
	 */
	private AudioPlayer() {
		mediaPlayer = new MediaPlayer();
	}

	/**
	 * Always overwrites the static handler, even when the instance already exists. The prepared
	 * and completion listeners post to whichever handler the latest caller passed.
	 */
	public static AudioPlayer getInstance(Handler handler) {
		if (instance == null) {
			synchronized (AudioPlayer.class) {
				instance = new AudioPlayer();
			}
		}
		
		AudioPlayer.handler = handler;

		return instance;
	}

	/**
	 * Does nothing for a null, empty or "NoData" source. The cache file name is the text after the
	 * last slash, so "a/b/c.mp3" maps to "c.mp3", and two URLs ending alike share one file.
	 */
	public void playCurrent() {
		if (this.sourceUrl != null
				&& !"NoData".equals(this.sourceUrl)
				&& !ToolsUtils.isNullOrEmpty(this.sourceUrl)) {
			String basePath = UrlUtils.getStoragePath(AppConfig.recordPath);
			String fileName = this.sourceUrl.substring(this.sourceUrl.lastIndexOf("/") + 1);

			File file = new File(basePath, fileName);
			// A cached file plays at once. Otherwise an empty file is created and handed to
			// ResourceLoader, which reports back through playHandler.
			if (file.exists()) {
				this.playFile(file);
			} else {
				try {
					file.createNewFile();
					this.downloader = new ResourceLoader(playHandler);
					this.downloader.downloadFile(file, this.sourceUrl);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * reset must come before setDataSource, because a data source is only accepted in the idle
	 * state. prepare is synchronous, so start can follow directly. Errors are only printed.
	 */
	public void playFile(File file) {
		try {
			mediaPlayer.reset();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(file.getAbsolutePath());
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setSource(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	@Override
	public int getDuration() {
		return mediaPlayer.getDuration();
	}

	// MediaPlayer's own constructor asks this before the inner player exists.
	@Override
	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	@Override
	public void pause() {
		mediaPlayer.pause();
	}

	@Override
	public void prepare() {
		try {
			mediaPlayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void release() {
		mediaPlayer.release();
	}

	@Override
	public void reset() {
		mediaPlayer.reset();
	}

	@Override
	public void seekTo(int msec) {
		mediaPlayer.seekTo(msec);
	}

	/**
	 * Unlike the base method, this also resets and prepares. Callers get a prepared player that
	 * has not been started.
	 */
	@Override
	public void setDataSource(String path) {
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			mediaPlayer.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
		mediaPlayer.setOnCompletionListener(listener);
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
		mediaPlayer.setOnPreparedListener(listener);
	}

	@Override
	public void start() {
		mediaPlayer.start();
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
	}
}
