package unnamed;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class PlayerHandler extends Handler {
	final AudioPlayer player;

	PlayerHandler(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only message 100 is acted on. Its obj must be the File to play, or the cast throws.
		if (msg.what == 100) {
			File file = (File) msg.obj;
			this.player.playFile(file);
		}
	}
}
