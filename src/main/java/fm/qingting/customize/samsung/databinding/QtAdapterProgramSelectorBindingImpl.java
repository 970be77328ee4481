/*
 * Binds one program-selector row by writing the item's label into tvProgram. Dirty bits record
 * what changed: setItem sets 0x1 and invalidateAll sets 0x2. Both setters then ask for a rebind
 * instead of writing to the view themselves. executeBindings takes and clears the bits under the
 * object's lock, and when either bit is set it reads the label, or null for a null item, and sets
 * the text. The constructor calls invalidateAll, so even a row that never receives an item gets
 * one pass, which clears the text.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.open.page.PageBean;

public class QtAdapterProgramSelectorBindingImpl extends QtAdapterProgramSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags: 0x1 item, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public QtAdapterProgramSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 is tvProgram. With no id map, the
        // slots come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QtAdapterProgramSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgram.setTag(null);
        setRootTag(root);
        // The first pass runs even before setItem is called, so the row starts with the label of
        // whatever item is present, or with empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // matches the 0x3 mask in executeBindings and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The flag is zero only between an
            // executeBindings and the next setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: item, the page (ProgramSelectAdapter's variable id)
        if (22 == variableId) {
            setItem((PageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 22 changed before the rebind is
        // requested.
        notifyPropertyChanged(22);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use. A change made
            // while the pass runs therefore leaves a new bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageBean item = mItem;
        java.lang.String itemLabel = null;

        // The mask 0x3 matches either bit. For example, after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the label is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.label
                itemLabel = (item != null) ? item.getLabel() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgram, itemLabel);
        }
    }
}
