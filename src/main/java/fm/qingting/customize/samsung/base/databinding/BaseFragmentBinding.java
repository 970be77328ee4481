/*
 * Holds typed references to the views of the base_fragment layout, so screens can use them without
 * looking them up. The constructor passes the component, the root and the count of observed fields
 * to ViewDataBinding, then stores each view it is given. BaseDataBindingFragment inflates this
 * layout, places each screen's own layout inside flContent and uses the toolbar views.
 */
package fm.qingting.customize.samsung.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract; the object actually built is BaseFragmentBindingImpl, which
 * DataBinderMapperImpl creates for the tag layout/base_fragment_0.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;
  @NonNull
  public final FrameLayout flRightDownload;
  @NonNull
  public final ImageView ivNetError;
  @NonNull
  public final LinearLayout llNoNet;
  @NonNull
  public final View statusBarView;
  @NonNull
  public final Toolbar toolbar;
  /**
   * BaseDataBindingFragment makes this button call the activity's onBackPressed.
   */
  @NonNull
  public final ImageButton toolbarLeftImageBtn;
  @NonNull
  public final ImageButton toolbarLeftImageBtn2;
  @NonNull
  public final ImageButton toolbarRightImageBtn;
  @NonNull
  public final ImageButton toolbarRightImageBtn2;
  @NonNull
  public final TextView toolbarRightText;
  /**
   * setTitle in BaseDataBindingFragment writes the screen title here.
   */
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final TextView tvDownloadCount;
  @NonNull
  public final TextView tvOpenLocalfm;

  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flRightDownload, ImageView ivNetError, LinearLayout llNoNet,
      View statusBarView, Toolbar toolbar, ImageButton toolbarLeftImageBtn,
      ImageButton toolbarLeftImageBtn2, ImageButton toolbarRightImageBtn,
      ImageButton toolbarRightImageBtn2, TextView toolbarRightText, TextView toolbarTitle,
      TextView tvDownloadCount, TextView tvOpenLocalfm) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flRightDownload = flRightDownload;
    this.ivNetError = ivNetError;
    this.llNoNet = llNoNet;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarLeftImageBtn = toolbarLeftImageBtn;
    this.toolbarLeftImageBtn2 = toolbarLeftImageBtn2;
    this.toolbarRightImageBtn = toolbarRightImageBtn;
    this.toolbarRightImageBtn2 = toolbarRightImageBtn2;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
    this.tvDownloadCount = tvDownloadCount;
    this.tvOpenLocalfm = tvOpenLocalfm;
  }
}
