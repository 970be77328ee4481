/*
 * Binding adapters that load images with Glide for the album play screen: one turns an image into
 * a blurred view background, and one loads an album cover.
 */
package fm.qingting.customize.samsung.play.convert;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.play.R;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Binding adapters of the album play screen.
 */
public class BindingConvertUtils {

    /** Sets a blurred copy of the image at url as the view's background. */
    public static void blurImageUri(View view, String url) {
        // BlurTransformation(25, 4) blurs with radius 25 after scaling the bitmap down by 4;
        // CustomViewTarget ties the request to the view, so it is cleared along with it.
        Glide.with(view).asBitmap().load(url).transform(new BlurTransformation(25, 4))
                .into(new CustomViewTarget<View, Bitmap>(view) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setBackground(new BitmapDrawable(view.getResources(), resource));
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // the bitmap goes back to Glide's pool: the header shows its plain colour again
                        view.setBackgroundResource(R.color.album_play_header);
                    }

                    // A failed load leaves the current background as it is.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }
                });
    }

    public static void setAlbumUrl(ImageView imageView, String url) {
        // Loading and sizing are left to GlideUtils.loadRectangleBig.
        GlideUtils.loadRectangleBig(url, imageView);
    }
}
