/*
 * Pages GenericForm items into a RecyclerView, one data-bound row per form. Each row gets a
 * 1-based serial number and a draft icon shown only when the form is a draft. Tapping a row opens
 * GenricFormActivity with that form. The diff callback treats rows with the same id as the same
 * item and redraws them when the forms are unequal.
 */
package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradetor.socialaudit.R
import com.bradetor.socialaudit.databinding.GenericFormListItemBinding
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenricFormActivity

class GenericFormListAdapter: PagedListAdapter<GenericForm, GenericFormListAdapter.ViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }

    class ViewHolder(val binding: GenericFormListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(genericForm: GenericForm?, position: Int) {
            binding.genericform = genericForm
            // Applies the new form to the views immediately rather than on the next frame, so a
            // recycled row never shows the previous form's data.
            binding.executePendingBindings()

            // The adapter position is 0-based, so the first row shows "1".
            binding.serialNo.text =  (position+1).toString()

            if(genericForm!!.isDraft){

                binding.draftIcImg.visibility = View.VISIBLE

            }else{

                binding.draftIcImg.visibility = View.GONE

            }

            binding.container.setOnClickListener {
                val intent = Intent(binding.root.context, GenricFormActivity::class.java)
                // The form travels as a Serializable extra under "data".
                intent.putExtra("data", genericForm)
                binding.root.context.startActivity(intent)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<GenericFormListItemBinding>(layoutInflater, R.layout.generic_form_list_item,parent,false)
        return ViewHolder(
            binding
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GenericForm>() {
            override fun areItemsTheSame(oldItem: GenericForm, newItem: GenericForm): Boolean {
                // Matching ids mean the same form, letting a changed form animate in place instead
                // of being removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GenericForm,
                newItem: GenericForm
            ): Boolean {
                // Relies on GenericForm's equals to decide whether a row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
