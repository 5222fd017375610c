/*
 * Shows AdminParams entries as cards in a RecyclerView. Each card shows the name, description and
 * version name, loads the icon through Glide and has its badge button prepared by AppInstallUtils.
 * The list only grows through addData until clear empties it. Card and badge taps go to the single
 * OnItemActionListener, if one is set, with the item and the holder's current adapter position.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.CardItemBinding
import app.holder.BaseViewHolder
import com.norbelia.pdf.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.utils.AppInstallUtils
import com.norbelia.total.view.round.RoundTextView

/**
 * The developer's other apps: icon, name, description and an "Open" button for an app installed at the offered version.
 */
class MarketAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        fun onItemClick(position: Int, item: AdminParams)
        fun onButtonClick(position: Int, item: AdminParams, roundTextView: RoundTextView)
    }

    /**
     * The adapter owns this list, and it changes only through addData and clear.
     */
    private val items = mutableListOf<AdminParams>()
    /**
     * Stays null until setItemListener is called. Until then, taps on cards and badges do nothing.
     */
    private var listener: OnItemActionListener? = null

    fun setItemListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /**
     * New items go at the end. For example, 3 existing items plus 2 new ones reports an insert at
     * positions 3 and 4.
     */
    fun addData(data: MutableList<AdminParams>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        val bind = CardItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return BaseViewHolder(bind.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views are looked up again on every bind, because the holder keeps no binding.
        val bind = CardItemBinding.bind(holder.itemView)
        val item = items[position]
        bind.titleText.text = item.name
        bind.subtitleText.text = item.app_desc
        bind.timeText.text = item.version_name
        Glide.with(activity).load(item.icon).placeholder(R.mipmap.placeholderImage)
            .error(R.mipmap.placeholderImage).into(bind.icon)
        AppInstallUtils.bindInstallButton(bind.badge, activity, item)
        // The position is read when the tap happens, not when the row is bound. It can be
        // RecyclerView.NO_POSITION if the row has been removed.
        bind.card.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item) }
        bind.badge.setOnClickListener { listener?.onButtonClick(holder.bindingAdapterPosition, item, bind.badge) }
    }
}
