/*
 * Renders a feedback conversation as chat bubbles: entries with category "1" use the left layout,
 * the other avatar and the other-side background, all others the right layout and the user's
 * avatar. Both avatars are decoded and rounded once in the constructor; the user's comes from a
 * content-provider row keyed by the current user id, falling back to a bundled drawable. getView
 * rebuilds each message's text piece by piece through EmojiPanel and attaches a long-click
 * listener that reports the position and lastX/lastY to the supplied MessageLongClickListener.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackAdapter extends BaseAdapter {
    // coordinates passed to the long-click listener
    int lastX;
    int lastY;
    Context context;
    ArrayList messages;
    private Bitmap myAvatar;
    private Bitmap otherAvatar;
    private LayoutInflater inflater;
    MessageLongClickListener listener;
    private EmojiPanel emojiHelper;

    public FeedbackAdapter(Context context, ArrayList items, MessageLongClickListener listener) {
        this.context = context;
        this.messages = items;
        this.listener = listener;

        loadMyAvatar();
        loadOtherAvatar();
        inflater = LayoutInflater.from(context);
        emojiHelper = new EmojiPanel(context);
    }

    private void loadMyAvatar() {
        // With no current user id the try body does nothing and myAvatar stays null.
        String myUid = UserPrefs.getCurrentUser(context);
        Boolean isLoaded = false;
        Cursor cursor = null;
        try {
            if (!ToolsUtils.isNullOrEmpty(myUid)) {

                final ContentResolver cr = context.getContentResolver();
                final String[] selectionArgs = {myUid};
                String authority = "com.obmedex.miscall.db.MUserTableProvider";
                final Uri.Builder builder = new Uri.Builder().scheme(
                        ContentResolver.SCHEME_CONTENT).authority(authority)
                        .path("usertable");
                // The user id is appended to the usertable path and also passed as a selection
                // argument, with a null selection.
                Uri rowAddress = Uri.withAppendedPath(builder.build(), myUid);
                cursor = cr.query(rowAddress, null, null, selectionArgs, null);
                byte[] bis;
                if (cursor != null && cursor.getCount() > 0) {
                    // Each row overwrites the previous one, so with several rows the last photo
                    // wins.
                    while (cursor.moveToNext()) {
                        bis = cursor.getBlob(cursor.getColumnIndex("photo"));
                        myAvatar = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                        myAvatar = BitmapUtils.round(myAvatar);
                        isLoaded = true;
                    }
                }
                cursor.close();
                // Falls back to the bundled default icon when the cursor held no rows.
                if (!isLoaded) {

                    myAvatar = BitmapUtils.round(BitmapFactory.decodeResource(context.getResources(), IdUtils.getIdByName(context, "drawable", "miscall_usericon_deflat")));
                }
            }
        } catch (Exception e) {

            // Any exception during the query or decoding also falls back to the default icon.
            myAvatar = BitmapUtils.round(BitmapFactory.decodeResource(context.getResources(), IdUtils.getIdByName(context, "drawable", "miscall_usericon_deflat")));
        }
    }

    private void loadOtherAvatar() {
        otherAvatar = BitmapUtils.round(BitmapFactory.decodeResource(context.getResources(),
                IdUtils.getIdByName(context, "drawable", "xiaozhuo")));
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        FeedbackEntry msg = (FeedbackEntry) messages.get(position);
        // Must agree with the layout and avatar choice in getView; only category "1" maps to type
        // 0.
        return "1".equals(msg.getCategory()) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list hand back a recycled row of the same layout, so a left bubble is
        // never reused as a right one.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackHolder holder;

        if (convertView == null) {

            holder = new FeedbackHolder(this);
            switch (getItemViewType(position)) {
                case 0:
                    convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "feedbacklv_item_left"), null);
                    break;

                case 1:
                    convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "feedbacklv_item_right"), null);
                    break;
            }

            holder.avatarView = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_usericon"));
            holder.contentView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_info"));
            convertView.setTag(holder);
        } else {
            holder = (FeedbackHolder) convertView.getTag();
        }

        FeedbackEntry msg = (FeedbackEntry) messages.get(position);

        if ("1".equals(msg.getCategory())) {
            holder.avatarView.setImageBitmap(otherAvatar);

            holder.contentView.setBackgroundResource(IdUtils.getIdByName(context, "drawable", "advice_othe_bg"));
        } else {
            holder.avatarView.setImageBitmap(myAvatar);

            holder.contentView.setBackgroundResource(IdUtils.getIdByName(context, "drawable", "advice_my_bg"));
        }
        // The text is built up by successive appendEmoji calls, so a recycled row's old message is
        // cleared first.
        holder.contentView.setText("");
        String text = msg.getInfo();
        StringBuffer sb = new StringBuffer(text);

        // Matches one or more CJK ideographs inside square brackets.
        Pattern pattern = Pattern.compile("\\[[\u4e00-\u9fa5\uf900-\ufa2d]+\\]");
        Matcher matcher = pattern.matcher(sb);
        int i = 0;
        // Walks the text: if the next match starts exactly at i, the whole tag is appended at once
        // and i jumps past it; otherwise one character is appended. Example, "a" then a
        // three-character tag then "b": at i=0 the tag is found at 1, so only "a" goes; at i=1 the
        // tag goes and i becomes 4; at i=4 "b" goes.
        while (i < sb.length()) {
            String ch = String.valueOf(sb.charAt(i));
            if (matcher.find(i)) {

                // indexOf confirms the match begins at i rather than later in the text.
                if (i == sb.indexOf(matcher.group(), i)) {
                    emojiHelper.appendEmoji(matcher.group(), holder.contentView);
                    i += matcher.group().length();
                } else {
                    emojiHelper.appendEmoji(ch, holder.contentView);
                    i += 1;
                }
            } else {
                emojiHelper.appendEmoji(ch, holder.contentView);
                i += 1;
            }
        }

        // A new listener per bind keeps the captured position in step with the row's current item.
        convertView.setOnLongClickListener(new FeedbackLongClickListener(this, position));

        return convertView;
    }
}
