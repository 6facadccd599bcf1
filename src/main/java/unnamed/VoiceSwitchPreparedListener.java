/*
 * Runs once the player is prepared after switching rows: marks the URL as playing, shows the pause
 * icon, fetches and starts the activity's voice animation and shows the search icon. It leaves
 * playingPosition alone, since the click handler set it before starting playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.obmedex.common.utils.IdUtils;

class VoiceSwitchPreparedListener implements MediaPlayer.OnPreparedListener {
    final VoiceClickListener owner;
    private final String recordUrl;
    private final ImageButton voiceButton;

    VoiceSwitchPreparedListener(VoiceClickListener owner, String recordUrl, ImageButton voiceButton) {
        this.owner = owner;
        this.recordUrl = recordUrl;
        this.voiceButton = voiceButton;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.owner.playingUrl = recordUrl;
        voiceButton.setImageResource(IdUtils.getIdByName(owner.owner.context, "drawable", "miscall_icon_voice_pause"));
        owner.owner.voiceAnimation = owner.owner.activity.getVoiceAnimation();
        owner.owner.activity.setSearchIconVisible(true);
        owner.owner.voiceAnimation.start();
    }
}
