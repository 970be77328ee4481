/*
 * Builds the privacy dialog's binding in one pass: mapBindings walks the inflated LinearLayout
 * root into a fourteen-slot array, with slot 0 as the root. The slots listed in sViewsWithIds hold
 * the thirteen views with ids, and the constructor casts them into the superclass fields. Nothing
 * is bound after construction, because the layout has no variables and every override is empty or
 * returns false.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.R;

/** The layout has no variables: the views are found once and nothing is bound. */
public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    /**
     * Slots follow the layout's id list: the five text views take 1 to 5, tr4 takes 6, the check
     * boxes take 7 to 11, btn_cancel takes 12 and btn_ok takes 13. The count of 14 passed to
     * mapBindings must stay one above the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_content1, 2);
        sViewsWithIds.put(R.id.tv_content2, 3);
        sViewsWithIds.put(R.id.tv_content3, 4);
        sViewsWithIds.put(R.id.tv_content4, 5);
        sViewsWithIds.put(R.id.tr4, 6);
        sViewsWithIds.put(R.id.check_content1, 7);
        sViewsWithIds.put(R.id.check_content2, 8);
        sViewsWithIds.put(R.id.check_content3, 9);
        sViewsWithIds.put(R.id.check_content4, 10);
        sViewsWithIds.put(R.id.check_content5, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
    }

    public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's alphabetical parameter order, not in slot
        // order. For example, btnCancel comes from slot 12 and btnOk from 13, ahead of the check
        // boxes from 7 to 11, tr4 from 6 and the text views from 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
