/*
 * Shows a non-cancellable explanation before a permission request, with an icon, title and
 * description, and hands the user's choice to the PermissionCallback: OK continues the request,
 * close cancels it.
 */
package fm.qingting.open.permision

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes

import fm.qingting.common.android.permission.PermissionCallback
import fm.qingting.customize.samsung.databinding.DialogPermissionRationaleBinding
import fm.qingting.open.hisense.R
import fm.qingting.open.widget.NightModeBaseDialog

class PermissionRationaleDialog(
    context: Context,
    @DrawableRes iconRes: Int,
    title: String,
    description: CharSequence,
    private val callback: PermissionCallback,
) : NightModeBaseDialog(context, R.style.CommonDialog), View.OnClickListener {

    init {
        // Back press cannot close it, so the callback hears the choice through the two buttons.
        setCancelable(false)
        val binding =
            setContentViewBinding<DialogPermissionRationaleBinding>(R.layout.dialog_permission_rationale)

        binding.txtTitle.apply {
            // Places the icon at the left of the title; the zeros leave the other sides without a
            // drawable.
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            text = title
        }
        binding.txtDesc.text = description
        binding.btnOk.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok -> {
                dismiss()
                callback.continueRequest()
            }
            R.id.btn_close -> {
                dismiss()
                callback.cancelRequest()
            }
        }
    }
}
