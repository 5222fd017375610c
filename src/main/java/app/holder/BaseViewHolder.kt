package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain holder of a list row; the adapters bind the row's views themselves.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
