/*
 * Exposes the permission-rationale dialog's views as public final fields: close and OK buttons, a
 * description and a title. The constructor takes them in alphabetical order of field name, so a
 * new view must be inserted at its alphabetical place both here and in the subclass's call.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionRationaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView txtDesc;

  @NonNull
  public final android.widget.TextView txtTitle;

  protected DialogPermissionRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.Button btnOk,
      android.widget.TextView txtDesc,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }
}
