/*
 * Shows goods as cards with a thumbnail, name, computed price and buy count. setData replaces the
 * list and redraws every row. A tap on a card reports its position and goods to the listener. The
 * price shown is whatever RewardCalculator.calculatePayout returns for the goods' lowest price and
 * the goods, converted with toString.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGoodsBinding
import app.holder.BaseViewHolder
import app.resources.DrawableIds
import app.resources.StringIds
import com.norbelia.total.bean.Goods
import com.norbelia.total.utils.RewardCalculator
import com.bumptech.glide.Glide

class GoodsAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var goods: ArrayList<Goods>? = null
    /**
     * setOnItemClickListener must be called before any card is tapped, because the tap handler
     * dereferences this with !!.
     */
    private var listener: ((Int, Goods) -> Unit)? = null

    fun setData(goods: ArrayList<Goods>) {
        this.goods = goods
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, Goods) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (goods == null) 0 else goods!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = ItemGoodsBinding.bind(holder.itemView)
        val goods = this.goods!![position]

        bind.card.setOnClickListener {
            listener!!.invoke(position, goods)
        }

        val publicityMap = goods.publicity_map
        // A null or empty string takes the else branch.
        if (publicityMap?.isNotEmpty() == true){
            // the first "|"-separated entry is shown as the thumbnail
            val publicityMapRes = publicityMap.split("|")
            // For example, "a.png|b.png" loads "a.png", and a string with no "|" loads the whole
            // string.
            val imgRes = publicityMapRes[0]
            // The placeholder shows while the image loads and stays if the load fails.
            Glide.with(activity)
                .load(imgRes)
                .placeholder(DrawableIds.goodsPlaceholder)
                .error(DrawableIds.goodsPlaceholder)
                .into(bind.thumbnail)
        } else {
            // No picture: the placeholder, not the image a recycled row showed before.
            Glide.with(activity).clear(bind.thumbnail)
            bind.thumbnail.setImageResource(DrawableIds.goodsPlaceholder)
        }
        bind.titleText.text = goods.name
        val payout = RewardCalculator.calculatePayout(goods.lowest_price, goods)
        bind.priceText.text = payout.toString()
        // The label and the count are joined with no separator, so any spacing has to come from
        // the label string.
        bind.buyCountText.text =
            activity.resources.getString(StringIds.buyCountLabel) + goods.buy_count

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val bind = ItemGoodsBinding.inflate(lf, parent, false)
        return BaseViewHolder(bind.root)
    }
}
