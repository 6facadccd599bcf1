package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.welverex.auth.net.NetUtil;
import com.welverex.auth.resource.ResourceIdUtils;
import com.welverex.auth.sdk.util.DebugFlags;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationHelper {
	private static final String TAG = NotificationHelper.class.getName();
	@SuppressWarnings("unused")
	public static boolean DEBUG = DebugFlags.debugEnabled;

	public static void cancelNotification(Context c, int noteId) {
		try {
			NotificationManager mNotificationManager = (NotificationManager) c
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (null != mNotificationManager) {
				mNotificationManager.cancel(noteId);
			}
		} catch (Exception e) {
			LogUtils.errorIf(TAG, e.getMessage(), DEBUG);
		}
	}

	
	@SuppressLint({ "InlinedApi", "SimpleDateFormat" })
	public static void showNotification(Context context, int noteId,
			String title, String content, String imgUrl, Intent intent, boolean showTitleInTicker) {
		Notification notification;
		PendingIntent pendingIntent = null;
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context);
		
		mBuilder.setSmallIcon(android.R.drawable.sym_action_email);
		if (showTitleInTicker ) {
			mBuilder.setTicker(title + ":" + content);
		} else {
			mBuilder.setTicker(content);
		}
		
		mBuilder.setContentText(content);
		mBuilder.setWhen(0);
		mBuilder.setDefaults(Notification.DEFAULT_ALL );
		mBuilder.setAutoCancel(true);
		if (null != intent) {
			pendingIntent = PendingIntent.getActivity(context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				ResourceIdUtils.getResourceId(context, "layout",
						"zzx_ui_notification"));
		if (ParseUtils.isNotEmpty(imgUrl)) {
			Bitmap bitMap = NetUtil.downloadBitmap(imgUrl);
			if (bitMap != null) {
				contentView.setImageViewBitmap(ResourceIdUtils.getResourceId(
						context, "id", "note_icon_iv"), bitMap);
			} else {
				contentView.setImageViewResource(ResourceIdUtils.getResourceId(context, "id", "note_icon_iv"), android.R.drawable.sym_action_email);
			}
		} else {
			contentView.setImageViewResource(ResourceIdUtils.getResourceId(context, "id", "note_icon_iv"), android.R.drawable.sym_action_email);
		}

		contentView.setTextViewText(ResourceIdUtils.getResourceId(context, "id",
				"note_title_tv"), title); // 标题
		contentView.setTextViewText(ResourceIdUtils.getResourceId(context, "id",
				"note_content_iv"), content); // 内容
		Date date = new Date(System.currentTimeMillis());
		String sTime = new SimpleDateFormat("HH:mm").format(date);
		
		contentView.setTextViewText(ResourceIdUtils.getResourceId(context, "id",
				"note_time_tv"), sTime); // 时间

		mBuilder.setContent(contentView);

		if (null != pendingIntent) {
			mBuilder.setContentIntent(pendingIntent);
		}

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = mBuilder.getNotification();
		notificationManager.notify(noteId, notification);
	}
}
