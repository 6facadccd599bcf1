package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MenuItemClickListener implements View.OnClickListener {

    final HomeFragment owner;
    private final int position;
    private final String title;

    MenuItemClickListener(HomeFragment owner, int position, String title) {
        this.owner = owner;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        if (ToolsUtils.isNullOrEmpty(HomeFragment.userId)) {
            Toast.makeText(owner.context, "请先登陆", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(owner.context, owner.targetActivities[position]);
            if ("设置".equals(title)) {
                owner.getActivity().startActivityForResult(intent, 2001);
            } else {
                owner.getActivity().startActivity(intent);
            }
            ActivityAnimator.playEnterAnimation(owner.context);
        }
    }
}
