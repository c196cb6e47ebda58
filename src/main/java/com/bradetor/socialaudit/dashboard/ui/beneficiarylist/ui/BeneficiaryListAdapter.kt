package com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.databinding.BeneficiaryListItemBinding
import com.bradetor.socialaudit.form.FormActivity

/**
 * Takes a plain list or a PagedList (a List too), but reads a PagedList as it stands and never
 * asks it for more pages. Tapping a row opens FormActivity for that beneficiary.
 */
class BeneficiaryListAdapter : ListAdapter<Beneficiary, BeneficiaryListAdapter.ViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder(val binding: BeneficiaryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(beneficiary: Beneficiary, position: Int) {
            binding.beneficiary = beneficiary
            binding.executePendingBindings()

            binding.serialNo.text = (position + 1).toString()

            // Set in both branches because a recycled holder keeps its previous item's state.
            if (beneficiary.draftCount > 0) {
                binding.draftIcImg.visibility = View.VISIBLE
            } else {
                binding.draftIcImg.visibility = View.GONE
            }

            binding.container.setOnClickListener {
                val intent = Intent(binding.root.context, FormActivity::class.java)
                // FormActivity reads the beneficiary back as a Serializable from "voter_data".
                intent.putExtra("voter_data", beneficiary)
                binding.root.context.startActivity(intent)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = BeneficiaryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Beneficiary>() {
            override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
                return oldItem == newItem
            }
        }
    }
}
