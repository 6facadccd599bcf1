package unnamed;

import com.obmedex.miscall.activity.WebViewActivity;

public class CacheLoadTask implements Runnable {
    final WebViewActivity activity;
    private final CacheStore cacheStore;
    private final String key;

    public CacheLoadTask(WebViewActivity activity, CacheStore cacheStore, String key) {
        this.activity = activity;
        this.cacheStore = cacheStore;
        this.key = key;
    }

    /**
     * Stores the loaded entry under UrlUtils.toCacheKey(key), not the raw key, in the activity's
     * content cache.
     */
    @Override
    public void run() {
        String cachedData = cacheStore.load(key);
        WebViewActivity.getContentCache(activity).put(UrlUtils.toCacheKey(key), cachedData);
    }
}
