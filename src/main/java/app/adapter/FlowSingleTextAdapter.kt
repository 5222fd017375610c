/*
 * Shows goods variants as check boxes from which exactly one can be picked. selectedPosition
 * records the checked row and starts at -1, so nothing is checked at first. A tap on an in-stock
 * row stores its position, passes it and the goods to the listener, and redraws every row. Each
 * bind then sets the checked state from selectedPosition and picks a style by stock. Until setData
 * is called, items is null and getItemCount returns 0, so no row is bound.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxBinding
import app.holder.BaseViewHolder
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds
import toast.ToastUtils
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.utils.LogUtils

class FlowSingleTextAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "FlowSingleTextAdapter"
    private var items: MutableList<SubGoods>? = null
    private var listener: ((Int, SubGoods) -> Unit)? = null
    /**
     * -1 matches no position. setData leaves it unchanged, so a new list keeps the previously
     * stored index.
     */
    private var selectedPosition: Int = -1

    fun setData(items: MutableList<SubGoods>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, SubGoods) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = CheckBoxBinding.bind(holder.itemView)
        // Reached only after setData, since getItemCount is 0 while items is null.
        val goods = items!![position]
        bind.checkBox.text = goods.name
        bind.checkBox.setOnClickListener {
            // An item with stock 0 only shows the tip; it never becomes selected and never reaches
            // the listener, and the box the tap just checked is unchecked again.
            if (goods.stock == 0) {
                bind.checkBox.isChecked = false
                ToastUtils.showText(activity.getString(StringIds.noStockTip))
                return@setOnClickListener
            }
            // position is the value captured when this row was bound, so the stored index refers
            // to that binding.
            selectedPosition = position
            listener?.invoke(position, goods)
            // Redrawing every row is what unchecks the previously selected box, because each bind
            // recomputes isChecked.
            notifyDataSetChanged()
        }

        // Setting isChecked here does not fire the click listener attached above, so binding never
        // changes the selection.
        bind.checkBox.isChecked = (position == selectedPosition)

        if (goods.stock == 0) {
            bind.checkBox.setTextColor(activity.resources.getColor(ColorIds.noStockTextColor))
            bind.checkBox.background = activity.resources.getDrawable(DrawableIds.noStockBackground)
        } else {
            // A recycled holder may have shown an item without stock: the text colour and background
            // of the theme's check box again.
            val style = activity.obtainStyledAttributes(
                intArrayOf(android.R.attr.textColorPrimary, androidx.appcompat.R.attr.controlBackground)
            )
            bind.checkBox.setTextColor(style.getColorStateList(0))
            bind.checkBox.background = style.getDrawable(1)
            // The TypedArray is recycled only after both the colour and the drawable have been
            // read from it.
            style.recycle()
        }
        LogUtils.logDebugWithTag(TAG, " bind.itemtab.isEnabled: ${bind.checkBox.isEnabled},position:${position}")


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val bind = CheckBoxBinding.inflate(lf, parent, false)
        // The binding is not kept in the holder; onBindViewHolder calls CheckBoxBinding.bind on
        // the item view each time.
        return BaseViewHolder(bind.root)
    }
}
