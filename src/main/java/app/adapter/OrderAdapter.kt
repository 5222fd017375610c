/*
 * Shows orders as cards with the goods icon, name, sub name, deal integral, count and a status
 * label. The status also decides whether two of the action buttons are shown. Four action
 * listeners are set through separate setters and are invoked with safe calls, so a tap on an
 * action whose listener is unset does nothing. setData replaces the list and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardDetailBinding
import app.holder.BaseViewHolder
import app.resources.DrawableIds
import app.resources.StringIds
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.utils.LogUtils
import com.bumptech.glide.Glide

class OrderAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "OrderAdapter"

    private var orders: ArrayList<GoodsOrder>? = null
    /**
     * All four listeners stay null until their setters are called; the setters can run in any
     * order.
     */
    private var onFirstActionListener: ((Int, GoodsOrder) -> Unit)? = null
    private var onSecondActionListener: ((Int, GoodsOrder) -> Unit)? = null
    private var onThirdActionListener: ((Int, GoodsOrder) -> Unit)? = null
    private var onFourthActionListener: ((Int, GoodsOrder) -> Unit)? = null

    fun setData(orders: ArrayList<GoodsOrder>) {
        this.orders = orders
        notifyDataSetChanged()
    }

    fun setFirstActionListener(listener: (Int, GoodsOrder) -> Unit) {
        this.onFirstActionListener = listener
    }

    fun setSecondActionListener(listener: (Int, GoodsOrder) -> Unit) {
        this.onSecondActionListener = listener
    }

    fun setFourthActionListener(listener: (Int, GoodsOrder) -> Unit) {
        this.onFourthActionListener = listener
    }


    fun setThirdActionListener(listener: (Int, GoodsOrder) -> Unit) {
        this.onThirdActionListener = listener
    }


    override fun getItemCount(): Int {
        return if (orders == null) 0 else orders!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = CardDetailBinding.bind(holder.itemView)
        // Reached only after setData, since getItemCount is 0 while orders is null.
        val order = this.orders!![position]

        // Listener numbering does not follow view numbering: roundTextView calls first, roundTextView3
        // calls second, roundTextView2 calls third, and the whole card calls fourth.
        bind.roundTextView.setOnClickListener {
            onFirstActionListener?.invoke(position, order)
        }
        bind.roundTextView2.setOnClickListener {
            onThirdActionListener?.invoke(position, order)
        }
        bind.roundTextView3.setOnClickListener {
            onSecondActionListener?.invoke(position, order)
        }

        bind.cardView.setOnClickListener {
            onFourthActionListener?.invoke(position, order)
        }
        // Status 1 hides both buy and more, status 2 shows both, and status 3 hides both too. Any
        // other status hides both and shows no status label, so a recycled row keeps nothing of
        // the order it showed before.
        when (order.status) {
            // roundTextView's visibility is never changed here, so it keeps the layout's
            // visibility for every status.
            1 -> {
                bind.roundTextView2.visibility = View.GONE
                bind.roundTextView3.visibility = View.GONE
                bind.textView2.text = activity.resources.getString(StringIds.statusOneLabel)
            }
            2 -> {
                bind.roundTextView2.visibility = View.VISIBLE
                bind.roundTextView3.visibility = View.VISIBLE
                bind.textView2.text = activity.resources.getString(StringIds.statusTwoLabel)
            }
            3 -> {
                bind.roundTextView2.visibility = View.GONE
                bind.roundTextView3.visibility = View.GONE
                bind.textView2.text = activity.resources.getString(StringIds.statusThreeLabel)
            }
            else -> {
                bind.roundTextView2.visibility = View.GONE
                bind.roundTextView3.visibility = View.GONE
                bind.textView2.text = ""
            }
        }

        // goods_icon_key is passed to Glide unchanged. The placeholder shows while loading and
        // stays if the load fails.
        Glide.with(activity)
            .load(order.goods_icon_key)
            .placeholder(DrawableIds.goodsPlaceholder)
            .error(DrawableIds.goodsPlaceholder)
            .into(bind.imageView)

        // The message logs the icon key being loaded.
        LogUtils.logDebugWithTag(TAG, " orders.deal_integral:${order.goods_icon_key} ")

        bind.textView.text = order.name
        bind.textView4.text = order.sub_name
        // The label, a space, then deal_integral; a label L with integral 30 gives "L 30".
        bind.textView5.text =
            activity.resources.getString(StringIds.dealIntegralLabel) + " " + order.deal_integral


        // Count 2 shows "x 2".
        bind.textView3.text = "x ${order.count}"


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val bind = CardDetailBinding.inflate(lf, parent, false)
        // Every order uses the same card layout. onBindViewHolder re-binds the item view rather
        // than keeping the binding in the holder.
        return BaseViewHolder(bind.root)
    }

}
