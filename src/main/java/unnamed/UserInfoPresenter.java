package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obmedex.HomeActivity;
import com.obmedex.common.jni.JNI;
import com.obmedex.common.service.GetOfflineService;
import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.BaseFragmentActivity;
import com.zzxcom.framework.ui.view.RippleLayout;

import java.util.Date;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Drives the user info panel. Server replies and refreshes arrive on messageHandler and are routed
 * by their what code to handleResult. The last profile is cached in UserPrefs so refreshState can
 * replay it.
 */
public class UserInfoPresenter {
	//Data members
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new UserInfoHandler(this);

	//State members
	Context context;
	Activity activity;
	ServiceClient serviceClient;
	BaseFragmentActivity fragmentActivity;
	HomeActivity homeActivity;
	String userName;
	/**
	 * Static, so avatar metadata loaded from the provider outlives a single presenter.
	 * handleResult both reads and replaces it.
	 */
	private static IconInfo iconInfo = new IconInfo();
	private Boolean isHomeActivity;
	private Uri providerUri;

	//Views
	private View parentView;
	private View userInfoView;
	private ImageView backButton;
	private TextView titleText;
	private ImageView userIcon;
	private Button loginButton;
	private TextView numberText;
	private TextView timeText;
	ToggleButton openCloseToggle;
	private Button fastPayButton;
	private Button callDivertButton;
	RippleLayout rippleLayout;
	
	public UserInfoPresenter(Activity activity, View parentView, Boolean isHomeActivity) {
		this.context = activity;
		this.parentView = parentView;
		this.isHomeActivity = isHomeActivity;
		this.userName = UserPrefs.getCurrentUser(this.context);
		// Content URI of the user table. loadAvatar appends the user name to it, and message 0
		// inserts rows into it.
		this.providerUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).
				authority("com.obmedex.miscall.db.MUserTableProvider").
				path("usertable").build();
		this.activity = activity;
		// The activity must be a BaseFragmentActivity, and a HomeActivity when isHomeActivity is
		// true, or these casts throw.
		this.fragmentActivity = (BaseFragmentActivity) this.activity;
		this.serviceClient = new ServiceClient();

		if (isHomeActivity) {
			this.homeActivity = (HomeActivity) this.activity;
		}

