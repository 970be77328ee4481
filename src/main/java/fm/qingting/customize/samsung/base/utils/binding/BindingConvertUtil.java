/*
 * Static adapters that layouts call by attribute name to fill ImageViews and set view heights.
 * Each URL attribute forwards to a GlideUtils loader, and the loaders differ by shape (rectangle
 * or oval) and size. Three setSrc overloads that have no binding attribute set a drawable, bitmap
 * or resource id directly. setRankSerialNumber picks one of three rank icons. setLayoutHeight
 * replaces a view's layout height and is also called directly by BaseFragmentBindingImpl for its
 * status bar view.
 */
package fm.qingting.customize.samsung.base.utils.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import fm.qingting.customize.samsung.base.R;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;

public class BindingConvertUtil {

    /**
     * 通过绑定的ImageView设置成Drawable的展示
     *
     * @param imageView imageView
     * @param imageDrawable 设置的drawable
     */
    public static void setSrc(ImageView imageView, Drawable imageDrawable) {
        imageView.setImageDrawable(imageDrawable);
    }

    /**
     * 通过绑定的ImageView设置成Bitmap的展示
     *
     * @param imageView imageView
     * @param imageBitmap 设置的bitmap
     */
    public static void setSrc(ImageView imageView, Bitmap imageBitmap) {
        imageView.setImageBitmap(imageBitmap);
    }

    /**
     * 通过绑定的ImageView设置成Resource的展示
     *
     * @param imageView imageView
     * @param imgRes imgRes
     */
    public static void setSrc(ImageView imageView, int imgRes) {
        imageView.setImageResource(imgRes);
    }

    /**
     * 通过imageview来设置图片资源
     *  @param imageView imageView
     * @param imageUrl 图片链接
     */
    @BindingAdapter({"imageUrl"})
    public static void setSrc(ImageView imageView, String imageUrl) {
        // "imageUrl" uses loadBig, while "bigUrl" below uses the separate rectangle loader.
        GlideUtils.loadBig(imageUrl, imageView);
    }

    @BindingAdapter({"bigUrl"})
    public static void setIVBigNetUrl(ImageView imageView, String imageUrl) {
        GlideUtils.loadRectangleBig(imageUrl, imageView);
    }

    @BindingAdapter({"mediumUrl"})
    public static void setIVMediumNetUrl(ImageView imageView, String imageUrl) {
        GlideUtils.loadRectangleMedium(imageUrl, imageView);
    }

    @BindingAdapter({"mediumUrlFirst5"})
    public static void setIVMediumNetUrl_5(ImageView imageView, String imageUrl) {
        // Uses the same medium loader as "mediumUrl" with an extra argument of 4.
        GlideUtils.loadRectangleMedium(imageUrl, imageView, 4);
    }

    @BindingAdapter({"smallUrl"})
    public static void setIVSmallNetUrl(ImageView imageView, String imageUrl) {
        GlideUtils.loadRectangleSmall(imageUrl, imageView);
    }

    @BindingAdapter({"circleUrl"})
    public static void setIVCircleNetUrl(ImageView imageView, String imageUrl) {
        GlideUtils.loadOvalSmall(imageUrl, imageView);
    }

    @BindingAdapter({"bindImageUrl"})
    public static void setIVCircleMediumNetUrl(ImageView imageView, String imageUrl) {
        GlideUtils.loadOvalMedium(imageUrl, imageView);
    }

    /**
     * 排行榜展示icon
     * @param imageView
     * @param position
     */
    @BindingAdapter({"rankSerialNumber"})
    public static void setRankSerialNumber(ImageView imageView,int position){
        if (position == 0){
            imageView.setImageResource(R.mipmap.qt_rank_top_1);
        }else if (position == 1){
            imageView.setImageResource(R.mipmap.qt_rank_top_2);
        }else if (position == 2){
            imageView.setImageResource(R.mipmap.qt_rank_top_3);
        }
    }

    /**
     * 设置自定义高度View高度
     * @param targetView 设置高度的view
     * @param height 自定义高度大小
     */
    @BindingAdapter({"android:layout_height"})
    public static void setLayoutHeight(View targetView, int height) {
        // The view must already have layout params, as a view inflated inside a parent does. The
        // height is in pixels, so a status bar height of 63 makes the view 63 px tall.
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back on the view makes it request a new layout. Changing the height
        // field alone would not redraw the view at its new size.
        targetView.setLayoutParams(layoutParams);
    }
}
