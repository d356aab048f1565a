/*
 * A ListAdapter base for data-bound rows. onCreateViewHolder inflates the subclass's layout
 * through DataBindingUtil and attaches the lifecycle owner. onBindViewHolder sets the item and
 * listener variables, installs a row click handler and applies the bindings at once.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener

/**
 * A data-bound list: each item goes to its row's binding under [variableId], the click listener
 * under [listenerVariableId], and a tap on a row reaches [itemClickListener].
 */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    private val listenerVariableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: OnItemClickListener<in T>?,
    private val lifecycleOwner: LifecycleOwner?,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        // With a null owner, LiveData used in the layout is not observed.
        binding.lifecycleOwner = lifecycleOwner
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.setVariable(listenerVariableId, itemClickListener)
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            // NO_POSITION means the row is leaving the adapter, and such a click is ignored.
            if (at != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(holder.itemView, view, getItem(at), at)
            }
        }
        // Applying the bindings now, not on the next frame, keeps a recycled row from briefly
        // showing the previous item.
        holder.binding.executePendingBindings()
    }
}
