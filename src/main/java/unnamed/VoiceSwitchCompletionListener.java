/*
 * Runs when a recording started by switching rows ends: stops the voice animation, hides the
 * search icon, clears playingUrl and puts the row's icon back to the voice selector. It relies on
 * voiceAnimation having been set by an earlier prepared listener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.obmedex.common.utils.IdUtils;

class VoiceSwitchCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceClickListener owner;
    private final ImageButton voiceButton;

    VoiceSwitchCompletionListener(VoiceClickListener owner, ImageButton voiceButton) {
        this.owner = owner;
        this.voiceButton = voiceButton;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.owner.voiceAnimation.stop();
        owner.owner.activity.setSearchIconVisible(false);
        // Clears the URL but leaves playingPosition on the finished row, unlike the first-play
        // completion listener.
        owner.owner.playingUrl = null;
        voiceButton.setImageResource(IdUtils.getIdByName(owner.owner.context, "drawable", "selector_callhistory_voice"));
    }
}
