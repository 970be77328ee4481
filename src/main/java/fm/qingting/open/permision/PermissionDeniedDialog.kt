/*
 * Shows a non-cancellable dialog with the group label of a denied permission, offering to open the
 * permission settings or to close. Either button dismisses the dialog, tells the optional listener
 * which button was pressed, then ends the process with System.exit(0). disableDefaultAction,
 * called before a click, keeps OK from opening the settings.
 */
package fm.qingting.open.permision

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View

import fm.qingting.customize.samsung.databinding.DialogPermissionDeniedBinding
import fm.qingting.open.hisense.R
import fm.qingting.open.widget.NightModeBaseDialog

class PermissionDeniedDialog(
    context: Context,
    permission: String,
    private val listener: DialogInterface.OnClickListener?,
) : NightModeBaseDialog(context, R.style.CommonDialog), View.OnClickListener {

    private var defaultActionDisabled = false

    init {
        setCancelable(false)
        val binding =
            setContentViewBinding<DialogPermissionDeniedBinding>(R.layout.dialog_permission_denied)
        // Resolves the permission's group label; an unknown permission or group raises
        // NameNotFoundException, rethrown as IllegalArgumentException so construction fails.
        val group = try {
            context.packageManager.run {
                getPermissionGroupInfo(getPermissionInfo(permission, 0).group, 0)
                    .loadLabel(this)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException("${permission}不是一个权限", e)
        }
        binding.txtPermission.text = group
        binding.btnClose.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun disableDefaultAction(): PermissionDeniedDialog {
        defaultActionDisabled = true
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> {
                dismiss()
                if (!defaultActionDisabled) {
                    PhonePermissionHelper.jumpToPermissionSetting(context)
                }
                listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
                // Exit comes after the listener call, so the listener's code runs before the
                // process ends.
                System.exit(0)
            }
            R.id.btn_close -> {
                dismiss()
                listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
                System.exit(0)
            }
        }
    }
}
