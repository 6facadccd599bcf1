package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

/** The feedback chat's clipboard: copying a bubble's text, and pasting into the input as plain text. */
public class ClipboardUtils {

	public static void copyText(Context context, String label, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
	}

	/**
	 * Before the input's own paste menu opens, turns the clipboard's content into plain text, so
	 * that a copied bubble pastes as its emoji tags and not as foreign styling.
	 */
	public static void handleEditTextClipboard(Context context, EditText editText) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = clipboard.getPrimaryClip();
		if (clip != null && clip.getItemCount() > 0) {
			CharSequence text = clip.getItemAt(0).coerceToText(context);
			clipboard.setPrimaryClip(ClipData.newPlainText(clip.getDescription().getLabel(), text.toString()));
		}
	}
}
