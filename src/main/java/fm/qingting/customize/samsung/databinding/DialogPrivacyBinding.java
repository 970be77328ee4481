/*
 * Exposes the privacy dialog's thirteen views as public final fields: cancel and OK buttons, five
 * check boxes, the table row tr4 and five text views. The constructor sets each field once, and
 * its parameters follow alphabetical order of field name. Because of that, the order in which the
 * subclass passes views is fixed by the names and not by layout position. A renamed or added view
 * changes where its argument sits in both constructor lists.
 */
package fm.qingting.customize.samsung.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.CheckBox checkContent1;

  @NonNull
  public final android.widget.CheckBox checkContent2;

  @NonNull
  public final android.widget.CheckBox checkContent3;

  @NonNull
  public final android.widget.CheckBox checkContent4;

  @NonNull
  public final android.widget.CheckBox checkContent5;

  @NonNull
  public final android.widget.TableRow tr4;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvContent2;

  @NonNull
  public final android.widget.TextView tvContent3;

  @NonNull
  public final android.widget.TextView tvContent4;

  /**
   * The arguments arrive in alphabetical order of field name. A view placed at the wrong position
   * is cast to the wrong field, or fails with a ClassCastException in the subclass.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      android.widget.CheckBox checkContent1,
      android.widget.CheckBox checkContent2,
      android.widget.CheckBox checkContent3,
      android.widget.CheckBox checkContent4,
      android.widget.CheckBox checkContent5,
      android.widget.TableRow tr4,
      android.widget.TextView tvContent,
      android.widget.TextView tvContent1,
      android.widget.TextView tvContent2,
      android.widget.TextView tvContent3,
      android.widget.TextView tvContent4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkContent1 = checkContent1;
    this.checkContent2 = checkContent2;
    this.checkContent3 = checkContent3;
    this.checkContent4 = checkContent4;
    this.checkContent5 = checkContent5;
    this.tr4 = tr4;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
  }
}
