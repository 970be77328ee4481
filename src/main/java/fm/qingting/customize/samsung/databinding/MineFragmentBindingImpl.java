/*
 * Keeps the views of the mine screen in step with four bound values. A MineFragment supplies the
 * click handlers, an observable Mine model supplies the nickname and history count, and two
 * booleans carry the login state and whether the history list is empty. Each setter, and each
 * change event from the registered Mine, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks they hit. The login state also decides, view by view, whether a tap reaches the
 * fragment's feature handler or its login handler, and the nested listener classes each wrap one
 * fragment method and are reused across rebinds.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array
     * (slots 17 to 23); slots 0 to 16 are filled from the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, since the slot layout is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_mine_top, 17);
        sViewsWithIds.put(R.id.ll_mine_center, 18);
        sViewsWithIds.put(R.id.tv_mine_download_count, 19);
        sViewsWithIds.put(R.id.tv_mine_collection_count, 20);
        sViewsWithIds.put(R.id.tv_mine_payed_count, 21);
        sViewsWithIds.put(R.id.ll_hisense_recommend, 22);
        sViewsWithIds.put(R.id.ll_loading, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    private OnClickListenerImpl mFragmentOnTextEditClickAndroidViewViewOnClickListener;
    /**
     * One cached listener per fragment handler. Each is created on first need in executeBindings
     * and afterwards only repointed with setValue, so a rebind does not allocate new listener
     * objects.
     */
    private OnClickListenerImpl1 mFragmentOnGoPayedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentHisenseRecomendAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnGoSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnGoDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnGoCollectionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentOnUpdateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree into an array of 24 slots (0 to 23), then passes that array to the
     * private constructor.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, which setMine fills as slot 0. The casts
        // fix which array slot becomes which view field in the parent class, so they must match
        // the slot numbers in sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (fm.qingting.customize.samsung.base.ui.widget.LoadingLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags removes the markers the library left on bound views while scanning the
        // layout, which frees each view's tag for other use.
        this.ivHisenseRecommend1.setTag(null);
        this.ivHisenseRecommend2.setTag(null);
        this.ivMineHeader.setTag(null);
        this.ivMineSetting.setTag(null);
        this.llMineCollection.setTag(null);
        this.llMineDownload.setTag(null);
        this.llMineListerror.setTag(null);
        this.llMineListnull.setTag(null);
        this.llMinePayed.setTag(null);
        // mboundView4 is held here because its visibility follows loginType, but the parent class
        // has no named field for it.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerMinehistory.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvHistoryCount.setTag(null);
        this.tvMineEdit.setTag(null);
        this.tvMineGoLogin.setTag(null);
        this.tvMineLoginOupdateNickName.setTag(null);
        this.tvMineNickName.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so no view shows data before that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x80 means rebind everything. Every mask tested in executeBindings includes it, so the
     * next pass refreshes all views. The other bits are 0x1 for Mine replaced, 0x2 for fragment,
     * 0x8 for showHistoryListNull, 0x10 for loginType, and 0x20 and 0x40 for Mine field changes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any earlier bits, which loses nothing because
                // 0x80 already covers them.
                mDirtyFlags = 0x80L;
        }
        // The rebind is scheduled, not run here, so several setters called in a row collapse into
        // one executeBindings pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter or field change and the next
     * executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. An unknown id returns false so the caller can tell that
     * this layout has no such variable. The Boolean casts auto-unbox, so a null passed for id 21
     * or 37 throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setFragment((fm.qingting.customize.samsung.mine.MineFragment) variable);
        }
        else if (57 == variableId) {
            setMine((fm.qingting.customize.samsung.mine.model.Mine) variable);
        }
        else if (54 == variableId) {
            setEvent((fm.qingting.customize.samsung.base.utils.event.EventListener) variable);
        }
        else if (21 == variableId) {
            setShowHistoryListNull((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setLoginType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment and marks bit 0x2. The listeners are rebuilt on the next
     * executeBindings pass, not here.
     */
    @Override
    public void setFragment(@Nullable fm.qingting.customize.samsung.mine.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMine(@Nullable fm.qingting.customize.samsung.mine.model.Mine Mine) {
        // updateRegistration moves observer slot 0 from the old Mine to the new one, so later
        // property changes on this object arrive through onFieldChange.
        updateRegistration(0, Mine);
        this.mMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Stores the listener only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mEvent.
     */
    @Override
    public void setEvent(@Nullable fm.qingting.customize.samsung.base.utils.event.EventListener Event) {
        this.mEvent = Event;
    }
    @Override
    public void setShowHistoryListNull(boolean ShowHistoryListNull) {
        this.mShowHistoryListNull = ShowHistoryListNull;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLoginType(boolean loginType) {
        this.mLoginType = loginType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called by the observer of registered objects. Slot 0 is the only slot, so a change from any
     * other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMine((fm.qingting.customize.samsung.mine.model.Mine) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and marks 0x1, which re-reads both the name and
     * historyCount. Field 3 marks only 0x20, which lies in the name mask 0xa1 but not in the count
     * mask 0xc1. Field 53 marks only 0x40, for the count. Returning true tells the library a
     * rebind is needed; every other field is ignored.
     */
    private boolean onChangeMine(fm.qingting.customize.samsung.mine.model.Mine Mine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. Changes that arrive during the pass then
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one consistent
        // snapshot.
        fm.qingting.customize.samsung.mine.MineFragment fragment = mFragment;
        fm.qingting.customize.samsung.mine.model.Mine mine = mMine;
        boolean showHistoryListNull = mShowHistoryListNull;
        boolean loginType = mLoginType;
        java.lang.String mineName = null;
        java.lang.String mineHistoryCount = null;
        int showHistoryListNullViewVISIBLEViewGONE = 0;
        int showHistoryListNullViewGONEViewVISIBLE = 0;
        int loginTypeViewGONEViewVISIBLE = 0;
        int loginTypeViewVISIBLEViewGONE = 0;
        java.lang.String loginTypeStringModifyNickNameStringLogin = null;
        android.view.View.OnClickListener fragmentOnTextEditClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoPayedClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentHisenseRecomendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoSettingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoDownloadClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnGoCollectionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnUpdateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnUpLoadPicClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginTypeFragmentOnUpLoadPicClickFragmentOnLoginClick = null;
        android.view.View.OnClickListener loginTypeFragmentOnGoCollectionClickFragmentOnLoginClick = null;
        android.view.View.OnClickListener loginTypeFragmentOnGoPayedClickFragmentOnLoginClick = null;
        android.view.View.OnClickListener loginTypeFragmentOnUpdateClickFragmentOnLoginClick = null;
        android.view.View.OnClickListener loginTypeNullFragmentOnLoginClick = null;

        // 0x82 means the fragment changed or a full rebind is due. If the fragment is null, these
        // locals stay null and the views below get null listeners.
        if ((dirtyFlags & 0x82L) != 0) {


                if (fragment != null) {
                    // read fragment::onTextEditClick
                    fragmentOnTextEditClickAndroidViewViewOnClickListener = ((mFragmentOnTextEditClickAndroidViewViewOnClickListener == null) ? (mFragmentOnTextEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnTextEditClickAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::hisenseRecomend
                    fragmentHisenseRecomendAndroidViewViewOnClickListener = ((mFragmentHisenseRecomendAndroidViewViewOnClickListener == null) ? (mFragmentHisenseRecomendAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentHisenseRecomendAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onGoSettingClick
                    fragmentOnGoSettingClickAndroidViewViewOnClickListener = ((mFragmentOnGoSettingClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnGoSettingClickAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onGoDownloadClick
                    fragmentOnGoDownloadClickAndroidViewViewOnClickListener = ((mFragmentOnGoDownloadClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnGoDownloadClickAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onLoginClick
                    fragmentOnLoginClickAndroidViewViewOnClickListener = ((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::errorReloadListenHistory
                    fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = ((mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener == null) ? (mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentErrorReloadListenHistoryAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        // 0xe1 joins the Mine bit 0x1, the two field bits 0x20 and 0x40, and the full-rebind bit.
        // The inner tests let a name-only change skip reading historyCount, and a count-only
        // change skip reading the name.
        if ((dirtyFlags & 0xe1L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (mine != null) {
                    // read mine.name
                    mineName = mine.getName();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (mine != null) {
                    // read mine.historyCount
                    mineHistoryCount = mine.historyCount;
                }
            }
        }

        // 0x88 covers showHistoryListNull and a full rebind; the two visibilities computed here
        // are always opposite.
        if ((dirtyFlags & 0x88L) != 0) {


            if((dirtyFlags & 0x88L) != 0) {
                if(showHistoryListNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read showHistoryListNull ? View.VISIBLE : View.GONE
                showHistoryListNullViewVISIBLEViewGONE = ((showHistoryListNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showHistoryListNull ? View.GONE : View.VISIBLE
            showHistoryListNullViewGONEViewVISIBLE = ((showHistoryListNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x92 covers fragment, loginType or a full rebind. With loginType true, the ORed bits are
        // 0x800, 0x2000, 0x80000 and 0x200000, and each of these later selects one feature
        // listener. With false, they are 0x400, 0x1000, 0x10000, 0x40000 and 0x100000, all inside
        // 0x151400, which selects the login listener.
        if ((dirtyFlags & 0x92L) != 0) {

            if((dirtyFlags & 0x92L) != 0) {
                if(loginType) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(loginType) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Only a loginType change or a full rebind (0x90) redoes visibility and text; a
            // fragment-only change skips this block. The string is read from the view's resources
            // on each pass.
            if((dirtyFlags & 0x90L) != 0) {
                // read loginType ? View.GONE : View.VISIBLE
                loginTypeViewGONEViewVISIBLE = ((loginType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loginType ? View.VISIBLE : View.GONE
                loginTypeViewVISIBLEViewGONE = ((loginType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginType ? @string/modify_nick_name : @string/login
                loginTypeStringModifyNickNameStringLogin = ((loginType) ? (this.tvMineLoginOupdateNickName.getResources().getString(R.string.modify_nick_name)) : (this.tvMineLoginOupdateNickName.getResources().getString(R.string.login)));
            }
        }

        // 0x3d3c00 is the union of the branch bits ORed above, so this block runs only while the
        // login-dependent listeners are being rebuilt. Example: setLoginType(true) sets 0x10, and
        // the pass adds 0x800, 0x2000, 0x80000 and 0x200000. The collection, payed, update and
        // upload listeners are then wired to the fragment, while the login listener stays null
        // because neither 0x82 nor 0x151400 matches.
        if ((dirtyFlags & 0x3d3c00L) != 0) {

            if ((dirtyFlags & 0x2000L) != 0) {

                if (fragment != null) {
                    // read fragment::onGoPayedClick
                    fragmentOnGoPayedClickAndroidViewViewOnClickListener = ((mFragmentOnGoPayedClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoPayedClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnGoPayedClickAndroidViewViewOnClickListener).setValue(fragment);
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (fragment != null) {
                    // read fragment::onGoCollectionClick
                    fragmentOnGoCollectionClickAndroidViewViewOnClickListener = ((mFragmentOnGoCollectionClickAndroidViewViewOnClickListener == null) ? (mFragmentOnGoCollectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnGoCollectionClickAndroidViewViewOnClickListener).setValue(fragment);
                }
            }
            // Fills the same login listener as the 0x82 block. A loginType-only change skips that
            // block, and the selections below would otherwise see null.
            if ((dirtyFlags & 0x151400L) != 0) {

                if (fragment != null) {
                    // read fragment::onLoginClick
                    fragmentOnLoginClickAndroidViewViewOnClickListener = ((mFragmentOnLoginClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnLoginClickAndroidViewViewOnClickListener).setValue(fragment);
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {

                if (fragment != null) {
                    // read fragment::onUpdateClick
                    fragmentOnUpdateClickAndroidViewViewOnClickListener = ((mFragmentOnUpdateClickAndroidViewViewOnClickListener == null) ? (mFragmentOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnUpdateClickAndroidViewViewOnClickListener).setValue(fragment);
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                if (fragment != null) {
                    // read fragment::onUpLoadPicClick
                    fragmentOnUpLoadPicClickAndroidViewViewOnClickListener = ((mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener == null) ? (mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnUpLoadPicClickAndroidViewViewOnClickListener).setValue(fragment);
                }
            }
        }

        // Each view gets the feature handler when logged in and the login handler otherwise. For
        // the nickname view the logged-in choice is null, which removes its click listener. If the
        // fragment is null, every choice is null.
        if ((dirtyFlags & 0x92L) != 0) {

                // read loginType ? fragment::onUpLoadPicClick : fragment::onLoginClick
                loginTypeFragmentOnUpLoadPicClickFragmentOnLoginClick = ((loginType) ? (fragmentOnUpLoadPicClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onGoCollectionClick : fragment::onLoginClick
                loginTypeFragmentOnGoCollectionClickFragmentOnLoginClick = ((loginType) ? (fragmentOnGoCollectionClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onGoPayedClick : fragment::onLoginClick
                loginTypeFragmentOnGoPayedClickFragmentOnLoginClick = ((loginType) ? (fragmentOnGoPayedClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? fragment::onUpdateClick : fragment::onLoginClick
                loginTypeFragmentOnUpdateClickFragmentOnLoginClick = ((loginType) ? (fragmentOnUpdateClickAndroidViewViewOnClickListener) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
                // read loginType ? null : fragment::onLoginClick
                loginTypeNullFragmentOnLoginClick = ((loginType) ? (null) : (fragmentOnLoginClickAndroidViewViewOnClickListener));
        }


        // These listeners do not depend on login state. The first two views share one listener,
        // and the login button is always wired to onLoginClick.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivHisenseRecommend1.setOnClickListener(fragmentHisenseRecomendAndroidViewViewOnClickListener);
            this.ivHisenseRecommend2.setOnClickListener(fragmentHisenseRecomendAndroidViewViewOnClickListener);
            this.ivMineSetting.setOnClickListener(fragmentOnGoSettingClickAndroidViewViewOnClickListener);
            this.llMineDownload.setOnClickListener(fragmentOnGoDownloadClickAndroidViewViewOnClickListener);
            this.llMineListerror.setOnClickListener(fragmentErrorReloadListenHistoryAndroidViewViewOnClickListener);
            this.tvMineEdit.setOnClickListener(fragmentOnTextEditClickAndroidViewViewOnClickListener);
            this.tvMineGoLogin.setOnClickListener(fragmentOnLoginClickAndroidViewViewOnClickListener);
        }
        // Applies the choices made above; this runs on the same 0x92 mask, so the listeners and
        // their selections always change together.
        if ((dirtyFlags & 0x92L) != 0) {

            this.ivMineHeader.setOnClickListener(loginTypeFragmentOnUpLoadPicClickFragmentOnLoginClick);
            this.llMineCollection.setOnClickListener(loginTypeFragmentOnGoCollectionClickFragmentOnLoginClick);
            this.llMinePayed.setOnClickListener(loginTypeFragmentOnGoPayedClickFragmentOnLoginClick);
            this.tvMineLoginOupdateNickName.setOnClickListener(loginTypeFragmentOnUpdateClickFragmentOnLoginClick);
            this.tvMineNickName.setOnClickListener(loginTypeNullFragmentOnLoginClick);
        }
        // With showHistoryListNull true, the empty-list view is shown while the history list and
        // the edit button are hidden; with false, the reverse.
        if ((dirtyFlags & 0x88L) != 0) {

            this.llMineListnull.setVisibility(showHistoryListNullViewVISIBLEViewGONE);
            this.recyclerMinehistory.setVisibility(showHistoryListNullViewGONEViewVISIBLE);
            this.tvMineEdit.setVisibility(showHistoryListNullViewGONEViewVISIBLE);
        }
        // mboundView4 shows only when logged out and the nickname only when logged in. The button
        // text swaps between the login string and the modify-nickname string.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView4.setVisibility(loginTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineLoginOupdateNickName, loginTypeStringModifyNickNameStringLogin);
            this.tvMineNickName.setVisibility(loginTypeViewVISIBLEViewGONE);
        }
        // Passes null as the text when mine is null, so the count view is emptied rather than left
        // showing the old value.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryCount, mineHistoryCount);
        }
        // Same as above for the nickname, refreshed on bit 0x20 without touching the count.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineNickName, mineName);
        }
    }

    /**
     * Wraps the fragment's onTextEditClick. setValue returns null for a null fragment, so the view
     * ends up with no listener instead of one that would call through a null reference.
     */
    public static  class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        /**
         * Returns this so the call can be chained inside the lazy-create expression in
         * executeBindings.
         */
        public OnClickListenerImpl setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTextEditClick(view); 
        }
    }
    /**
     * Same pattern as above, forwarding the clicked view to the fragment's onUpdateClick.
     */
    public static  class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpdateClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to hisenseRecomend; one instance serves both views that share it.
     */
    public static  class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.hisenseRecomend(view); 
        }
    }
    /**
     * Same pattern, forwarding to onGoDownloadClick.
     */
    public static  class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoDownloadClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onGoPayedClick; it is wired only when logged in.
     */
    public static  class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoPayedClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to errorReloadListenHistory from the list-error view.
     */
    public static  class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl9 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.errorReloadListenHistory(view); 
        }
    }
    /**
     * Same pattern, forwarding to onUpLoadPicClick from the header image when logged in.
     */
    public static  class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpLoadPicClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onLoginClick. A single instance can back several views at once
     * when logged out.
     */
    public static  class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onGoCollectionClick; it is wired only when logged in.
     */
    public static  class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoCollectionClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onGoSettingClick from the settings image.
     */
    public static  class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fm.qingting.customize.samsung.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(fm.qingting.customize.samsung.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGoSettingClick(view); 
        }
    }
}
