/*
 * Runs when a recording started from idle ends: stops the activity's voice animation, hides the
 * search icon, clears the playing state and restores the row's voice icon. It reaches the adapter
 * through the click listener's owner field.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.obmedex.common.utils.IdUtils;

class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceClickListener owner;
    private final ImageButton voiceButton;

    VoicePlayCompletionListener(VoiceClickListener owner, ImageButton voiceButton) {
        this.owner = owner;
        this.voiceButton = voiceButton;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.owner.voiceAnimation.stop();
        owner.owner.activity.setSearchIconVisible(false);
        owner.owner.playingUrl = null;
        // -1 marks that no row is playing; the click handler checks playingUrl being null.
        owner.owner.playingPosition = -1;
        voiceButton.setImageResource(IdUtils.getIdByName(owner.owner.context, "drawable", "selector_callhistory_voice"));
    }
}
