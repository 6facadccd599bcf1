package unnamed;

import android.widget.TextView;

/**
 * Per-row cache of the text view, stored as the row's tag.
 */
class SuggestionViewHolder {

    TextView textView;
    final SuggestionAdapter adapter;

    SuggestionViewHolder(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }
}
