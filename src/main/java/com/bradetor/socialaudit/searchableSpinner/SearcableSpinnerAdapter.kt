/*
 * Lists strings for a searchable spinner and narrows them with a case-insensitive substring
 * filter. itemList holds the full set, and filteredList holds the rows on screen; getFilter
 * replaces filteredList with what performFiltering returns and then redraws. A tapped row reports
 * its string and its filtered position to the listener given at construction.
 */
package com.bradetor.socialaudit.searchableSpinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bradetor.socialaudit.databinding.SearchableSpinnerItemBinding

import java.util.ArrayList
import java.util.Locale

class SearcableSpinnerAdapter(
    var itemList: List<String>,
    private val  itemClickListener: SearchableSpinnerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var filteredList = ArrayList<String>()

    init {
        // The cast copies nothing, so filteredList starts as the very same list as itemList. The
        // list passed in must be an ArrayList, or the cast throws ClassCastException.
        filteredList = itemList as ArrayList<String>
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(filteredList[position],position,itemClickListener)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Because the view type equals the position, a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }


    class ViewHolder(val binding: SearchableSpinnerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is the index within the filtered list, not within itemList.
         */
        fun bind(spinnerItem: String,position: Int,itemClickListener: SearchableSpinnerItemClickListener) {
            binding.apply {
                executePendingBindings()
                text1.text = spinnerItem
                // Each bind replaces the listener, so a tap reports the position and string from
                // the latest bind.
                text1.setOnClickListener {
                    itemClickListener.onItemClickListener(position,spinnerItem)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup)=ViewHolder(SearchableSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // This runs on the filter's worker thread, so the shown list is left alone here and
                // only the results carry the new one. An empty query restores the full list.
                val filterResults = FilterResults()
                if (charSearch.isEmpty()) {
                    filterResults.values = itemList as ArrayList<String>
                } else {
                    val resultList = ArrayList<String>()
                    for (row in itemList) {
                        // Both sides are lowercased with the default locale, so the query "ap"
                        // matches both "Apple" and "grape".
                        if (row.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            resultList.add(row)
                        }
                    }
                    filterResults.values = resultList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread after performFiltering and swaps in the ArrayList built
                // there before the change is announced.
                filteredList = results?.values as ArrayList<String>
                // No per-item diff is made, so every row is rebound.
                notifyDataSetChanged()
            }

        }
    }


}
