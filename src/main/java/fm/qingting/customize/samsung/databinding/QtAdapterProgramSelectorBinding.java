/*
 * Declares the binding for one program-selector row: a single TextView and a nullable PageBean
 * item that the subclass shows through setItem.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.open.page.PageBean;

public abstract class QtAdapterProgramSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgram;

  @Nullable
  protected PageBean mItem;

  protected QtAdapterProgramSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgram = tvProgram;
  }

  public abstract void setItem(@Nullable PageBean item);
}
