/*
 * Displays drill-down rows through a ListAdapter that diffs successive lists with DiffCallback.
 * Each ViewHolder binds its row through data binding and sets a progress bar and a 1-based serial
 * number. A row tap opens the next level by starting DrillDownActivity with that row's text and
 * id. The info button opens a dialog showing the row's block and mandalam names.
 */
package com.bradetor.socialaudit.lac.drillDown

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.DrillDownListItemBinding
import kotlin.math.roundToInt

class DrillDownListAdapter(private val type:String) : ListAdapter<DrillDownListItem,DrillDownListAdapter.ViewHolder>(
    DiffCallback()
){

    override fun onBindViewHolder(holder: DrillDownListAdapter.ViewHolder, position: Int) {
        val item=getItem(position)
        holder.bind(item,position,type)
    }

    /**
     * The view type equals the position, so RecyclerView reuses a holder only for the same
     * position. For example, row 3 never reuses row 5's view.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The id equals the position, for example 4 for the fifth row.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrillDownListAdapter.ViewHolder {
        return DrillDownListAdapter.ViewHolder.from(parent)
    }

    class ViewHolder(val binding: DrillDownListItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(drillDownListItem: DrillDownListItem, position: Int, type : String){
            binding.drillDownList = drillDownListItem
            binding.executePendingBindings()

            // The percentage string is parsed and rounded, so "42.6" becomes 43. A non-numeric
            // string throws NumberFormatException.
            binding.progressBar.progress=drillDownListItem.percentage.toFloat().roundToInt()
            // Positions start at 0, so the first row shows "1".
            binding.slNoTxt.text = "" + (position+1)

            binding.container.setOnClickListener {

                // A tap does nothing when both this screen and the row are "BOOTHS". Any other tap
                // pushes a new screen for the row's level.
                if(type.equals("BOOTHS") && drillDownListItem.drilldownText.equals("BOOTHS")){

                }
                else{
                    val intent=Intent(binding.root.context,DrillDownActivity::class.java)
                    intent.putExtra("drilldown_text",drillDownListItem.drilldownText)
                    intent.putExtra("drilldown_id",drillDownListItem.id)

                    binding.root.context.startActivity(intent)
                }

            }

            binding.infoBtn.setOnClickListener {
                var dialogBuilder = AlertDialog.Builder(binding.root.context)
                var inflater = LayoutInflater.from(binding.root.context)
                var dialogView = inflater.inflate(R.layout.dialog_lac_info, null)
                dialogBuilder.setView(dialogView)

                val alertDialog: AlertDialog = dialogBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()

                val window: Window = alertDialog!!.getWindow()!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                // The `!!` throws if the row arrived without an info object.
                alertDialog.findViewById<TextView>(R.id.block_name_txt)!!.text = drillDownListItem.info!!.blockName
                alertDialog.findViewById<TextView>(R.id.mandalam_name_txt)!!.text = drillDownListItem.info!!.mandalamName

                alertDialog.findViewById<Button>(R.id.ok_btn)!!.setOnClickListener {
                    alertDialog.dismiss()
                }
            }
        }


        companion object{
            /**
             * The row is inflated against the parent to get layout params, but it is not attached,
             * because RecyclerView attaches it itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DrillDownListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
