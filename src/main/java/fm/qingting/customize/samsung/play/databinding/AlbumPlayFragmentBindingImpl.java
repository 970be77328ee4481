/*
 * Generated data-binding glue that pushes a book detail and a program's data into an album play
 * screen's views. The constructor maps the inflated tree into 39 slots, passes most views to the
 * superclass, keeps three root-level views itself, then marks everything dirty. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object lock and schedule a rebind.
 * executeBindings takes and clears those bits in one step, reads only the values whose bits are
 * set, and hands them to binding adapters. Bit 0x8 means "invalidate all", and it is the only bit
 * that also recomputes the status bar height.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil;
import fm.qingting.customize.samsung.play.BR;
import fm.qingting.customize.samsung.play.R;

public class AlbumPlayFragmentBindingImpl extends AlbumPlayFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable 
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here have ids but no binding expression and get fixed slots 8–38; slots 0–7 are
    // the expression-bound views found through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.toolbar_layout, 9);
    sViewsWithIds.put(R.id.tv_played_duration, 10);
    sViewsWithIds.put(R.id.tv_total_duration, 11);
    sViewsWithIds.put(R.id.tv_speed_rate, 12);
    sViewsWithIds.put(R.id.iv_play_previous, 13);
    sViewsWithIds.put(R.id.iv_play, 14);
    sViewsWithIds.put(R.id.iv_play_next, 15);
    sViewsWithIds.put(R.id.tv_program_list, 16);
    sViewsWithIds.put(R.id.sb_play_progress, 17);
    sViewsWithIds.put(R.id.toolbar_left_image_btn, 18);
    sViewsWithIds.put(R.id.toolbar_title, 19);
    sViewsWithIds.put(R.id.toolbar_right_image_btn, 20);
    sViewsWithIds.put(R.id.toolbar_right_image_btn2, 21);
    sViewsWithIds.put(R.id.appbar_divider, 22);
    sViewsWithIds.put(R.id.ll_tab, 23);
    sViewsWithIds.put(R.id.fl_tab_1, 24);
    sViewsWithIds.put(R.id.tv_tab_1, 25);
    sViewsWithIds.put(R.id.view_line_1, 26);
    sViewsWithIds.put(R.id.fl_tab_2, 27);
    sViewsWithIds.put(R.id.tv_tab_2, 28);
    sViewsWithIds.put(R.id.view_line_2, 29);
    sViewsWithIds.put(R.id.scroll_view, 30);
    sViewsWithIds.put(R.id.ll_content, 31);
    sViewsWithIds.put(R.id.cv_small_album_image, 32);
    sViewsWithIds.put(R.id.btn_favorites, 33);
    sViewsWithIds.put(R.id.rl_recommend, 34);
    sViewsWithIds.put(R.id.rv_recommend, 35);
    sViewsWithIds.put(R.id.tv_view_more, 36);
    sViewsWithIds.put(R.id.ll_buy, 37);
    sViewsWithIds.put(R.id.btn_buy, 38);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView7;
  // dirty flags: 0x1 bookDetail, 0x2 programData, 0x8 invalidateAll
  private long mDirtyFlags = -1L;

  public AlbumPlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the highest slot used (38) plus one; mapBindings fills the array from sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private AlbumPlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields, ids 0 and 1, used by updateRegistration and
    // onFieldChange. The cast order must match the superclass constructor's parameters.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[8]
      , (android.view.View) bindings[22]
      , (android.widget.Button) bindings[38]
      , (android.widget.Button) bindings[33]
      , (androidx.cardview.widget.CardView) bindings[32]
      , (android.widget.FrameLayout) bindings[24]
      , (android.widget.FrameLayout) bindings[27]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[34]
      , (fm.qingting.customize.samsung.base.widget.recyclerview.ExtRecyclerView) bindings[35]
      , (android.widget.SeekBar) bindings[17]
      , (androidx.core.widget.NestedScrollView) bindings[30]
      , (android.view.View) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
      , (android.widget.ImageButton) bindings[18]
      , (android.widget.ImageButton) bindings[20]
      , (android.widget.ImageButton) bindings[21]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[36]
      , (android.view.View) bindings[26]
      , (android.view.View) bindings[29]
      );
    // Clearing tags on slots 0–7 removes the binding tags mapBindings used to locate these views.
    this.ivSmallAlbumImage.setTag(null);
    this.llPlayHeader.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.statusBar.setTag(null);
    this.toolbar.setTag(null);
    this.tvProgramTitle.setTag(null);
    setRootTag(root);
    // The first executeBindings then runs every branch, including the status bar height read that
    // only 0x8 triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x8 is inside both masks 0x9 and 0xa, so every other
        // bit's work runs anyway.
        mDirtyFlags = 0x8L;
    }
    // This schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means some change has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids fall through to false, telling the caller this layout has no such variable.
      if (BR.bookDetail == variableId) {
        setBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) variable);
      }
      else if (BR.programData == variableId) {
        setProgramData((fm.qingting.customize.samsung.base.model.program.ProgramData) variable);
      }
      else if (BR.viewmodel == variableId) {
        setViewmodel((fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setBookDetail(@Nullable fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail) {
    // Slot 0 moves the change observer from the old object to this one, so later whole-object
    // changes come back through onFieldChange case 0.
    updateRegistration(0, BookDetail);
    this.mBookDetail = BookDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bookDetail);
    // The rebind request is what eventually runs executeBindings with bit 0x1 set.
    super.requestRebind();
  }
  public void setProgramData(@Nullable fm.qingting.customize.samsung.base.model.program.ProgramData ProgramData) {
    // Slot 1 pairs with case 1 in onFieldChange and with dirty bit 0x2.
    updateRegistration(1, ProgramData);
    this.mProgramData = ProgramData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.programData);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable fm.qingting.customize.samsung.play.viewmodel.AlbumPlayViewModel Viewmodel) {
    // This only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
    // does not read it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch value is the registration slot given to updateRegistration, not a BR id.
    switch (localFieldId) {
      case 0 :
        return onChangeBookDetail((fm.qingting.customize.samsung.base.model.book.BookDetail) object, fieldId);
      case 1 :
        return onChangeProgramData((fm.qingting.customize.samsung.base.model.program.ProgramData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBookDetail(fm.qingting.customize.samsung.base.model.book.BookDetail BookDetail, int fieldId) {
    // Only a whole-object notification (BR._all) marks the book dirty and returns true to request
    // a rebind. A change reported under any specific property id returns false and leaves the
    // views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgramData(fm.qingting.customize.samsung.base.model.program.ProgramData ProgramData, int fieldId) {
    // Same rule as for the book detail, applied to dirty bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and zeroed under the lock. A setter on another thread then sets
    // bits for the next pass instead of having them wiped after this pass has read its values.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Field
    fm.qingting.customize.samsung.base.model.book.BookDetail bookDetail = mBookDetail;
    java.lang.String bookDetailTitle = null;
    fm.qingting.customize.samsung.base.model.program.ProgramData programData = mProgramData;
    int statusBarHeight = 0;
    java.lang.String programDataTitle = null;
    java.lang.String bookDetailSmallThumbsBookDetailSmallThumbsJavaLangString = null;
    java.lang.String bookDetailLargeThumbsBookDetailLargeThumbsJavaLangString = null;
    java.lang.String bookDetailSmallThumbsBookDetailSmallThumbsJavaLangStringJavaLangObjectNullShrBookDetailSmallThumbsBookDetailSmallThumbsJavaLangString = null;

    // 0x9 is the book bit 0x1 or the full bit 0x8. For example, dirtyFlags 0x2 (program only)
    // gives 0x2 & 0x9 = 0, so the book reads and view updates are skipped.
    if ((dirtyFlags & 0x9L) != 0) {



            // read bookDetail.smallThumbs
            bookDetailSmallThumbsBookDetailSmallThumbsJavaLangString = (bookDetail != null) ? bookDetail.getSmallThumbs() : null;
            // read bookDetail.smallThumbs
            bookDetailSmallThumbsBookDetailSmallThumbsJavaLangStringJavaLangObjectNullShrBookDetailSmallThumbsBookDetailSmallThumbsJavaLangString = (bookDetail != null) ? bookDetail.getSmallThumbs() : null;
            // read bookDetail.largeThumbs
            bookDetailLargeThumbsBookDetailLargeThumbsJavaLangString = (bookDetail != null) ? bookDetail.getLargeThumbs() : null;
            // read bookDetail.title
            bookDetailTitle = (bookDetail != null) ? bookDetail.getTitle() : null;
    }
    // The height is recomputed only on a full invalidation; neither setter refreshes it.
    if ((dirtyFlags & 0x8L) != 0) {

            // read StatusBarUtils.getStatusBarHeight()
            statusBarHeight = fm.qingting.customize.samsung.base.utils.StatusBarUtils.getStatusBarHeight();
    }
    // 0xa is the program bit 0x2 or the full bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {



            // read programData.title
            programDataTitle = (programData != null) ? programData.getTitle() : null;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The same small thumbnail URL feeds both the small album image and the blurred header
        // background.
        BindingConvertUtil.setIVSmallNetUrl(this.ivSmallAlbumImage, bookDetailSmallThumbsBookDetailSmallThumbsJavaLangStringJavaLangObjectNullShrBookDetailSmallThumbsBookDetailSmallThumbsJavaLangString);
        fm.qingting.customize.samsung.play.convert.BindingConvertUtils.blurImageUri(this.llPlayHeader, bookDetailSmallThumbsBookDetailSmallThumbsJavaLangString);
        fm.qingting.customize.samsung.play.convert.BindingConvertUtils.setAlbumUrl(this.mboundView4, bookDetailLargeThumbsBookDetailLargeThumbsJavaLangString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bookDetailTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The status bar spacer height and the toolbar's top padding use the same height, so the
        // toolbar content starts below the status bar.
        BindingConvertUtil.setLayoutHeight(this.statusBar, statusBarHeight);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.toolbar, statusBarHeight);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // A null programData yields a null title here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramTitle, programDataTitle);
    }
  }
}
