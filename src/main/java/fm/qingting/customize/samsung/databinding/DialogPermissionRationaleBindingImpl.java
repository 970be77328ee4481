/*
 * Builds the permission-rationale dialog's binding by letting mapBindings fill a five-slot array
 * from the inflated LinearLayout root, then casting four slots into the superclass fields. No
 * variables exist in this layout, so the binding hooks are empty and hasPendingBindings is always
 * false.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.R;

/** The layout has no variables: the views are found once and nothing is bound. */
public class DialogPermissionRationaleBindingImpl extends DialogPermissionRationaleBinding {

    /**
     * Slot indices: txt_title goes to 1, txt_desc to 2, btn_close to 3 and btn_ok to 4. Adding a
     * view means adding a slot here and raising the count of 5 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_desc, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    public DialogPermissionRationaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogPermissionRationaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's alphabetical order: btnClose from 3, btnOk from
        // 4, txtDesc from 2 and txtTitle from 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
