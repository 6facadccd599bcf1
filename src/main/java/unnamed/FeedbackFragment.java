package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat-style feedback screen: history comes from FeedbackDBDao, outgoing messages are sent on a
 * thread, and replies arrive through the base handler.
 */
public class FeedbackFragment extends BaseFragment {
  ListView listView;

  FeedbackAdapter adapter;

  FeedbackDBDao storage;

  Button sendButton;

  EditText inputEdit;

  private EmojiPanel faceManager;

  LinearLayout facePanel;

  private ViewPager facePager;

  View rootView;

  InputMethodManager inputMethodManager;

  private ImageButton faceSwitchButton;

  boolean facePanelShown = false;

  Context context;

  /**
   * Static list shared with the adapter and listeners; loadData replaces it, so it holds the
   * latest fragment's messages.
   */
  public static ArrayList messages;

  LinearLayout bottomInput;

  /**
   * Posted with a 100 ms delay rather than run at once, so it runs after the adapter change.
   */
  final void scrollToBottom() {
    listView.postDelayed(new ScrollToBottomTask(this), 100);
  }

  @Override
  protected void initState() {
    // context is set in onCreateView, which runs before onViewCreated calls this.
    faceManager = new EmojiPanel(context);
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * 点击事件，弹出提示框
   */
  public void showPopupMenu(int position, View view, int x, int y) {
    // position indexes the shared messages list and must be in range.
    final FeedbackEntry message = (FeedbackEntry) messages.get(position);
    final LinearLayout layout = new LinearLayout(context);
    LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    layout.setLayoutParams(wrapParams);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    TextView copyView = new TextView(context);
    copyView.setLayoutParams(wrapParams);
    copyView.setText("复制");
    copyView.setTextColor(Color.BLACK);
    copyView.setTextSize(15);
    copyView.setGravity(Gravity.CENTER);
    copyView.setPadding(20, 30, 20, 40);

    TextView dividerView = new TextView(context);
    // A 2 by 60 pixel gray bar separates the two actions.
    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(2, 60);
    dividerView.setLayoutParams(dividerParams);
    dividerView.setBackgroundColor(getResources().getColor(IdUtils.getIdByName(context, "color", "gray")));
    dividerView.setGravity(Gravity.CENTER);

    TextView deleteView = new TextView(context);
    deleteView.setLayoutParams(wrapParams);
    deleteView.setText("删除");
    deleteView.setTextColor(Color.BLACK);
    deleteView.setTextSize(15);
    deleteView.setGravity(Gravity.CENTER);
    deleteView.setPadding(20, 30, 20, 40);

    layout.addView(copyView);
    layout.addView(dividerView);
    layout.addView(deleteView);
    // Measured without constraints so the popup is sized to its content.
    layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    int popupHeight = layout.getMeasuredHeight();
    int popupWidth = layout.getMeasuredWidth();
    final PopupWindow popup = new PopupWindow(layout, popupWidth, popupHeight, true);
    popup.setBackgroundDrawable(getResources()
        .getDrawable(IdUtils.getIdByName(context, "drawable", "miscall_bg_feedback")));
    popup.setOutsideTouchable(true);
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Type "1" entries anchor from the left and others from the right. Both lift the popup by its
    // height less 40, e.g. a height of 100 puts its top 60 px above the row.
    if ("1".equals(message.getCategory())) {
      popup.showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0] + 20, location[1] - (popupHeight - 40));
    } else {
      popup.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, location[0] + 20, location[1] - (popupHeight - 40));
    }
    // Listeners are attached after showing, and each one closes the popup when it is done.
    copyView.setOnClickListener(new CopyClickListener(this, message, popup));
    deleteView.setOnClickListener(new DeleteClickListener(this, message, position, popup));
  }

  @Override
  protected void handleMessage(int what, Object obj) {
    switch (what) {
      // what 3 only shows a toast; 4 and 100 carry a JSON reply string.
      case 3:
        Toast.makeText(context, "录音时间太短！", Toast.LENGTH_SHORT).show();
        break;

      case 4:
      case 100:
        try {
          JSONObject json = new JSONObject((String) obj);
          // Only status "100" adds msg as an incoming type "1" entry; other statuses are ignored,
          // and bad JSON only prints a stack trace.
          if ("100".equals(json.getString("status"))) {
            FeedbackEntry message = new FeedbackEntry();
            message.setCategory("1");
            message.setInfo(json.getString("msg"));
            // The id is the entry's hashCode as text, and DeleteClickListener later removes the
            // entry by this id.
            message.setHashcode(String.valueOf(message.hashCode()));
            messages.add(message);
            adapter.notifyDataSetChanged();
            scrollToBottom();
            storage.insertFeedback(message.getInfo(), message.getHashcode(),
                message.getCategory());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        break;

      default:
        break;
    }
  }

  @SuppressLint("InflateParams")
  @Override
  protected void initViews(View view) {
    rootView = view;
    listView = (ListView) view.findViewById(IdUtils.getIdByName(context, "id", "lv_feedback"));
    faceSwitchButton = (ImageButton) view.findViewById(IdUtils.getIdByName(context, "id", "ib_feedback_faceswitch"));
    inputEdit = (EditText) view.findViewById(IdUtils.getIdByName(context, "id", "et_feedback_info"));
    sendButton = (Button) view.findViewById(IdUtils.getIdByName(context, "id", "btn_feedback_send"));
    facePanel = (LinearLayout) view.findViewById(IdUtils.getIdByName(context, "id", "ll_feedback_face"));
    facePager = (ViewPager) view.findViewById(IdUtils.getIdByName(context, "id", "vp_feedback_face"));
    bottomInput = (LinearLayout) view.findViewById(IdUtils.getIdByName(context, "id", "bottom_input"));
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void bindListeners() {
    inputEdit.setOnClickListener(new HideFacePanelClickListener(this));
    inputEdit.setOnKeyListener(new BackKeyListener(this));
    inputEdit.setOnLongClickListener(new CopyLongClickListener(this));
    faceSwitchButton.setOnClickListener(new FaceToggleClickListener(this));
    inputEdit.addTextChangedListener(new SendButtonTextWatcher(this));
    inputEdit.setOnTouchListener(new ShowInputTouchListener(this));
    listView.setOnTouchListener(new HideInputTouchListener(this));
    sendButton.setOnClickListener(new SendClickListener(this));
    // setOnClickListener makes it clickable; the input is empty, so SendButtonTextWatcher's state starts here.
    sendButton.setClickable(false);
  }

  @Override
  protected void loadData() {
    storage = new FeedbackDBDao(context);
    messages = storage.findAll();

    // Empty history gets one stored greeting, so the list is never empty when first shown.
    if (messages.size() < 1) {
      FeedbackEntry message = new FeedbackEntry();
      message.setCategory("1");
      message.setInfo("您好,我们是示例来电的产品团队，您有任何意见或者想法都可以告诉我们，我们会第一时间给您答复！");
      message.setHashcode(String.valueOf(message.hashCode()));
      messages.add(message);

      storage.insertFeedback(message.getInfo(), message.getHashcode(),
          message.getCategory());
    }
    adapter = new FeedbackAdapter(context, messages, new PopupListener(this));
    listView.setAdapter(adapter);
    // Start scrolled to the newest message.
    listView.setSelection(messages.size() - 1);
    // The face pager needs inputEdit, so it is set up after initViews.
    faceManager.setupPager(facePager, facePanel, inputEdit);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Captured here because initState and initViews both use context.
    context = getActivity();
    // attachToRoot is false because the framework adds the view itself.
    return inflater.inflate(IdUtils.getIdByName(context, "layout", "fragment_feedback"),
            container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
