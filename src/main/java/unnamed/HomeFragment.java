package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmedex.common.service.TimingCheckService;
import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.CallHistoryActivity;
import com.obmedex.miscall.activity.MyActivity;
import com.obmedex.miscall.activity.OrderActivity;
import com.obmedex.miscall.activity.OrderHistoryActivity;
import com.obmedex.miscall.activity.SettingActivity;
import com.obmedex.miscall.activity.WoQuActivity;

/**
 * Home screen with a grid of six menu tiles built in code. A tile opens its activity only after
 * login.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Static, so MenuItemClickListener reads it directly. Null or empty means nobody is logged in.
     * It is refreshed in loadData and after request 2001.
     */
    public static String userId;

    Context context;
    Class[] targetActivities;
    LinearLayout functionContainer;

    private View rootView;
    private String[] titles;
    private int[] iconIds;
    private static int rows = 2;
    private static int columns = 3;
    /**
     * Sized rows * columns = 2 * 3 = 6, one slot per title.
     */
    private View[] menuItems = new View[rows * columns];

    private UserInfoPresenter userInfoPresenter;

    private void startTimingService() {
        Intent intent = new Intent(context, TimingCheckService.class);
        context.startService(intent);
    }

    /**
     * The three arrays are parallel. Index i in each must describe the same tile, so reorder them
     * together.
     */
    private void initMenuData() {
        iconIds = new int[]{
                IdUtils.getIdByName(context, "drawable", "selector_callshistory"),
                IdUtils.getIdByName(context, "drawable", "selector_order"),
                IdUtils.getIdByName(context, "drawable", "selector_orderhistory"),
                IdUtils.getIdByName(context, "drawable", "selector_me"),
                IdUtils.getIdByName(context, "drawable", "selector_setting"),
                IdUtils.getIdByName(context, "drawable", "selector_woqu")
        };
        titles = new String[]{
                "漏话历史", "购买", "消费历史", "我的", "设置", "沃趣"
        };
        targetActivities = new Class[]{
                CallHistoryActivity.class, OrderActivity.class,
                OrderHistoryActivity.class, MyActivity.class,
                SettingActivity.class, WoQuActivity.class
        };
    }

    private LinearLayout buildMenu() {
        functionContainer = (LinearLayout) rootView.findViewById(IdUtils.getIdByName(context, "id", "ll_function_container"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        functionContainer.setLayoutParams(layoutParams);
        functionContainer.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            rowLayout.setLayoutParams(layoutParams2);
            rowLayout.setPadding(10, 10, 10, 10);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < columns; j++) {
                // Example: i=1, j=2 gives 2 + 3*1 = 5, the last tile.
                int index = j + columns * i;
                // Fewer than six titles leaves the tail of menuItems null, and bindListeners skips
                // those slots. Titles past six are never shown.
                if (index > titles.length - 1) {
                    break;
                }
                LinearLayout tileLayout = new LinearLayout(context);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                tileLayout.setLayoutParams(layoutParams3);
                tileLayout.setGravity(Gravity.CENTER);
                tileLayout.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView = new ImageView(context);
                // Fixed 96 x 96 pixels, not density-scaled.
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(96, 96);
                imageView.setLayoutParams(layoutParams4);
                imageView.setImageResource(iconIds[index]);
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams5);
                textView.setPadding(0, 10, 0, 0);
                textView.setText(titles[index]);
                textView.setTextColor(Color.rgb(96, 96, 96));
                tileLayout.addView(imageView);
                tileLayout.addView(textView);
                // The tag carries the title. bindListeners reads it back to tell the settings tile
                // apart.
                tileLayout.setTag(titles[index]);
                rowLayout.addView(tileLayout);
                menuItems[index] = tileLayout;
            }
            functionContainer.addView(rowLayout);
        }
        return functionContainer;
    }

    @Override
    protected void initState() {
        // buildMenu reads titles and iconIds, so this must run before initViews.
        initMenuData();
    }

    @Override
    protected void handleMessage(int i, Object o) {
    }

    @Override
    protected void initViews(View view) {
        userInfoPresenter = new UserInfoPresenter(getActivity(), view, true);
        buildMenu();
    }

    @Override
    protected void bindListeners() {
        // Starts the service every time listeners are bound.
        startTimingService();

        for (int i = 0; i < menuItems.length; i++) {
            if (menuItems[i] != null) {
                String title = (String) menuItems[i].getTag();
                menuItems[i].setOnClickListener(new MenuItemClickListener(this, i, title));
            }
        }
    }

    @Override
    protected void loadData() {
        userId = UserPrefs.getCurrentUser(context);
        userInfoPresenter.refreshState();
        userInfoPresenter.startServices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the code MenuItemClickListener uses for settings. That request is started from
        // the activity, so this runs only if the activity passes results on to its fragments.
        if (2001 == requestCode
                && data != null) {
            userId = UserPrefs.getCurrentUser(context);
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("isLogin")
                        && bundle.getBoolean("isLogin")) {
                    // The services are restarted only on an explicit true isLogin extra.
                    userInfoPresenter.startServices();
                }
                if (bundle.containsKey("registerPresent")) {
                    String tipInfo = bundle.getString("registerPresent");
                    if (tipInfo != null) {
                        userInfoPresenter.showRegisterDialog(tipInfo);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(IdUtils.getIdByName(context, "layout", "fragment_miscall_home"), container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // userInfoPresenter is created in initViews, so views must be initialised before the first
        // resume.
        userInfoPresenter.sendRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
