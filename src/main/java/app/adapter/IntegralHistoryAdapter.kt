/*
 * Lists point-history records as cards showing subject, app name, creation time, a signed amount
 * coloured by operation, and the running total. Whether the total is shown is fixed by showBalance
 * at construction. setData replaces the list and redraws every row. A row tap goes to the optional
 * listener.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardStatsBinding
import app.holder.BaseViewHolder
import app.resources.ColorIds
import com.norbelia.total.bean.IntegralHistory

class IntegralHistoryAdapter(private val activity: Activity, private val showBalance: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: IntegralHistory)
    }

    private var items: ArrayList<IntegralHistory>? = null
    private var listener: OnItemClickListener? = null
    fun setData(items: ArrayList<IntegralHistory>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored and the current listener is kept, so once set, the listener
     * cannot be cleared through this method.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        if (listener != null) {
            this.listener = listener
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = CardStatsBinding.bind(holder.itemView)
        val item = items!![position]

        bind.caption.text = item.subject
        bind.trendLabel.text = item.app_name
        bind.statLabel.text = item.created_time.toString()

        // Operation 1 uses the increase colour, 2 the decrease colour, and any other value the
        // neutral one. The sign below follows the same cases.
        val textColor =
            when (item.operation) {
                1 -> ColorIds.increaseColor
                2 -> ColorIds.decreaseColor
                else -> ColorIds.neutralColor
            }
        val sign =
            when (item.operation) {
                1 -> "+"
                2 -> "-"
                else -> ""
            }
        bind.statValue.setTextColor(
            activity.resources.getColor(textColor)
        )
        // Operation 2 with fraction 5 shows "- 5". An unknown operation gives an empty sign, so
        // the text becomes " 5" with a leading space.
        bind.statValue.text = "$sign ${item.fraction}"


        bind.trendValue.text = item.total_fraction.toString()
        // This is set on every bind, so a recycled row always follows the adapter's flag.
        bind.trendValue.visibility = if (showBalance) View.VISIBLE else View.GONE





        holder.itemView.setOnClickListener {
            // The safe call makes a tap do nothing while no listener is set.
            listener?.onItemClick(position, item)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val bind = CardStatsBinding.inflate(lf, parent, false)
        return BaseViewHolder(bind.root)
    }
}
