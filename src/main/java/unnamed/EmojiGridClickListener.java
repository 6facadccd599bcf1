/*
 * Handles taps on one emoji grid page, turning a cell into either a backspace on the EditText or
 * an emoji insert through the panel.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class EmojiGridClickListener implements AdapterView.OnItemClickListener {
    final EmojiPanel panel;
    private final EditText editText;

    EmojiGridClickListener(EmojiPanel panel, EditText editText) {
        this.panel = panel;
        this.editText = editText;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Cell index emojisPerPage (20) is the delete cell; with the cursor at 0 nothing is
        // removed.
        if (position == EmojiPanel.emojisPerPage) {
            int cursor = editText.getSelectionStart();
            String text = editText.getText().toString();
            if (cursor > 0) {
                // The substring runs to the end of the text, so this matches only when the cursor
                // is at the end and the text ends in ']'; then everything from the last '[' to the
                // cursor is deleted as one name.
                if ("]".equals(text.substring(cursor - 1))) {
                    int start = text.lastIndexOf("[");
                    editText.getText().delete(start, cursor);
                } else {
                    editText.getText().delete(cursor - 1, cursor);
                }
            }
        } else {
            // Page 2, cell 5 gives index 2 × 20 + 5 = 45.
            int i = panel.currentPage * EmojiPanel.emojisPerPage + position;
            panel.insertEmoji(i, editText);
        }
    }
}
