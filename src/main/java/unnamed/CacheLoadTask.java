package unnamed;

import com.obmedex.miscall.activity.WebViewActivity;

public class CacheLoadTask implements Runnable {
    final WebViewActivity activity;
    private final ResourceLoader loader;
    private final String key;

    public CacheLoadTask(WebViewActivity activity, ResourceLoader loader, String key) {
        this.activity = activity;
        this.loader = loader;
        this.key = key;
    }

    /**
     * Stores the loaded entry under UrlUtils.toCacheKey(key), not the raw key, in the activity's
     * content cache.
     */
    @Override
    public void run() {
        String cachedData = loader.fetchText(key);
        WebViewActivity.getTextMap(activity).put(UrlUtils.toCacheKey(key), cachedData);
    }
}
