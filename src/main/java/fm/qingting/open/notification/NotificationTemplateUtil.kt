/*
 * Finds the text colours the system uses in a notification's content view. It builds a
 * notification whose title and text are two marker strings and inflates that content view into a
 * throwaway FrameLayout. It then walks the inflated views depth first and takes the colour of each
 * TextView whose text matches a marker. Colours that are never found keep the UNKNOWN value.
 */
package fm.qingting.open.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import fm.qingting.open.hisense.R

object NotificationTemplateUtil {

    private const val TITLE_MARKER = "qt_template_title"
    private const val TEXT_MARKER = "qt_template_text"
    const val UNKNOWN = 0x12345678

    /**
     * The title and text colours of the system's notification template, read from a notification
     * built with marker texts. 0x12345678 stands for a colour that cannot be read.
     */
    @Suppress("deprecation")
    fun getTemplateTextColors(context: Context): IntArray {
        // Index 0 holds the title colour and index 1 the text colour. Both start as UNKNOWN so
        // that a partial or failed read still returns two entries.
        val colors = intArrayOf(UNKNOWN, UNKNOWN)
        try {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(context, context.getString(R.string.notification_channel_player))
            } else {
                Notification.Builder(context)
            }
            builder.setContentTitle(TITLE_MARKER).setContentText(TEXT_MARKER)
            // From N, the builder can produce the content view directly. Before N, the view only
            // exists on a built notification.
            val remoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.createContentView()
            } else {
                builder.build().contentView
            }
            // Inflating the RemoteViews gives real views whose resolved text colours can be read.
            // The FrameLayout serves only as the parent for inflation.
            val root = remoteViews.apply(context, FrameLayout(context))
            findColors(root, colors)
        } catch (t: Throwable) {
            // the template cannot be read here; the markers stay
        }
        return colors
    }

    private fun findColors(view: View, colors: IntArray) {
        if (view is TextView) {
            // If a marker text appears in more than one TextView, the last one found in
            // depth-first order sets the colour. TextViews that show neither marker are ignored.
            when (view.text?.toString()) {
                TITLE_MARKER -> colors[0] = view.currentTextColor
                TEXT_MARKER -> colors[1] = view.currentTextColor
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findColors(view.getChildAt(i), colors)
            }
        }
    }
}
