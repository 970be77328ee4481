/*
 * Sets up the views of a fragment's base layout: a relative-layout root, a content frame, a
 * toolbar with left and right image buttons, title and right text, a download badge, a no-network
 * panel and a status bar spacer. The constructor finds the views by index in a bindings array and
 * passes them to the parent binding, then marks everything dirty so a first rebind is queued.
 * executeBindings reads and clears the dirty flags under a lock. When flag 0x1 is set, it gives
 * the status bar view the height from StatusBarUtils through BindingConvertUtil.setLayoutHeight.
 */
package fm.qingting.customize.samsung.base.databinding;

import android.view.View;

import fm.qingting.customize.samsung.base.R;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 14 of the bindings array; slots 0 and 1 are not in this table,
     * and the constructor reads them as the root and the status bar view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_left_image_btn, 4);
        sViewsWithIds.put(R.id.toolbar_left_image_btn2, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.toolbar_right_text, 7);
        sViewsWithIds.put(R.id.toolbar_right_image_btn, 8);
        sViewsWithIds.put(R.id.toolbar_right_image_btn2, 9);
        sViewsWithIds.put(R.id.fl_right_download, 10);
        sViewsWithIds.put(R.id.tv_download_count, 11);
        sViewsWithIds.put(R.id.ll_no_net, 12);
        sViewsWithIds.put(R.id.iv_net_error, 13);
        sViewsWithIds.put(R.id.tv_open_localfm, 14);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    public BaseFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Both tags are cleared once the views are found, and setRootTag then ties the root to
        // this binding.
        this.rootView.setTag(null);
        this.statusBarView.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so the first executeBindings pass applies the
        // status bar height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so this one bit stands for every binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every variable id reports success and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so an invalidateAll that runs during
        // this pass sets the bit again and triggers a later pass, and its request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarViewHeightGetStatusBarHeight = 0;

        if ((dirtyFlags & 0x1L) != 0) {


                // The height is read again on every pass that has the flag set, not cached.
                statusBarViewHeightGetStatusBarHeight = fm.qingting.customize.samsung.base.utils.StatusBarUtils.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            fm.qingting.customize.samsung.base.utils.binding.BindingConvertUtil.setLayoutHeight(this.statusBarView, statusBarViewHeightGetStatusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarView.height
    flag mapping end*/
}
