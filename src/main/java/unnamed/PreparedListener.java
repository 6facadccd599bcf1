package unnamed;

import android.media.MediaPlayer;
import android.os.Message;

class PreparedListener implements MediaPlayer.OnPreparedListener {
	final AudioPlayer player;

	PreparedListener(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Message msg = new Message();
		msg.what = 107;
		// Posts to the handler most recently passed to AudioPlayer.getInstance. A new Message is
		// built for each call.
		AudioPlayer.handler.sendMessage(msg);
	}
}
