/*
 * Callback that receives a tapped spinner string and its position in the filtered list.
 */
package com.bradetor.socialaudit.searchableSpinner

interface SearchableSpinnerItemClickListener {
    abstract fun onItemClickListener(position: Int,item:String)

}
