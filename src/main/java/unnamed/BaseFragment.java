package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

  /**
   * Messages sent to this handler are routed to handleMessage by MessageHandler.
   */
  @SuppressLint("HandlerLeak")
  Handler handler = new MessageHandler(this);

  @Override
  public void onViewCreated(View  view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initState();
    initViews(view);
    loadData();
    bindListeners();
  }
  /**
   * 初始化状态值
   */
  protected abstract void initState();

  /**
   * 处理消息
   * @param what 消息id
   * @param obj 消息内容
   */
  protected abstract void handleMessage(int what, Object obj);

  /**
   * 初始化控件
   * @param view 根view
   */
  protected abstract void initViews(View view);

  /**
   * 绑定监听事件
   */
  protected abstract void bindListeners();

  /**
   * 加载数据
   */
  protected abstract void loadData();
  
}