		// Views must be bound before setupViews attaches listeners to them.
		this.bindViews();
		this.setupViews();
	}
	
	/**
	 * Any exception, including a missing JSON key, is caught and printed, and the views keep their
	 * previous state.
	 */
	final void handleResult(int what, Object objMsg) {
		try {
			// Message 100 rebuilds the panel from the cached profile. Logged out, only the login
			// button shows. Logged in, both action buttons are hidden first and showWho then
			// reveals at most one control.
			if (what == 100) {
				this.userName = UserPrefs.getCurrentUser(this.context);

				this.loadAvatar();

				String userInfo = UserPrefs.getMsgObj(this.context);
				if (isHomeActivity) {
					this.backButton.setVisibility(View.GONE);
					this.titleText.setText("小卓漏话");
				} else {
					this.backButton.setVisibility(View.VISIBLE);
					this.titleText.setText("我的");
				}

				if (ToolsUtils.isNullOrEmpty(userName)) {
					this.numberText.setVisibility(View.GONE);
					this.timeText.setVisibility(View.GONE);
					this.fastPayButton.setVisibility(View.GONE);
					this.callDivertButton.setVisibility(View.GONE);
					this.openCloseToggle.setVisibility(View.GONE);
					this.loginButton.setVisibility(View.VISIBLE);
				} else {
					this.numberText.setVisibility(View.VISIBLE);
					this.timeText.setVisibility(View.VISIBLE);
					this.loginButton.setVisibility(View.GONE);

					this.fastPayButton.setVisibility(View.GONE);
					this.callDivertButton.setVisibility(View.GONE);

					if (!ToolsUtils.isNullOrEmpty(userInfo)) {
						JSONObject jsonObj = new JSONObject(userInfo);
						this.numberText.setText(jsonObj.getString("userId"));
						this.timeText.setText(jsonObj.getString("introduction"));
						int showWho = jsonObj.getInt("showWho");
						// showWho 1, 0 or any unlisted value leaves both buttons hidden and the
						// toggle untouched.
						if (showWho == 1) {
							/*
							 * 其它渠道订购，不显示按钮
							 */
						} else if (showWho == 2) {
							/*
							 * 处理智能呼转逻辑
							 */
							this.callDivertButton.setVisibility(View.VISIBLE);

							if (UserPrefs.isCallDivertEnabled(this.context)) {
								this.timeText.setText("若呼转成功\n计费在收到漏话开始");
								this.timeText.setGravity(Gravity.CENTER);
							} else {
								this.timeText.setText(jsonObj.getString("introduction"));
							}
						} else if (showWho == 3) {
							/*
							 * 处理快速续费逻辑
							 */
							this.fastPayButton.setVisibility(View.VISIBLE);
						} else if (showWho == 4) {
							/*
							 * 开关显示为开启状态
							 */
							this.openCloseToggle.setChecked(true);
							// On the home screen the toggle stays hidden even when it is checked.
							if (isHomeActivity) {
								this.openCloseToggle.setVisibility(View.GONE);
							} else {
								this.openCloseToggle.setVisibility(View.VISIBLE);
							}
						} else if (showWho == 5) {
							/*
							 * 开关显示为关闭状态
							 */
							this.openCloseToggle.setChecked(false);
							this.openCloseToggle.setVisibility(View.VISIBLE);
						}
					} else {
						/*
						 * 处理没有缓存用户信息时的展示
						 */
						this.timeText.setText("欢迎使用小卓漏话！");
						this.numberText.setText(userName);
					}
				}
			/*
			 * 查询（重新查询）套餐后返回的处理
			 */
			} else if (what == 20) {
				JSONObject jsonObj = new JSONObject((String) objMsg);
				String code = jsonObj.getString("code");
				String status = jsonObj.getString("status");
				if ("0".equals(code) && "100".equals(status)) {
					JSONObject objJson = jsonObj.getJSONObject("obj");
					if (objJson != null) {
						ProfileInfo info  = new ProfileInfo(this);
						String userId = objJson.getString("userid");
						String deadLine = objJson.getString("deadline");
						String remainDays = objJson.getString("remaindays");
						// remaindays must be numeric text. Otherwise the parse throws and the
						// whole reply is dropped.
						int daysValue = Integer.parseInt(remainDays);
						info.setUserId(userId);

						if (objJson.getInt("status") == 0) {
							int userStatus = objJson.getInt("userStatus");
							String channelId = objJson.getString("channelId");
							int settingsFlag = objJson.getInt("settingsFlag");

							if (userStatus == 1 && settingsFlag == 1) {
								info.setIntroduction("请进行智能呼转");
								info.setShowWho(2);

								UserPrefs.setMsgWhat(this.context, 100);
								UserPrefs.setMsgObj(this.context, info.toString());

								this.sendRefresh();
								return;
							} else if (userStatus == 1 && !channelId.equals("2")) {
								info.setIntroduction("业务通过其他渠道订购");
								info.setShowWho(1);

								UserPrefs.setMsgWhat(this.context, 100);
								UserPrefs.setMsgObj(this.context, info.toString());

								this.sendRefresh();

								return;
							} else {
								Date dateNow = new Date();
								Date dateDeadline = DateFormatter.millisToDate(deadLine);
								// Worked mapping: a future deadline with 0 days gives 4 (toggle
								// on). Any positive day count gives 5 (toggle off). A past
								// deadline with 0 days gives 3 (renew button). A deadline equal to
								// now with 0 days gives 0.
								if (dateDeadline.after(dateNow) && daysValue == 0) {
									info.setIntroduction("截止日期：" + DateFormatter.formatMillisAsDate(deadLine));
									info.setShowWho(4);
								} else if (daysValue > 0) {
									info.setIntroduction("漏话功能已关闭");
									info.setShowWho(5);
								} else if (dateDeadline.before(dateNow) && daysValue == 0) {
									info.setIntroduction("余额不足，请购买");
									info.setShowWho(3);
								} else {
									info.setIntroduction("欢迎使用小卓助手！");
									info.setShowWho(0);
								}
							}
						} else {
							// Same mapping as the branch above, used when obj status is not 0.
							// Keep the two in step.
							Date dateNow = new Date();
							Date dateDeadline = DateFormatter.millisToDate(deadLine);
							if (dateDeadline.after(dateNow) && daysValue == 0) {
								info.setIntroduction("截止日期：" + DateFormatter.formatMillisAsDate(deadLine));
								info.setShowWho(4);
							} else if (daysValue > 0) {
								info.setIntroduction("漏话功能已关闭");
								info.setShowWho(5);
							} else if (dateDeadline.before(dateNow) && daysValue == 0) {
								info.setIntroduction("余额不足，请购买");
								info.setShowWho(3);
							} else {
								info.setIntroduction("欢迎使用小卓助手！");
								info.setShowWho(0);
							}
						}

						// Saved before sendRefresh so that message 100 reads this new profile.
						UserPrefs.setMsgObj(this.context, info.toString());
						UserPrefs.setMsgWhat(this.context, 100);

						this.sendRefresh();
					}
				}
			/*
			 * 使用默认套餐信息
			 */
			} else if (what == 21) {
				// Message 21 caches a default profile, with the current user name as id and
				// showWho 0.
				ProfileInfo info  = new ProfileInfo(this);

				info.setUserId(userName);
				info.setIntroduction("欢迎使用小卓助手！");
				info.setShowWho(0);

				UserPrefs.setMsgObj(this.context, info.toString());
				UserPrefs.setMsgWhat(this.context, 100);

				this.sendRefresh();
			} else if (what == 10) {
				// Messages 10 and 12 re-enable the toggle and query again so the panel follows the
				// server. Messages 11 and 13 only set the toggle.
				this.openCloseToggle.setEnabled(true);
				this.openCloseToggle.setChecked(true);

				this.serviceClient.queryService(this.context, userName, this.messageHandler);
			} else if (what == 11) {
				this.openCloseToggle.setEnabled(true);
				this.openCloseToggle.setChecked(false);
				this.openCloseToggle.setVisibility(View.VISIBLE);
			} else if (what == 13) {
				this.openCloseToggle.setEnabled(true);
				this.openCloseToggle.setChecked(true);
			} else if (what == 12) {
				this.openCloseToggle.setEnabled(true);
				this.openCloseToggle.setChecked(false);
				
				this.serviceClient.queryService(this.context, userName, this.messageHandler);
				
			/*
			 * 取得头像后返回的Json数据的处理
			 */
			} else if (what == 14) {
				// Message 14 carries avatar metadata. The static iconInfo is replaced by the reply
				// object, so the values read below come from that object.
				iconInfo = (IconInfo) objMsg;

				String iconJson = iconInfo.getContent();
				if (!ToolsUtils.isNullOrEmpty(iconJson)) {
					JSONObject jsonObj = new JSONObject(iconJson);
					JSONObject objJson = jsonObj.getJSONObject("obj");
					// dateLong arrives as text and must parse as a long.
					Long dateLong = Long.parseLong(objJson.getString("dateLong"));
					String iconPath = EncodeUtils.decode(objJson.getString("iconPath"));
					String iconName = UrlUtils.toCacheKey(iconPath);
					String dateLongS = iconInfo.getDateLong();

					String preIconName = this.iconInfo.getIconName();
					// If the local dateLong is newer, for example 200 against the server's 150,
					// the local bytes are uploaded. If the dates are equal and the cache keys
					// match, nothing happens. Otherwise a download is queued as message 16.
					if (!ToolsUtils.isNullOrEmpty(dateLongS) && !ToolsUtils.isNullOrEmpty(preIconName) 
							&& Long.parseLong(dateLongS) > dateLong) {
						TreeMap<String, String> params = new TreeMap<String, String>();
						params.put("userName", userName);
						params.put("Bytes", ToolsUtils.encodeBase64(iconInfo.getBytes()));
						params.put("dateLong", dateLongS);
						params.put("name", preIconName);
						params.put("FileType", "Images");

						this.serviceClient.postParams(this.context, params);

					/*
					 * 处理如果头像数据库中已经有了头像，并且头像是最新版本的情况,不用重新下载了
					 */
					} else if (!ToolsUtils.isNullOrEmpty(dateLongS) && !ToolsUtils.isNullOrEmpty(preIconName) 
							&& Long.parseLong(dateLongS) == dateLong && iconName.equals(preIconName)){

					} else {
						iconInfo.setIconPath(iconPath);
						iconInfo.setDateLong(String.valueOf(dateLong));

						Message msg = new Message();
						msg.what = 16;
						msg.obj = this.iconInfo;

						this.messageHandler.sendMessage(msg);
					}
				}
			} else if (what == 15) {
				System.out.println("msgObj:" + objMsg);
			/*
			 * 下载头像图片
			 */
			} else if (what == 16) {
				// Message 16 prefixes the path with the head URL from JNI, choosing the local or
				// remote form by AppConfig.isLocalServer.
				this.iconInfo = (IconInfo) objMsg;
				String iconPath = this.iconInfo.getIconPath();
				if (!ToolsUtils.isNullOrEmpty(iconPath)) {
					JNI jni = new JNI();
					if (AppConfig.isLocalServer) {
						iconPath = jni.getHeadUrlLocal() + iconPath;
					} else {
						iconPath = jni.getHeadUrl() + iconPath;
					}
					// The full prefixed path is stored, and message 0 derives the cache key from
					// it.
					this.iconInfo.setIconPath(iconPath);
					new ResourceLoader(this.messageHandler).loadImage(this.iconInfo);
				}
			/*
			 * 处理头像下载后，存入数据库并赋值给头像ImageView的情况
			 */
			} else if (what == 0) {
				// Message 0 expects an IconInfo with its bytes filled. The row is inserted even
				// when the bytes do not decode, in which case the avatar stays unchanged.
				ContentResolver cr = this.context.getContentResolver();
				this.iconInfo = (IconInfo) objMsg;
				byte[] imageByte = this.iconInfo.getBytes();

				if (imageByte != null) {
					String preIconName = UrlUtils.toCacheKey(this.iconInfo.getIconPath());
					String dateLongS = this.iconInfo.getDateLong();

					ContentValues values = new ContentValues();
					values.put("userName", userName);
					values.put("photo", imageByte);
					values.put("iconName", preIconName);
					values.put("dateLong", dateLongS);
					cr.insert(this.providerUri, values);

					Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
					if (bitmap != null) {
						this.setAvatar(bitmap);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 绑定View
	 */
	private void bindViews() {
		this.userInfoView = this.parentView.findViewById(IdUtils.getIdByName(this.context, "id", "layout_homefragment_userInfo"));
		this.backButton = (ImageView) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "iv_home_userinfo_back"));
		this.titleText = (TextView) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "tv_home_userinfo_title"));
		this.rippleLayout = (RippleLayout) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "ripple_layout"));
		this.userIcon = (ImageView) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "iv_home_userinfo_usericon"));
		this.loginButton = (Button) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "btn_home_userinfo_login"));
		this.numberText = (TextView) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "tv_home_userinfo_number"));
		this.timeText = (TextView) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "tv_home_userinfo_time"));
		this.openCloseToggle = (ToggleButton) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "togb_open_close"));
		this.fastPayButton = (Button) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "bt_user_fastPay"));
		this.callDivertButton = (Button) this.userInfoView.findViewById(IdUtils.getIdByName(this.context, "id", "btn_calldivert"));
	}

	/**
	 * 设置View
	 */
	private void setupViews() {
		//如果系统是4.4及以上的版本
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// From API 19 the panel gets its own background and bottom padding on the title.
			userInfoView.setBackgroundResource(IdUtils.getIdByName(this.context, "drawable", "aabbgg"));
			int bottomPadding = ToolsUtils.dpToPx(this.context, this.fragmentActivity.getResources().getDimension(IdUtils.getIdByName(this.context, "dimen", "y72")));
			this.titleText.setPadding(0, 0, 0, bottomPadding);
		}

		this.loginButton.setOnClickListener(new LoginClickListener(this));
		this.fastPayButton.setOnClickListener(new OrderClickListener(this));
		this.openCloseToggle.setOnClickListener(new ServiceToggleListener(this));
		this.callDivertButton.setOnClickListener(new TransferClickListener(this));
		this.backButton.setOnClickListener(new UserInfoBackListener(this));
		this.userIcon.setOnClickListener(new RippleToggleListener(this));
	}
	/**
	 * 本地加载头像
	 */
	private void loadAvatar() {
		// With no user, the default icon is shown. Each row overwrites the static iconInfo, so the
		// last row wins.
		if (!ToolsUtils.isNullOrEmpty(this.userName)) {
			ContentResolver cr = this.context.getContentResolver();
			String[] selectionArgs = {this.userName};
			Cursor cursor = cr.query(Uri.withAppendedPath(this.providerUri, this.userName), 
					null, null, selectionArgs, null);

			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					byte[] imageByte = cursor.getBlob(cursor.getColumnIndex("photo"));
					String preIconName = cursor.getString(cursor.getColumnIndex("iconName"));
					String dateLongS = cursor.getString(cursor.getColumnIndex("dateLong"));
					iconInfo.setBytes(imageByte);
					iconInfo.setIconName(preIconName);
					iconInfo.setDateLong(dateLongS);
					Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
					if (bitmap != null) {
						this.setAvatar(bitmap);
					}
				}
			} else {
				// A user with no row starts from an empty IconInfo, so message 14 downloads theirs.
				iconInfo = new IconInfo();
				this.setAvatar(null);
			}
			if (cursor != null) {
				cursor.close();
			}
		} else {
			this.setAvatar(null);
		}
	}

	/**
	 * Replays the cached message only when a user, a what other than -1 and non-empty cached text
	 * are all present.
	 */
	public void refreshState() {
		this.userName = UserPrefs.getCurrentUser(this.context);
		int what = UserPrefs.getMsgWhat(this.context);
		String objMsg = UserPrefs.getMsgObj(this.context);
		if (!ToolsUtils.isNullOrEmpty(userName) && what != -1 && !ToolsUtils.isNullOrEmpty(objMsg)) {
			this.handleResult(what, objMsg);
		}
	}
	/**
	 * A null photo, or a rounding that returns null, falls back to the default drawable.
	 */
	public void setAvatar(Bitmap photo) {
		if (photo == null) {
			this.userIcon.setImageResource(IdUtils.getIdByName(this.context, "drawable", "miscall_usericon_deflat"));
		} else {
			Bitmap bitmap = BitmapUtils.toRoundBitmap(photo);
			if (bitmap == null) {
				this.userIcon.setImageResource(IdUtils.getIdByName(this.context, "drawable", "miscall_usericon_deflat"));
			} else {
				this.userIcon.setImageBitmap(bitmap);
			}
		}
	}
	/**
	 * 显示注册成功提醒对话框
	 * 
	 * @param result
	 */
	public void showRegisterDialog(String result) {
		// Any fragment tagged "dialog" is removed in the same transaction, so only one dialog
		// holds that tag.
		FragmentTransaction ft = this.fragmentActivity.fragmentManager.beginTransaction();
		Fragment prev = this.fragmentActivity.fragmentManager.findFragmentByTag("dialog");

		if (prev != null) {
			ft.remove(prev);
		}
		ConfirmDialog contentDialog = ConfirmDialog.newInstance();
		contentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(this.context, "style", "dialogTheme"));
		contentDialog.setTitle("注册成功提醒");
		// result is inserted into the message as the number of gifted days.
		contentDialog.setText("尊敬的"+ this.userName + "用户,您已成功注册小卓漏话,我们已给您赠送" + result + "天的漏话服务,即日生效,感谢使用小卓漏话!!!");
		contentDialog.setCloseListener(new DismissListener(this, contentDialog));
		contentDialog.setCancelable(true);
		contentDialog.show(ft, "dialog");
	}

	/**
	 * 开始调用服务
	 */
	public void startServices() {
		// Does nothing without a user. The offline service is started only if it is not already
		// running, and receives the number as the "mobile" extra.
		this.userName = UserPrefs.getCurrentUser(this.context);

		if (!ToolsUtils.isNullOrEmpty(this.userName)) {
			// fetchIcon sends iconInfo, so it must hold this user's avatar, not the previous user's.
			this.loadAvatar();
			this.serviceClient.queryService(this.context, userName, this.messageHandler);
			this.serviceClient.fetchIcon(this.context, userName, iconInfo, this.messageHandler);

			if (!AppInfoUtils.isServiceRunning(this.context, GetOfflineService.class.getName())) {
				Intent startServiceIntent = new Intent(this.context, GetOfflineService.class);
				startServiceIntent.putExtra("mobile", userName);
				this.context.startService(startServiceIntent);
			}
		}
	}

	/**
	 * Posts message 100 instead of calling handleResult directly, so the rebuild runs on the
	 * handler's thread.
	 */
	public void sendRefresh() {
		synchronized (this.messageHandler) {
			Message msg = new Message();
			msg.what = 100;

			this.messageHandler.sendMessage(msg);
		}
	}
	
	public void showCallDivertDialog() {
		FragmentTransaction ft = this.fragmentActivity.fragmentManager.beginTransaction();
		Fragment prev = this.fragmentActivity.fragmentManager.findFragmentByTag("dialog");
		
		if (prev != null) {
			ft.remove(prev);
		}
		DefaultDialogFragment contentDialog = DefaultDialogFragment.newInstance();
		contentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(this.context, "style", "dialogTheme"));
		contentDialog.setTitleText("呼转提醒");
		contentDialog.setMessageText("智能呼转要求 " + userName + " 为本机号码,若为本机号,点击 呼转 进行智能呼转。若不为本机号,请使用 " 
				+ userName + " 拨打 **62*000000000000#(联通、移动用户) 或 *92000000000000(电信用户) 进行智能呼转。" 
				+ "呼转成功后,漏话业务将在用户首次收到漏话短信提醒后开始计费。");
		contentDialog.setSureText("呼转");
		contentDialog.setCancelText("取消");
		
		contentDialog.setCancelListener(new DismissClickListener(this, contentDialog));
		contentDialog.setSureListener(new ConfirmClickListener(this, contentDialog));
		// Not cancelable, so the user must press one of the two buttons.
		contentDialog.setCancelable(false);
		
		contentDialog.show(ft, "dialog");
	}
	public Uri getProviderUri() {
		return this.providerUri;
	}
}
