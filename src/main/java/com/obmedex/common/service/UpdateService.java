/*
 * Each start command builds a download notification with a custom RemoteViews layout and posts it
 * under one fixed id. It then creates an UpdateHandler on the calling thread's looper, sends it
 * message 3 with object 0, and starts a DownloadThread for the "url" extra. The downloading flag,
 * set here and also exposed through setDownloading, keeps a later start command from launching a
 * parallel download. Once a file is fetched, installApk opens it through an ACTION_VIEW intent
 * whose MIME type comes from the file's extension.
 */
package com.obmedex.common.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import com.obmedex.common.utils.IdUtils;

import java.io.File;

import unnamed.AppConfig;
import unnamed.DownloadThread;
import unnamed.UpdateHandler;
import unnamed.ResourceNames;
import unnamed.AppLog;

/**
 * Shows one download notification and installs the fetched file. The static accessors expose
 * private state to UpdateHandler and DownloadThread.
 */
public class UpdateService extends Service{
	private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews remoteViews;
    /**
     * Fixed id, so each notify call with it replaces the same status bar entry rather than adding
     * another.
     */
    private int notificationId = 1234;
    private int progress = 0;
    private Context context;
    private UpdateHandler downloadHandler;
    private File apkFile = null;
    /**
     * onStartCommand starts no download while this is true; it stays true until setDownloading
     * clears it.
     */
    private boolean downloading = false;
    
    @SuppressLint("DefaultLocale")
	private String getMimeType(File f) { 
         String type ="*"; 
         String fName = f.getName(); 
         String end = fName.substring(fName.lastIndexOf(".")+1 , fName.length()).toLowerCase(); 

         if(end.equals("m4a") || end.equals("mp3") || end.equals("mid") || 
                 end.equals("xmf") || end.equals("ogg") || end.equals("wav")){ 
             type = "audio"; 
         } 
         else if(end.equals("3gp") || end.equals("mp4")){ 
             type = "video"; 
         } 
         else if(end.equals("jpg") || end.equals("gif") || end.equals("png") || 
                 end.equals("jpeg") || end.equals("bmp")){ 
             type = "image"; 
         } 
         else if(end.equals("apk")){ 
             type = "application/vnd.android.package-archive"; 
         } 
         else{ 
             type = "*"; 
         } 

         if(!end.equals("apk")){ 
             type += "/*";  
         } 
         return type; 
	}
    
	private void stopUpdateService(Context context) {
		Intent intent = new Intent(context, UpdateService.class);
		context.stopService(intent);
	}
	
	public static void setProgress(UpdateService service,int p){
		service.progress = p;
	}

	public static void stopUpdateServiceFor(UpdateService service,Context context) {
		service.stopUpdateService(context);
	}
	
	
	public static void setApkFile(UpdateService service,File file) {
		service.apkFile = file;
	}
	
	public static void installApk(UpdateService service,File file,Context context){
		service.openInstaller(file, context);
	}

	private void openInstaller(File file,Context context) {
		Intent intent = new Intent();
    	// Needed because startActivity is called from a Service, which has no activity task of its
    	// own to launch into.
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	intent.setAction(android.content.Intent.ACTION_VIEW);
    	String type = getMimeType(file);
    	intent.setDataAndType(Uri.fromFile(file), type);
    	startActivity(intent);
    	
	}
	
	private void startDownload(String url){
		new DownloadThread(this, url).start();
	}
	
	public static int getNotificationId(UpdateService service) {
		return service.notificationId;
	}

	public static Notification getNotification(UpdateService service) {
		return service.notification;
	}

	public static RemoteViews getRemoteViews(UpdateService service) {
		return service.remoteViews;
	}

	public static int getProgress(UpdateService service) {
		return service.progress;
	}

	public static Context getContext(UpdateService service) {
		return service.context;
	}

	public static File getApkFile(UpdateService service) {
		return service.apkFile;
	}

	public static boolean isDownloading(UpdateService service) {
		return service.downloading;
	}

	public static void setDownloading(UpdateService service, boolean downloading) {
		service.downloading = downloading;
	}

	public static UpdateHandler getDownloadHandler(UpdateService service) {
		return service.downloadHandler;
	}
	
	public static NotificationManager getNotificationManager(UpdateService service){
		return service.notificationManager;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		context = UpdateService.this;
		AppLog.debugLog("UpdateService", "启动app更新服务");
	}
	
	@Override
	public void onDestroy() {
		stopUpdateService(this);
		super.onDestroy();
	}
	
	@Override
    public void onStart(Intent intent,int startId)
    {
		super.onStart(intent, startId);
	}
	
	public int onStartCommand(Intent intent,int flags,int startId)
	{
		
		 this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);      
	     this.notification = new Notification();      
	     //设置状态栏的通知图标 
	     notification.icon = android.R.drawable.stat_sys_download; 
	     //设置状态栏的通知提示 
	     notification.tickerText = AppConfig.appName+"更新";     
	     //设置通知时间 
	     notification.when = System.currentTimeMillis(); 
	     notification.defaults = Notification.DEFAULT_LIGHTS;
	     //设置通知的事件消息 
	     remoteViews = new RemoteViews(getPackageName(), IdUtils.getIdByName(this, "layout", ResourceNames.notificationLayout)); 
	     notification.contentView = remoteViews;  
	     notificationManager.notify(notificationId, notification); 
	     
	     // onStartCommand runs on the main thread, so this handler and every message sent to it
	     // are processed on that thread.
	     downloadHandler = new UpdateHandler(Looper.myLooper(), UpdateService.this);
	     // Queued before the DownloadThread starts, so it is handled ahead of any message that
	     // thread later sends to this handler.
	     Message msg = downloadHandler.obtainMessage(3, 0);
	     downloadHandler.sendMessage(msg);
		 
		 // a restarted sticky service receives a null intent
		 String url = intent != null ? intent.getStringExtra("url") : null;
		 
		 // A missing or empty url, or a download already running, starts no download, but the
		 // notification above is still shown.
		 if (url != null && url.length() > 0 && !downloading) {
			// Set before the thread starts, so a start command arriving while the thread runs is
			// refused.
			downloading = true;
			startDownload(url);
		 }
		
		return super.onStartCommand(intent, flags, startId);
	}
    
}
