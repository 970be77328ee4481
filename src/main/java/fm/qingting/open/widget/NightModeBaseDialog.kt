/*
 * Makes a dialog darken itself in night mode for as long as it is started. onStart subscribes to
 * NightModeHelper.monitor and sets or clears a translucent foreground on the content frame for
 * each value. onStop disposes the subscription, so a stopped dialog gets no updates.
 * setContentViewBinding loads a layout and returns its data binding.
 */
package fm.qingting.open.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import fm.qingting.open.permision.NightModeHelper
import io.reactivex.disposables.Disposable

/**
 * A dialog that follows night mode while it is shown: in night mode a dark translucent layer lies
 * over its content.
 */
open class NightModeBaseDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private var nightModeSubscription: Disposable? = null

    fun <T : ViewDataBinding> setContentViewBinding(@LayoutRes layoutResId: Int): T {
        setContentView(layoutResId)
        // The layout's root is the first child of the content frame. bind returns null when that
        // root is not a data-binding layout, which ends in a NullPointerException.
        return DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            ?: throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        nightModeSubscription = NightModeHelper.monitor.subscribe { night ->
            findViewById<FrameLayout>(android.R.id.content).foreground =
                if (night) ColorDrawable(NIGHT_LAYER) else null
        }
    }

    override fun onStop() {
        // The subscription is disposed before super.onStop. Clearing the field lets the next
        // onStart start fresh.
        nightModeSubscription?.dispose()
        nightModeSubscription = null
        super.onStop()
    }

    private companion object {
        /**
         * ARGB value with alpha 0x99 (153 of 255) over black. The literal is a Long, so toInt is
         * needed to fit it in an Int.
         */
        const val NIGHT_LAYER = 0x99000000.toInt()
    }
}
