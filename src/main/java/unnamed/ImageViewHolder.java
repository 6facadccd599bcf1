package unnamed;

import android.widget.ImageView;

/**
 * Keeps a row's ImageView so it is not looked up again.
 */
public class ImageViewHolder {

    ImageView imageView;
}
