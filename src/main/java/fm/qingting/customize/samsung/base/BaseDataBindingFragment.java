package fm.qingting.customize.samsung.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import fm.qingting.customize.samsung.base.databinding.BaseFragmentBinding;

/**
 * A screen in the base frame: status bar spacer, toolbar with a title and a back button, and the
 * screen's own layout (getLayoutId) bound as mDataBinding inside fl_content.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends Fragment {

    protected BaseFragmentBinding mBaseBinding;
    protected B mDataBinding;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.base_fragment, container, false);
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), mBaseBinding.flContent, true);
        mBaseBinding.toolbarLeftImageBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        return mBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadView(savedInstanceState);
    }

    /** Called once the view exists. */
    public void initLoadView(Bundle savedInstanceState) {
    }

    public void setTitle(String title) {
        mBaseBinding.toolbarTitle.setText(title);
    }
}
