/*
 * Lists beans-to-diamond exchange offers and opens a confirmation sheet when the user can afford
 * the chosen one. Each Result row shows its diamond and beans amounts as plain text. On a tap, the
 * row's beans cost is checked against the temporary redeemable points read from SessionManager at
 * that moment. If the user has enough, ExchangeBeansToGemsSheet opens with the offer's id, beans,
 * diamond and the listener given to this adapter. Otherwise a short toast is shown.
 */
package com.mivario.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.Interfaces.BeansConvertListener
import com.mivario.chat.bottomSheet.ExchangeBeansToGemsSheet
import com.mivario.chat.databinding.ItemExchangeBeansBinding
import com.mivario.chat.response.BeansDiamondExchange.Result
import com.mivario.chat.utils.SessionManager

class BeansDiamondAdapter(private val context: Context,
                          private var beansDiamondList: List<Result> = ArrayList(),
                          private val beansConvertListener: BeansConvertListener
) : RecyclerView.Adapter<BeansDiamondAdapter.ViewHolder>() {

    // ViewHolder class for binding the view
    class ViewHolder(binding: ItemExchangeBeansBinding) : RecyclerView.ViewHolder(binding.root) {

        val diamondCount = binding.diamondCount
        val beansCount = binding.beansCount
    }

    // Inflate the item layout and create the ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExchangeBeansBinding.inflate(LayoutInflater.from(context)) // Inflating the layout
        return ViewHolder(binding)
    }

    // Bind the data to the view elements
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.diamondCount.text = beansDiamondList[position].diamond.toString()
        holder.beansCount.text = beansDiamondList[position].beans.toString()


        holder.itemView.setOnClickListener {

            // The check is inclusive: with 500 points stored, a 500-bean offer opens the sheet,
            // while a 501-bean offer shows the toast.
            if (beansDiamondList[position].beans<= SessionManager(context).userRedemablePointsTemp)
            {


            ExchangeBeansToGemsSheet(context,
                beansDiamondList[position].id,
                beansDiamondList[position].beans,
                beansDiamondList[position].diamond, beansConvertListener
                ).show()
            }
            else
            {
                Toast.makeText(context,"Balance too low to exchange beans.",Toast.LENGTH_SHORT).show()



            }

        }


    }


    // Get the total number of items
    override fun getItemCount(): Int {
        return beansDiamondList.size
    }
}
