/*
 * Shows PageBean items built from total and marks the row at selectedIndex as selected while
 * binding, so its text view can style it; makePageList rebuilds the whole list in the chosen
 * order.
 */
package fm.qingting.open.page

import android.content.Context
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import fm.qingting.open.binding.RecyclerBindingAdapter
import fm.qingting.open.binding.RecyclerBindingHolder
import fm.qingting.open.hisense.R

class ProgramSelectAdapter(
    context: Context,
    private val total: Int,
) : RecyclerBindingAdapter<PageBean>(context, 22, R.layout.qt_adapter_program_selector) {
    /**
     * Only read while binding: changing it alone refreshes no row until the adapter is notified.
     */
    var selectedIndex = 1

    fun makePageList(reverse: Boolean) {
        setItems(makePageList(reverse, total))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerBindingHolder<ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.tv_program).isSelected =
            position == selectedIndex
    }
}
