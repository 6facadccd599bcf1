/*
 * Runs once the player is prepared after a click from idle: records the URL and row as playing,
 * switches the button to the pause icon, fetches the voice animation from the activity, shows the
 * search icon and starts the animation. The matching completion listener later undoes this state.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.obmedex.common.utils.IdUtils;

class VoicePlayPreparedListener implements MediaPlayer.OnPreparedListener {
    final VoiceClickListener owner;
    private final String recordUrl;
    private final int itemPosition;
    private final ImageButton voiceButton;

    VoicePlayPreparedListener(VoiceClickListener owner, String recordUrl, int itemPosition, ImageButton voiceButton) {
        this.owner = owner;
        this.recordUrl = recordUrl;
        this.itemPosition = itemPosition;
        this.voiceButton = voiceButton;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // playingUrl becomes non-null only here, so a second click before preparation still takes
        // the nothing-playing branch.
        owner.owner.playingUrl = recordUrl;
        owner.owner.playingPosition = itemPosition;
        voiceButton.setImageResource(IdUtils.getIdByName(owner.owner.context, "drawable", "miscall_icon_voice_pause"));
        owner.owner.voiceAnimation = owner.owner.activity.getVoiceAnimation();
        owner.owner.activity.setSearchIconVisible(true);
        owner.owner.voiceAnimation.start();
    }
}
