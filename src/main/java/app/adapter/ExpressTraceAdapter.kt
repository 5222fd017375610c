/*
 * Shows a parcel's tracking entries as rows, where the row at position 0 is styled as the latest
 * entry (darker text, its own icon, title hidden) and all later rows are lighter with the title
 * shown. The list passed to the constructor is kept as given. Every row is inflated from the same
 * layout whatever its view type. onBindViewHolder applies the styling for getItemViewType first,
 * then bind fills in time and text.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.norbelia.total.bean.ExpressSubData

class ExpressTraceAdapter(context: Context, traceList: List<ExpressSubData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The empty list is only a starting value; init replaces it with the constructor's list
         * before any row is bound.
         */
        private var traces: List<ExpressSubData> = ArrayList()
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        init {
            this.traces = traceList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraceViewHolder {
            val view = inflater.inflate(LayoutIds.traceItem, parent, false)
            return TraceViewHolder(view)
        }

        override fun getItemCount(): Int {
            return traces.size
        }

        override fun getItemViewType(position: Int): Int {
            // Three entries give types 0, 1, 1, so only the first row gets the latest-entry
            // styling.
            return if (position == 0) 0 else 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val traceHolder = holder as TraceViewHolder
            // Both branches set the same four properties, so a recycled holder carries no styling
            // over from the row it showed before.
            if (getItemViewType(position) == 0) {
                traceHolder.titleView.visibility = View.INVISIBLE
                // The colour literal is a Long because 0xFF555555 exceeds Int's range; toInt keeps
                // the same ARGB bits with full alpha.
                traceHolder.timeView.setTextColor(0xFF555555.toInt())
                traceHolder.contentView.setTextColor(0xFF555555.toInt())
                traceHolder.iconView.setBackgroundResource(DrawableIds.latestTraceIcon)
            } else if (getItemViewType(position) == 1) {
                traceHolder.titleView.visibility = View.VISIBLE
                traceHolder.timeView.setTextColor(0xFF999999.toInt())
                traceHolder.contentView.setTextColor(0xFF999999.toInt())
                traceHolder.iconView.setBackgroundResource(DrawableIds.earlierTraceIcon)
            }
            traceHolder.bind(traces[position])
        }

        inner class TraceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val timeView: TextView = itemView.findViewById(ViewIds.traceTime)
            val contentView: TextView = itemView.findViewById(ViewIds.traceContext)
            val titleView: TextView = itemView.findViewById(ViewIds.traceTitle)
            /**
             * Only the background of this TextView is ever set, to one of the two icon drawables.
             */
            val iconView: TextView = itemView.findViewById(ViewIds.traceIcon)

            fun bind(trace: ExpressSubData) {
                timeView.text = trace.time
                contentView.text = trace.context
            }
        }

        companion object
    }
