/*
 * Shows a list of items as rows inflated from one data-binding layout. onCreateViewHolder inflates
 * a row and gives it a click listener, and onBindViewHolder writes the item at that position into
 * the row's binding variable. Both read the list last passed to setItems, and
 * RecyclerBindingHolder only carries the row's binding.
 */
package fm.qingting.open.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are the data-binding layout [layoutId]; each row's item is set as [variableId].
 */
open class RecyclerBindingAdapter<T>(
    private val context: Context,
    private val variableId: Int,
    private val layoutId: Int,
) : RecyclerView.Adapter<RecyclerBindingHolder<ViewDataBinding>>() {

    private var items: List<T> = emptyList()

    /** Called with the position and item of a tapped row. */
    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    fun setItems(list: List<T>) {
        // Keeps the given list itself, not a copy, so later changes to that list show up in
        // getItemCount and binding. Rows already on screen are not rebound by this call.
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerBindingHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)
        val holder = RecyclerBindingHolder(binding)
        binding.root.setOnClickListener {
            // The position is read at tap time, not captured when the holder was made, because one
            // holder is reused for many rows. NO_POSITION, seen while the row is being removed or
            // rearranged, skips the callback.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position, items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerBindingHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        holder.binding.executePendingBindings()
    }
}

class RecyclerBindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
