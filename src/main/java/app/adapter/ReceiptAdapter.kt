/*
 * Lists saved receipt addresses as cards with name and phone, region and address, and a check box
 * shown only when check is 1. Each card can trigger edit or delete through listeners, or copy its
 * address to the clipboard. setEditable toggles the select button on every row and redraws them
 * all. Until setData is called, receipts is null and getItemCount returns 0.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardCheckBinding
import app.holder.BaseViewHolder
import app.resources.StringIds
import toast.ToastUtils
import com.norbelia.total.bean.Receipt
import com.norbelia.total.utils.ClipboardUtils

class ReceiptAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var receipts: ArrayList<Receipt>? = null
    /**
     * Starts false, so the select button stays hidden until setEditable(true) is called.
     */
    private var editable: Boolean = false
    private var selectListener: ((Int, Receipt) -> Unit)? = null
    private var editListener: ((Int, Receipt) -> Unit)? = null
    private var deleteListener: ((Int, Receipt) -> Unit)? = null

    fun setData(receipts: ArrayList<Receipt>) {
        this.receipts = receipts
        notifyDataSetChanged()
    }

    fun setDeleteListener(listener: (Int, Receipt) -> Unit) {
        this.deleteListener = listener
    }

    fun setEditListener(listener: (Int, Receipt) -> Unit) {
        this.editListener = listener
    }

    fun setSelectListener(listener: (Int, Receipt) -> Unit) {
        this.selectListener = listener
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (receipts == null) 0 else receipts!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = CardCheckBinding.bind(holder.itemView)
        // Reached only after setData, since getItemCount is 0 while receipts is null.
        val receipt = this.receipts!![position]


        // roundTextView triggers edit, imageView triggers delete, and roundTextView3 copies the
        // address locally without calling any listener.
        bind.roundTextView.setOnClickListener {
            editListener?.invoke(position, receipt)
        }
        bind.imageView.setOnClickListener {
            deleteListener?.invoke(position, receipt)
        }
        bind.roundTextView3.setOnClickListener {
            copyAddress(receipt)
        }
        // On screen the parts are joined with commas, as "name,phone". copyAddress joins them with
        // spaces instead.
        bind.textView.text = receipt.name + "," + receipt.phone
        bind.textView10.text = receipt.province_city_district + "," + receipt.address

        // Any check value other than 1 removes the box and its space.
        bind.checkBox.visibility = if (receipt.check == 1) View.VISIBLE else View.GONE

        // true bind.roundTextView4 可见
        // false 不可见并且取消点击事件
        if (editable) {
            bind.roundTextView4.visibility = View.VISIBLE
            bind.roundTextView4.setOnClickListener {

                this.selectListener?.invoke(position, receipt)
            }
        } else {
            // INVISIBLE keeps the button's space, so the card layout does not shift when editing
            // is toggled.
            bind.roundTextView4.visibility = View.INVISIBLE
            // Clearing the listener matters because a recycled holder bound while editable would
            // otherwise still call the select listener.
            bind.roundTextView4.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val lf = LayoutInflater.from(parent.context)
        val bind = CardCheckBinding.inflate(lf, parent, false)
        return BaseViewHolder(bind.root)
    }

    private fun copyAddress(receipt: Receipt) {

        val text =
            "${receipt.name} ${receipt.phone} ${receipt.province_city_district} ${receipt.address}"
        ClipboardUtils.copyToClipboard(activity, text)
        // The tip is shown after copyToClipboard returns, whatever that call did.
        ToastUtils.showResource(StringIds.copySuccessTip)
    }

}
