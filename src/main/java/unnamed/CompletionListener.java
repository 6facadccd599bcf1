package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

class CompletionListener implements MediaPlayer.OnCompletionListener {
	final AudioPlayer player;

	CompletionListener(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Message msg = new Message();
		msg.what = 108;
		// Posts to the handler most recently passed to AudioPlayer.getInstance. A new Message is
		// built for each completion.
		AudioPlayer.handler.sendMessage(msg);
	}
}
