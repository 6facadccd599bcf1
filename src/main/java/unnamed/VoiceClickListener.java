/*
 * Handles the per-row voice button. Outside voice mode it asks the activity to search by the row;
 * in voice mode it starts, switches or stops playback, keeping the adapter's playingUrl,
 * playingPosition and animation in step with the shared player. Part of the state is set later by
 * the prepared and completion listeners it installs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.obmedex.common.utils.IdUtils;

class VoiceClickListener implements View.OnClickListener {
    final CallHistoryAdapter owner;
    private final String recordUrl;
    private final int itemPosition;
    private final ImageButton voiceButton;
    private final int position;

    VoiceClickListener(CallHistoryAdapter adapter, int position, String recordUrl, int itemPosition, ImageButton button) {
        owner = adapter;
        this.position = position;
        this.recordUrl = recordUrl;
        this.itemPosition = itemPosition;
        this.voiceButton = button;
    }

    @Override
    public void onClick(View v) {
        // Locks on the shared player so overlapping clicks do not interleave their state changes.
        synchronized (owner.player) {
            if (!owner.voiceModeOn) {

                owner.activity.searchByItem(position);
            } else {

                // Rows without a recording ignore clicks in voice mode.
                if ("NoData".equals(recordUrl)) {
                    return;
                }

                // Nothing playing: start this recording; playingUrl and playingPosition are set
                // only once the prepared listener runs.
                if (owner.playingUrl == null) {
                    owner.player.setSource(recordUrl);
                    owner.player.playCurrent();
                    owner.player.setOnPreparedListener(new VoicePlayPreparedListener(this, recordUrl, itemPosition, voiceButton));
                    owner.player.setOnCompletionListener(new VoicePlayCompletionListener(this, voiceButton));
                } else if (!owner.playingUrl.equals(recordUrl)) {

                    // Another recording is playing: reset the player, restore the playing row's
                    // icon (getViewAt reaches it even when scrolled away), and record this row
                    // before starting.
                    owner.player.reset();
                    View playingRow = owner.getViewAt(owner.playingPosition, owner.listView);
                    ImageButton playingButton = (ImageButton) playingRow.findViewById(IdUtils.getIdByName(owner.context, "id", "iv_callshistory_voice"));
                    playingButton.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "selector_callhistory_voice"));
                    owner.playingPosition = itemPosition;
                    owner.playingUrl = recordUrl;
                    owner.voiceAnimation.stop();
                    owner.activity.setSearchIconVisible(false);
                    voiceButton.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "selector_callhistory_voice"));
                    owner.player.setSource(recordUrl);
                    owner.player.playCurrent();
                    owner.player.setOnPreparedListener(new VoiceSwitchPreparedListener(this, recordUrl, voiceButton));
                    owner.player.setOnCompletionListener(new VoiceSwitchCompletionListener(this, voiceButton));
                } else {
                    // Same URL clicked again: stop and clear playingUrl, so the next click starts
                    // it afresh.
                    owner.player.stop();
                    owner.playingUrl = null;
                    owner.voiceAnimation.stop();
                    owner.activity.setSearchIconVisible(false);
                    voiceButton.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "selector_callhistory_voice"));
                }
            }
        }
    }
}
