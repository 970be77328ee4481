package fm.qingting.customize.samsung;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.base.databinding.BaseFragmentBindingImpl;
import fm.qingting.customize.samsung.databinding.ActivityWebviewBindingImpl;
import fm.qingting.customize.samsung.databinding.QtAdapterProgramSelectorBindingImpl;
import fm.qingting.customize.samsung.play.databinding.AlbumPlayFragmentBindingImpl;

/**
 * The app's layouts with a binding: layout id and root tag to the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.base_fragment && "layout/base_fragment_0".equals(tag)) {
            return new BaseFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_webview && "layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
        }
        if (layoutId == R.layout.album_play_fragment && "layout/album_play_fragment_0".equals(tag)) {
            return new AlbumPlayFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.qt_adapter_program_selector && "layout/qt_adapter_program_selector_0".equals(tag)) {
            return new QtAdapterProgramSelectorBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
