/*
 * Binds call-history records to list rows and drives per-row actions: call, SMS, and either a
 * search by item or playback of a recording, depending on the static voice mode. getView reuses
 * holders, decrypts each record's attachment URL, picks the voice icon from mode and URL, resolves
 * a contact name from cache then lookup, and formats the call time relatively. Playback state
 * (player, playingUrl, playingPosition, voiceAnimation) lives here and is read and written by
 * VoiceClickListener and the media-player listeners it installs. The context must be a
 * CallHistoryActivity, since the constructor casts it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.CallHistoryActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class CallHistoryAdapter extends BaseAdapter {
    Context context;
    ArrayList items;
    /**
     * Static, so the mode is shared by every instance of this adapter; setVoiceMode writes it and
     * isEnabled and getView read it.
     */
    static boolean voiceModeOn = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new CallHistoryHandler(this);
    /**
     * Shared player fetched again on every getView; VoiceClickListener synchronizes on it, so at
     * least one row must be bound before any voice click.
     */
    AudioPlayer player;
    /**
     * URL of the recording in progress, or null when nothing plays; the click handler branches on
     * it.
     */
    String playingUrl;
    int playingPosition;
    AnimationDrawable voiceAnimation;

    ListView listView;
    CallHistoryActivity activity;

    /**
     * Returns the on-screen child for a position, or builds a detached row through getView when
     * the position is scrolled away. Example: first visible 10 with 5 children gives the range
     * 10..14; position 12 returns getChildAt(2), position 20 gets a freshly built view.
     */
    public View getViewAt(int position, ListView listView) {
        int firstListItemPosition = listView.getFirstVisiblePosition();
        int lastListItemPosition = listView.getChildCount() + firstListItemPosition - 1;
        return (position < firstListItemPosition || position > lastListItemPosition )
                ? listView.getAdapter().getView(position, null, listView)
                : listView.getChildAt(position - firstListItemPosition);
    }

    public void stopPlayer() {
        if (player != null) player.stop();
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws.
     */
    public void setVoiceMode(Boolean on) {
        voiceModeOn = on;
    }

    private LayoutInflater inflater;

    public CallHistoryAdapter(Context context, ArrayList items, ListView listView) {
        this.context = context;
        this.items = items;
        this.activity = (CallHistoryActivity) context;
        inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CallHistoryHolder holder;
        if (convertView == null) {
            holder = new CallHistoryHolder(this);

            // 获取CallHistoryInfo布局
            convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "item_callshistory"), null);

            // 获取CallHistoryInfo布局Id控件
            holder.avatarView = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_callshistory_icon"));
            holder.contactView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_callshistory_contact"));
            holder.mobileView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_callshistory_mobile"));
            holder.timeView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_callshistory_time"));
            holder.voiceButton = (ImageButton) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_callshistory_voice"));
            holder.callButton = (ImageButton) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_callshistory_call"));
            holder.smsButton = (ImageButton) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_callshistory_sms"));
            convertView.setTag(holder);
        } else {
            holder = (CallHistoryHolder) convertView.getTag();
        }

        CallHistoryInfo info = (CallHistoryInfo) items.get(position);
        // Decrypted once per bind; the same plain URL feeds the icon choice and the click
        // listener.
        String recordUrl = EncryptUtils.decrypt(info.getAttachUrl());
        // The icon depends on the mode and on whether the URL is "NoData", so rows must be re-bound
        // after the mode changes.
        if (voiceModeOn) {
            if ("NoData".equals(recordUrl)) {
                holder.voiceButton.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_icon_voice_unable"));
            } else {
                holder.voiceButton.setImageResource(IdUtils.getIdByName(context, "drawable", "selector_callhistory_voice"));
            }
        } else {
            holder.voiceButton.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_icon_enter_callhistory"));
        }

        String phoneNum = info.getCallFrom();
        // With an empty number the name and number views keep a recycled row's text, and the call
        // and SMS listeners receive the empty value.
        if(!ToolsUtils.isNullOrEmpty(phoneNum)) {
            // 获取到联系人名称，设置后展示
            String name = ContactNameResolver.getInstance(context).getCachedName(phoneNum);
            // Cached name first; the slower lookup runs only on a cache miss.
            if (ToolsUtils.isNullOrEmpty(name)) {
                name = ContactNameResolver.getInstance(context).lookupName(context, phoneNum);
            }
            // 若无此联系人，则展示来电号码
            if (!ToolsUtils.isNullOrEmpty(name)) {
                holder.contactView.setText(name);
                holder.mobileView.setVisibility(View.VISIBLE);
                holder.mobileView.setText(phoneNum);
            } else {
                // Without a name the number is shown in both the contact and the mobile view.
                holder.contactView.setText(phoneNum);
                holder.mobileView.setText(phoneNum);
                holder.mobileView.setVisibility(View.VISIBLE);
            }
        }
        // The call time is stored as "yyyy-MM-dd HH:mm:ss" text and parsed before relative
        // formatting.
        Calendar calendarTime = DateFormatter.parseTime(info.getCallTime(), "yyyy-MM-dd HH:mm:ss");
        String time = DateFormatter.formatRelativeTime(calendarTime);
        holder.timeView.setText(time);

        holder.avatarView.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_contact_deflaticon"));

        holder.callButton.setOnClickListener(new CallClickListener(this, phoneNum));
        holder.smsButton.setOnClickListener(new SmsClickListener(this, phoneNum));

        ImageButton button = holder.voiceButton;
        player = AudioPlayer.getInstance(handler);
        // position is passed twice: once as the row index for the search, once as the index
        // recorded as playing.
        button.setOnClickListener(new VoiceClickListener(this, position, recordUrl, position, button));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // In voice mode whole rows are not clickable, leaving only the per-row buttons active.
        return !voiceModeOn;
    }
}
