/*
 * Loads an image URL into an ImageView through Glide, either as is or reshaped. The rounded
 * variants hand a corner radius in dp to loadRounded, which converts it to pixels, center-crops to
 * the view and then rounds the corners. The oval variants center-crop and then cut a circle, and
 * loadOvalMedium gives the same result as loadOvalSmall.
 */
package fm.qingting.customize.samsung.base.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide: plain, with rounded corners (big, medium, small) or as a circle.
 */
public class GlideUtils {

    public static void loadBig(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadRectangleBig(String url, ImageView imageView) {
        loadRounded(url, imageView, 8);
    }

    public static void loadRectangleMedium(String url, ImageView imageView) {
        loadRounded(url, imageView, 6);
    }

    public static void loadRectangleMedium(String url, ImageView imageView, int radiusDp) {
        loadRounded(url, imageView, radiusDp);
    }

    public static void loadRectangleSmall(String url, ImageView imageView) {
        loadRounded(url, imageView, 4);
    }

    public static void loadOvalSmall(String url, ImageView imageView) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new CircleCrop()).into(imageView);
    }

    public static void loadOvalMedium(String url, ImageView imageView) {
        loadOvalSmall(url, imageView);
    }

    private static void loadRounded(String url, ImageView imageView, int radiusDp) {
        // The dp radius is scaled by screen density and rounded to whole pixels: 8 dp at density
        // 2.0 gives 16 px, and 6 dp at 2.625 gives 15.75, which rounds to 16.
        int radius = Math.round(radiusDp * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
