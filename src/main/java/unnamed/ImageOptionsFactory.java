/*
 * Builds Universal Image Loader options that cache in memory and on disk and show one drawable,
 * looked up by name, while loading, for an empty URI and on failure.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.obmedex.common.utils.IdUtils;

public class ImageOptionsFactory {
    public DisplayImageOptions buildDisplayOptions(Context context) {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(IdUtils.getIdByName(context, "drawable", "woqu_defalut"))
                .showImageForEmptyUri(IdUtils.getIdByName(context, "drawable", "woqu_defalut"))
                .showImageOnFail(IdUtils.getIdByName(context, "drawable", "woqu_defalut")).build();
    }
}
