package unnamed;

import android.view.View;
import android.widget.Toast;

import com.obmedex.miscall.activity.BlackListActivity;

/**
 * Sure in the add dialog. An empty number, or one already listed, adds nothing and leaves the
 * dialog open. Otherwise the number is stored on the phone with flag "0", shown at the top of the
 * list (the list runs newest first) and sent to the server.
 */
public class BlackListSubmitListener implements View.OnClickListener {
	final BlackListActivity activity;
	private final BlacklistDialogFragment dialog;

	public BlackListSubmitListener(BlackListActivity activity, BlacklistDialogFragment dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String name = dialog.getNameInput().getText().toString().trim();
		String number = dialog.getNumberInput().getText().toString().trim();
		if (number.length() == 0) {
			Toast.makeText(BlackListActivity.getContext(activity), "请输入号码", Toast.LENGTH_SHORT).show();
			return;
		}
		if (BlackListActivity.isBlacklisted(activity, number)) {
			Toast.makeText(BlackListActivity.getContext(activity), "该号码已在黑名单中", Toast.LENGTH_SHORT).show();
			return;
		}
		BlackItem item = new BlackItem();
		item.setName(name);
		item.setPhoneNumber(number);
		item.setTime(String.valueOf(System.currentTimeMillis()));
		item.setFlag("0");
		BlackListActivity.getBlackDao(activity).insertBlackList(name, number, item.getTime(), item.getFlag());
		BlackListActivity.getBlackList(activity).add(0, item);
		BlackListActivity.addOffset(activity, 1);
		BlackListActivity.getAdapter(activity).notifyDataSetChanged();
		BlackListActivity.getInputManager(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
		dialog.dismiss();
		BlackListDao.syncBlackList(BlackListActivity.getContext(activity), name, number, item.getTime(), item.getFlag(), 1);
	}
}
