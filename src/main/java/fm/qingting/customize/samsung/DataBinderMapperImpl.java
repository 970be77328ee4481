/*
 * Lets DataBindingUtil map inflated layouts to their binding classes. The root view of each bound
 * layout carries a tag such as layout/mine_fragment_0, and LAYOUT_IDS ties each tag to its layout
 * resource. getDataBinder checks that the tag matches the requested layout before building the
 * binding class for that tag. getLayoutId answers the reverse lookup from tag to layout.
 */
package fm.qingting.customize.samsung;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import fm.qingting.customize.samsung.base.databinding.BaseFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.ActivityWebviewBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPermissionDeniedBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPermissionRationaleBindingImpl;
import fm.qingting.customize.samsung.databinding.DialogPrivacyBindingImpl;
import fm.qingting.customize.samsung.databinding.MineFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterProgramSelectorBindingImpl;
import fm.qingting.customize.samsung.play.databinding.AlbumPlayFragmentBindingImpl;

/**
 * The app's layouts with a binding: layout id and root tag to the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The key is the root view's tag and the value is the layout resource. The same eight tags
     * appear in getDataBinder's switch, so a new layout needs an entry in both places.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        LAYOUT_IDS.put("layout/base_fragment_0", R.layout.base_fragment);
        LAYOUT_IDS.put("layout/activity_webview_0", R.layout.activity_webview);
        LAYOUT_IDS.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
        LAYOUT_IDS.put("layout/dialog_permission_rationale_0", R.layout.dialog_permission_rationale);
        LAYOUT_IDS.put("layout/dialog_permission_denied_0", R.layout.dialog_permission_denied);
        LAYOUT_IDS.put("layout/mine_fragment_0", R.layout.mine_fragment);
        LAYOUT_IDS.put("layout/album_play_fragment_0", R.layout.album_play_fragment);
        LAYOUT_IDS.put("layout/qt_adapter_program_selector_0", R.layout.qt_adapter_program_selector);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is the only way to tell which layout a root came from, so an untagged root is an
        // error.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: a root tagged layout/dialog_privacy_0 requested as R.layout.mine_fragment gives
        // null. An unknown tag, or one that is not a String, also gives null because the lookup
        // finds nothing. The cast below therefore only sees a known key.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            return null;
        }
        switch ((String) tag) {
            case "layout/base_fragment_0": return new BaseFragmentBindingImpl(component, view);
            case "layout/activity_webview_0": return new ActivityWebviewBindingImpl(component, view);
            case "layout/dialog_privacy_0": return new DialogPrivacyBindingImpl(component, view);
            case "layout/dialog_permission_rationale_0": return new DialogPermissionRationaleBindingImpl(component, view);
            case "layout/dialog_permission_denied_0": return new DialogPermissionDeniedBindingImpl(component, view);
            case "layout/mine_fragment_0": return new MineFragmentBindingImpl(component, view);
            case "layout/album_play_fragment_0": return new AlbumPlayFragmentBindingImpl(component, view);
            case "layout/qt_adapter_program_selector_0": return new QtAdapterProgramSelectorBindingImpl(component, view);
        }
        return null;
    }

    /**
     * No layout here has several root views, so this always gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which is not a valid Android resource id.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * No BR ids are named here, so every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
