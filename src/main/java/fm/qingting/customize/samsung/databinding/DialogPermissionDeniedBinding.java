/*
 * Exposes the permission-denied dialog's views as public final fields: a close button, an OK
 * button and the permission text. The constructor takes them in alphabetical order of field name,
 * and the subclass must pass them in that order.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView txtPermission;

  protected DialogPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.Button btnOk,
      android.widget.TextView txtPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.txtPermission = txtPermission;
  }
}
