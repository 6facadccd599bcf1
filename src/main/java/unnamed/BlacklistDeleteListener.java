/*
 * Deletes one blacklist row on click: removes it from the adapter's list by the captured index,
 * deletes the number through the DAO, refreshes the list, then syncs the removal, passing 0 as the
 * final argument.
 */
package unnamed;

import android.view.View;

class BlacklistDeleteListener implements View.OnClickListener {
    private final int position;
    final BlacklistAdapter owner;

    private final BlackItem item;

    BlacklistDeleteListener(BlacklistAdapter owner, int position, BlackItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.items.remove(position);
        owner.helper.removeBlackList(item.getPhoneNumber());
        owner.notifyDataSetChanged();
        BlackListDao.syncBlackList(owner.context, item.getName(), item.getPhoneNumber(), item.getTime(), item.getFlag(), 0);
    }
}
