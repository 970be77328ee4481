/*
 * Shows a non-cancellable consent dialog with four checkable documents, each opening
 * LicenseActivity with its title and URL, plus a select-all box. OK is enabled only while every
 * shown document is checked; on Hisense builds the fourth row is hidden and not required. Button
 * clicks only report BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener, leaving dismissal to it.
 */
package fm.qingting.open.permision

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import fm.qingting.customize.samsung.LicenseActivity
import fm.qingting.customize.samsung.databinding.DialogPrivacyBinding
import fm.qingting.open.isHisense
import fm.qingting.open.binding.getVisible
import fm.qingting.open.hisense.R

class PrivacyDialog(private val context: Activity, private val listener: DialogInterface.OnClickListener?) : Dialog(context, R.style.CommonDialog), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in init before updateButton runs there, which reads it.
     */
    private val binding: DialogPrivacyBinding

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding =
            setContentViewBinding<DialogPrivacyBinding>(R.layout.dialog_privacy)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.tvContent.text = context.getString(R.string.dialog_privacy_title)
        addLink(binding.tvContent1, "《用户协议》",   "http://sss.fmapp.example/protocol/partner/agreement.html")
        addLink(binding.tvContent2, "《隐私政策》",   "http://sss.fmapp.example/protocol/partner/privacy.html")
        addLink(binding.tvContent3, "《全部权限及说明》", "http://sss.fmapp.example/protocol/partner/permission.html")
        addLink(binding.tvContent4, "《个人敏感信息收集说明》", "http://sss.fmapp.example/protocol/partner/instruction.html")
        if (isHisense) {
            binding.tr4.visibility = View.GONE
        }
        binding.checkContent1.setOnCheckedChangeListener(this)
        binding.checkContent2.setOnCheckedChangeListener(this)
        binding.checkContent3.setOnCheckedChangeListener(this)
        binding.checkContent4.setOnCheckedChangeListener(this)
        // A click listener rather than a checked-change one: updateButton sets checkContent5 in
        // code, which fires no click, so the two handlers do not call each other in a loop.
        binding.checkContent5.setOnClickListener {
            // read once: each setChecked below triggers updateButton, which rewrites checkContent5
            val checked = binding.checkContent5.isChecked
            binding.checkContent1.isChecked = checked
            binding.checkContent2.isChecked = checked
            binding.checkContent3.isChecked = checked
            binding.checkContent4.isChecked = checked
        }
        // Sets the starting state of the select-all box and OK from the boxes as laid out.
        updateButton()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateButton()
    }

    fun updateButton() {
        // Example: boxes 1–3 checked and 4 unchecked gives false while getVisible() reports tr4 as
        // shown, and true once tr4 is hidden.
        binding.checkContent5.isChecked = binding.checkContent1.isChecked &&
                binding.checkContent2.isChecked   &&
                binding.checkContent3.isChecked   &&
                (binding.tr4.getVisible() && binding.checkContent4.isChecked || !binding.tr4.getVisible())
        binding.btnOk.isEnabled = binding.checkContent5.isChecked
    }

    /**
     * Inflates the layout into the dialog, then binds the content frame's first child; a layout
     * without data binding yields null and throws NullPointerException.
     */
    fun <T : ViewDataBinding> setContentViewBinding(@LayoutRes layoutResId: Int): T {
        setContentView(layoutResId)
        return DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            ?: throw NullPointerException()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Neither branch dismisses; the listener decides what happens next.
            R.id.btn_ok -> {
                listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
            R.id.btn_cancel -> {
                listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }
    private fun addLink(tv : TextView, title: String, url: String ) {
        tv.text = title
        tv.setOnClickListener {
            LicenseActivity.start(context, title, url)
        }
    }
}
