/*
 * Reads a view's visibility as a flag: true only for VISIBLE.
 */
package fm.qingting.open.binding

import android.view.View

fun View.getVisible(): Boolean = visibility == View.VISIBLE
