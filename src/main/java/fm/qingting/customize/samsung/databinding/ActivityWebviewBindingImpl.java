/*
 * Builds the web view screen's binding by having mapBindings walk the inflated root into a
 * three-slot array. Slot 0 is the root FrameLayout, and the slots named in sViewsWithIds hold the
 * views that have ids. Because the layout has no variables, every override reports nothing pending
 * and accepts no variable.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.R;

/** The layout has no variables: the views are found once and nothing is bound. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    /**
     * Each value is a slot index in the array that mapBindings fills. The count of 3 passed to
     * mapBindings must be one more than the highest index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.pb, 2);
    }

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order (pb, then webView), so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from that
        // view later.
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
