/*
 * Shows saved payout destinations in a RecyclerView, one bank_detail_item row per entry in
 * bankDetailsList. The cashOutSelectType string chosen by the owner decides how every row is
 * filled. Taps are not handled here: the select and delete buttons each call back into the owner
 * with the row's position. The owner then acts on that index and must notify the adapter itself if
 * it changes the list.
 */
package com.mivario.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.R
import com.mivario.chat.model.BankDetailsResponse

class BankDetailsAdapter(
    private val bankDetailsList: List<BankDetailsResponse.BankDetails>,
    private val onSelectClickListener: (Int) -> Unit,
    private val onDeleteClickListener: (Int) -> Unit,
    private val cashOutSelectType: String
) : RecyclerView.Adapter<BankDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bank_detail_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankDetails = bankDetailsList[position]
        // Only the exact string "1" gives the bank layout with bank name, account number and
        // account name. Every other value, including an empty one, shows the fixed "Epay Account"
        // label with the email in the account-name field.
        if (cashOutSelectType == "1") {
            holder.tvBankName.text = bankDetails.bankName
            holder.tvAccountNumber.text = bankDetails.accountNumber
            holder.tvAccountName.text = bankDetails.accountName
        } else {
            holder.tvBankName.text = "Epay Account"
            holder.tvAccountName.text = bankDetails.email
        }

        // The callbacks receive the position given to this bind, which is an index into
        // bankDetailsList.
        holder.btnSelect.setOnClickListener {
            onSelectClickListener(position)
        }

        holder.btnDelete.setOnClickListener {
            onDeleteClickListener(position)
        }
    }

    override fun getItemCount(): Int = bankDetailsList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBankName: TextView = itemView.findViewById(R.id.tvBankName)
        val tvAccountNumber: TextView = itemView.findViewById(R.id.tvAccountNumber)
        val tvAccountName: TextView = itemView.findViewById(R.id.tvAccountName)
        val btnSelect: Button = itemView.findViewById(R.id.btnSelect)
        val btnDelete: Button = itemView.findViewById(R.id.btnDelete)
    }
}
