/*
 * Holds direct references to the views of the album play layout and the three variables it binds:
 * the album, the current program and the view model. The concrete data-binding class passes the
 * views in by id and implements the setters. A setter stores the value and schedules a rebind that
 * runs before the next frame, unless executePendingBindings runs it at once; the fragment does
 * this before writing its own title text.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.base.widget.recyclerview.ExtRecyclerView;
import fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel;

public abstract class AlbumPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final View appbarDivider;
  @NonNull
  public final Button btnBuy;
  @NonNull
  public final Button btnFavorites;
  @NonNull
  public final CardView cvSmallAlbumImage;
  @NonNull
  public final FrameLayout flTab1;
  @NonNull
  public final FrameLayout flTab2;
  /**
   * The fragment swaps its image between play and pause as the player state changes.
   */
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivPlayNext;
  @NonNull
  public final ImageView ivPlayPrevious;
  @NonNull
  public final ImageView ivSmallAlbumImage;
  @NonNull
  public final LinearLayout llBuy;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llPlayHeader;
  @NonNull
  public final LinearLayout llTab;
  @NonNull
  public final LinearLayout rlRecommend;
  @NonNull
  public final ExtRecyclerView rvRecommend;
  /**
   * The fragment sets max, progress and secondary progress in milliseconds and seeks when a drag
   * ends.
   */
  @NonNull
  public final SeekBar sbPlayProgress;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final View statusBar;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  /**
   * The fragment's back button.
   */
  @NonNull
  public final ImageButton toolbarLeftImageBtn;
  @NonNull
  public final ImageButton toolbarRightImageBtn;
  @NonNull
  public final ImageButton toolbarRightImageBtn2;
  @NonNull
  public final ImageView toolbarTitle;
  /**
   * Played position as mm:ss, reset to 00:00 on each program change.
   */
  @NonNull
  public final TextView tvPlayedDuration;
  /**
   * Opens the program-page dialog.
   */
  @NonNull
  public final TextView tvProgramList;
  /**
   * A pending rebind would overwrite text set here, so the fragment flushes bindings before
   * writing its load-failure text.
   */
  @NonNull
  public final TextView tvProgramTitle;
  @NonNull
  public final TextView tvSpeedRate;
  @NonNull
  public final TextView tvTab1;
  @NonNull
  public final TextView tvTab2;
  @NonNull
  public final TextView tvTotalDuration;
  @NonNull
  public final TextView tvViewMore;
  @NonNull
  public final View viewLine1;
  @NonNull
  public final View viewLine2;

  /**
   * Last values passed to the setters, null until each is set; the layout's expressions read them
   * on rebind.
   */
  @Nullable
  protected BookDetail mBookDetail;
  @Nullable
  protected ProgramData mProgramData;
  @Nullable
  protected AlbumPlayViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values this binding tracks, passed on to
   * ViewDataBinding; the views arrive already inflated and found by id.
   */
  protected AlbumPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View appbarDivider, Button btnBuy, Button btnFavorites,
      CardView cvSmallAlbumImage, FrameLayout flTab1, FrameLayout flTab2, ImageView ivPlay,
      ImageView ivPlayNext, ImageView ivPlayPrevious, ImageView ivSmallAlbumImage,
      LinearLayout llBuy, LinearLayout llContent, LinearLayout llPlayHeader, LinearLayout llTab,
      LinearLayout rlRecommend, ExtRecyclerView rvRecommend, SeekBar sbPlayProgress,
      NestedScrollView scrollView, View statusBar, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, ImageButton toolbarLeftImageBtn,
      ImageButton toolbarRightImageBtn, ImageButton toolbarRightImageBtn2, ImageView toolbarTitle,
      TextView tvPlayedDuration, TextView tvProgramList, TextView tvProgramTitle,
      TextView tvSpeedRate, TextView tvTab1, TextView tvTab2, TextView tvTotalDuration,
      TextView tvViewMore, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarDivider = appbarDivider;
    this.btnBuy = btnBuy;
    this.btnFavorites = btnFavorites;
    this.cvSmallAlbumImage = cvSmallAlbumImage;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.ivPlay = ivPlay;
    this.ivPlayNext = ivPlayNext;
    this.ivPlayPrevious = ivPlayPrevious;
    this.ivSmallAlbumImage = ivSmallAlbumImage;
    this.llBuy = llBuy;
    this.llContent = llContent;
    this.llPlayHeader = llPlayHeader;
    this.llTab = llTab;
    this.rlRecommend = rlRecommend;
    this.rvRecommend = rvRecommend;
    this.sbPlayProgress = sbPlayProgress;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLeftImageBtn = toolbarLeftImageBtn;
    this.toolbarRightImageBtn = toolbarRightImageBtn;
    this.toolbarRightImageBtn2 = toolbarRightImageBtn2;
    this.toolbarTitle = toolbarTitle;
    this.tvPlayedDuration = tvPlayedDuration;
    this.tvProgramList = tvProgramList;
    this.tvProgramTitle = tvProgramTitle;
    this.tvSpeedRate = tvSpeedRate;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTotalDuration = tvTotalDuration;
    this.tvViewMore = tvViewMore;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The fragment sets this once the album loads.
   */
  public abstract void setBookDetail(@Nullable BookDetail bookDetail);

  /**
   * Set on each program change, so the title follows the player.
   */
  public abstract void setProgramData(@Nullable ProgramData programData);

  /**
   * Set once in onCreateView, before any load.
   */
  public abstract void setViewmodel(@Nullable AlbumPlayViewModel viewmodel);
}
