/*
 * Worker thread started by ResourceLoader.loadImage: it fetches one URL with a blocking HTTP GET,
 * decodes the body into a Bitmap, re-encodes it as PNG bytes through the loader, stores them on
 * the IconInfo and posts that IconInfo to the loader's Handler. Results reach callers only through
 * that Handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ImageDownloadTask extends Thread {

    final ResourceLoader loader;

    private final String url;

    private final IconInfo iconInfo;

    ImageDownloadTask(final ResourceLoader loader, final String url, final IconInfo iconInfo) {
        this.loader = loader;
        this.url = url;
        this.iconInfo = iconInfo;
    }

    @Override
    public void run() {
        try {
            final HttpClient client = new DefaultHttpClient();
            final HttpGet request = new HttpGet(this.url);
            final HttpResponse response = client.execute(request);
            final InputStream stream = response.getEntity().getContent();
            if (stream != null) {
                // A body that cannot be decoded gives a null bitmap, so null bytes are stored and
                // the message is still sent.
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);

                final byte[] bits = loader.bitmapToBytes(bitmap);
                iconInfo.setBytes(bits);
                final Message msg = new Message();
                // what 0 carrying the IconInfo is the only message sent; any exception is printed
                // and nothing is posted.
                msg.what = 0;
                msg.obj = iconInfo;
                loader.handler.sendMessage(msg);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
