package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import com.obmedex.common.service.UpdateService;
import com.obmedex.common.utils.IdUtils;

/**
 * UpdateService's main-thread handler: message 3 carries the download's progress in percent,
 * which the notification shows; at 100 the downloaded file is handed to the installer and the
 * service stops.
 */
public class UpdateHandler extends Handler {
	private final UpdateService service;

	public UpdateHandler(Looper looper, UpdateService service) {
		super(looper);
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 3) {
			return;
		}
		int progress = (Integer) msg.obj;
		Context context = UpdateService.getContext(service);
		RemoteViews views = UpdateService.getRemoteViews(service);
		views.setProgressBar(IdUtils.getIdByName(context, "id", "pb_update"), 100, progress, false);
		views.setTextViewText(IdUtils.getIdByName(context, "id", "tv_percent"), progress + "%");
		UpdateService.getNotificationManager(service).notify(UpdateService.getNotificationId(service),
				UpdateService.getNotification(service));
		if (progress >= 100 && UpdateService.getApkFile(service) != null) {
			UpdateService.getNotificationManager(service).cancel(UpdateService.getNotificationId(service));
			UpdateService.installApk(service, UpdateService.getApkFile(service), context);
			UpdateService.stopUpdateServiceFor(service, context);
		}
	}
}
