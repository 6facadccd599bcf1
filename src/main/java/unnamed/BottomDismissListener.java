package unnamed;

import android.content.DialogInterface;

import com.obmedex.miscall.view.DialogBottom;

/** The photo sheet's dismiss listener: a closed sheet leaves nothing to undo. */
public class BottomDismissListener implements DialogInterface.OnDismissListener {
	final DialogBottom dialog;

	public BottomDismissListener(DialogBottom dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
	}
}
