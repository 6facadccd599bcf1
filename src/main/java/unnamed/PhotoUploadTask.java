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
        ContentResolver localContentResolver = MyActivity.getContext(activity).getContentResolver();
        byte[] arrayOfByte = BitmapUtils.bitmapToBytes(this.bitmap);
        // One timestamp feeds the file name, the local row and the upload, so all three match.
        long l = System.currentTimeMillis();
        // The name is the digest of token plus millis: token "abc" at 12345 hashes "abc12345".
        String str = Md5Util.md5(MyActivity.getCurrentUser(activity) + l);
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("userName", MyActivity.getCurrentUser(activity));
        localContentValues.put("photo", arrayOfByte);
        localContentValues.put("iconName", str + ".png");
        localContentValues.put("dateLong", Long.valueOf(l));
        AppLog.debugLog("图片的URI:", "" + localContentResolver.insert(MyActivity.getProfileView(activity).getProviderUri(), localContentValues));
        // TreeMap keeps the request keys in sorted order.
        TreeMap localTreeMap = new TreeMap();
        localTreeMap.put("userName", MyActivity.getCurrentUser(activity));
        // The upload carries the same bytes as the local row, Base64-encoded.
        localTreeMap.put("Bytes", ToolsUtils.encodeBase64(arrayOfByte));
        localTreeMap.put("dateLong", Long.valueOf(l));
        localTreeMap.put("name", str + ".png");
        localTreeMap.put("FileType", "Images");
        MyActivity.getAuthApi(activity).uploadData(MyActivity.getContext(activity), localTreeMap, new PhotoUploadCallback(this));
    }

}
