package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;

import com.obmedex.miscall.activity.MyActivity;

import java.util.TreeMap;

public class PhotoUploadTask implements Runnable{
    final MyActivity activity;
    private final Bitmap bitmap;

    public PhotoUploadTask(MyActivity activity, Bitmap bitmap){
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public void run() {
        ContentResolver resolver = MyActivity.getContext(activity).getContentResolver();
        byte[] photo = BitmapUtils.bitmapToBytes(this.bitmap);
        // One timestamp feeds the file name, the local row and the upload, so all three match.
        long dateLong = System.currentTimeMillis();
        // The name is the digest of user plus millis: user "abc" at 12345 hashes "abc12345".
        String name = Md5Util.md5(MyActivity.getCurrentUser(activity) + dateLong);
        ContentValues values = new ContentValues();
        values.put("userName", MyActivity.getCurrentUser(activity));
        values.put("photo", photo);
        values.put("iconName", name + ".png");
        values.put("dateLong", dateLong);
        AppLog.debugLog("图片的URI:", "" + resolver.insert(MyActivity.getProfileView(activity).getProviderUri(), values));
        // TreeMap keeps the request keys in sorted order.
        TreeMap params = new TreeMap();
        params.put("userName", MyActivity.getCurrentUser(activity));
        // The upload carries the same bytes as the local row, Base64-encoded.
        params.put("Bytes", ToolsUtils.encodeBase64(photo));
        params.put("dateLong", dateLong);
        params.put("name", name + ".png");
        params.put("FileType", "Images");
        MyActivity.getAuthApi(activity).uploadData(MyActivity.getContext(activity), params, new PhotoUploadCallback(this));
    }

}
