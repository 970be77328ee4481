/*
 * Holds the mine tab's views as public final fields and declares five bindable variables that a
 * concrete subclass implements through the abstract setters. MineFragment first calls setFragment,
 * setMine and setLoginType from initLoadView. After each history read it calls
 * setShowHistoryListNull, and it works on several fields directly: the history list, the loading
 * and error views, the edit label and the avatar. The constructor takes the twenty-three views in
 * alphabetical order of field name.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.qingting.customize.samsung.base.ui.widget.LoadingLayout;
import fm.qingting.customize.samsung.base.utils.event.EventListener;
import fm.qingting.customize.samsung.mine.MineFragment;
import fm.qingting.customize.samsung.mine.model.Mine;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHisenseRecommend1;
  @NonNull
  public final ImageView ivHisenseRecommend2;
  /**
   * MineFragment loads a picked image into this view as a circle; the image is only shown, not
   * saved.
   */
  @NonNull
  public final ImageView ivMineHeader;
  @NonNull
  public final ImageView ivMineSetting;
  @NonNull
  public final LinearLayout llHisenseRecommend;
  /**
   * Made visible by MineFragment.loadHistory before the stored history is read, and hidden again
   * as soon as the read runs.
   */
  @NonNull
  public final LoadingLayout llLoading;
  @NonNull
  public final LinearLayout llMineCenter;
  @NonNull
  public final LinearLayout llMineCollection;
  @NonNull
  public final LinearLayout llMineDownload;
  /**
   * Shown by MineFragment only when the stored history text cannot be parsed, and hidden again at
   * the start of each reload.
   */
  @NonNull
  public final LinearLayout llMineListerror;
  @NonNull
  public final LinearLayout llMineListnull;
  @NonNull
  public final LinearLayout llMinePayed;
  /**
   * MineFragment gives this list a vertical LinearLayoutManager and its HistoryAdapter in
   * initLoadView.
   */
  @NonNull
  public final RecyclerView recyclerMinehistory;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlMineTop;
  @NonNull
  public final TextView tvHistoryCount;
  @NonNull
  public final TextView tvMineCollectionCount;
  @NonNull
  public final TextView tvMineDownloadCount;
  /**
   * MineFragment switches this label between its edit and done strings each time edit mode is
   * toggled.
   */
  @NonNull
  public final TextView tvMineEdit;
  @NonNull
  public final TextView tvMineGoLogin;
  @NonNull
  public final TextView tvMineLoginOupdateNickName;
  @NonNull
  public final TextView tvMineNickName;
  @NonNull
  public final TextView tvMinePayedCount;

  /**
   * MineFragment sets this to itself in initLoadView. Its public methods that take a View become
   * reachable from the layout's expressions.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * MineFragment changes this model's name and history-count text in place, instead of passing in
   * a new Mine.
   */
  @Bindable
  protected Mine mMine;

  @Bindable
  protected EventListener mEvent;

  /**
   * Set to true by MineFragment when the history has zero entries, including after a parse failure
   * that leaves an empty list.
   */
  @Bindable
  protected boolean mShowHistoryListNull;

  /**
   * True when the stored access token is non-empty at initLoadView, or right after a successful
   * login dialog.
   */
  @Bindable
  protected boolean mLoginType;

  /**
   * The views arrive in alphabetical order of field name, which is the order the subclass must
   * pass them in.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHisenseRecommend1, ImageView ivHisenseRecommend2, ImageView ivMineHeader,
      ImageView ivMineSetting, LinearLayout llHisenseRecommend, LoadingLayout llLoading,
      LinearLayout llMineCenter, LinearLayout llMineCollection, LinearLayout llMineDownload,
      LinearLayout llMineListerror, LinearLayout llMineListnull, LinearLayout llMinePayed,
      RecyclerView recyclerMinehistory, SmartRefreshLayout refreshLayout, RelativeLayout rlMineTop,
      TextView tvHistoryCount, TextView tvMineCollectionCount, TextView tvMineDownloadCount,
      TextView tvMineEdit, TextView tvMineGoLogin, TextView tvMineLoginOupdateNickName,
      TextView tvMineNickName, TextView tvMinePayedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHisenseRecommend1 = ivHisenseRecommend1;
    this.ivHisenseRecommend2 = ivHisenseRecommend2;
    this.ivMineHeader = ivMineHeader;
    this.ivMineSetting = ivMineSetting;
    this.llHisenseRecommend = llHisenseRecommend;
    this.llLoading = llLoading;
    this.llMineCenter = llMineCenter;
    this.llMineCollection = llMineCollection;
    this.llMineDownload = llMineDownload;
    this.llMineListerror = llMineListerror;
    this.llMineListnull = llMineListnull;
    this.llMinePayed = llMinePayed;
    this.recyclerMinehistory = recyclerMinehistory;
    this.refreshLayout = refreshLayout;
    this.rlMineTop = rlMineTop;
    this.tvHistoryCount = tvHistoryCount;
    this.tvMineCollectionCount = tvMineCollectionCount;
    this.tvMineDownloadCount = tvMineDownloadCount;
    this.tvMineEdit = tvMineEdit;
    this.tvMineGoLogin = tvMineGoLogin;
    this.tvMineLoginOupdateNickName = tvMineLoginOupdateNickName;
    this.tvMineNickName = tvMineNickName;
    this.tvMinePayedCount = tvMinePayedCount;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  public abstract void setMine(@Nullable Mine mine);

  public abstract void setEvent(@Nullable EventListener event);

  public abstract void setShowHistoryListNull(boolean showHistoryListNull);

  public abstract void setLoginType(boolean loginType);
}
