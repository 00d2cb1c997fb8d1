/*
 * Fetches the beans-and-diamonds exchange list through ApiManager when the view is created and
 * shows it in a single-column RecyclerView. The fragment is its own ApiManager callback, so
 * results return through isSuccess. isSuccess fills the list and the count labels only for the
 * BEANS_DIAMOND_LIST tag. The listener given to the constructor is handed to the adapter, and
 * without it no adapter is attached.
 */
package com.mivario.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.mivario.chat.Interfaces.BeansConvertListener
import com.mivario.chat.R
import com.mivario.chat.adapter.BeansDiamondAdapter
import com.mivario.chat.databinding.FragmentExchangeBinding
import com.mivario.chat.response.BeansDiamondExchange.BeansDiamondResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant

class ExchangeFragment(
    private val beansConvertListener: BeansConvertListener? = null
) : Fragment(), ApiResponseInterface {
  /**
   * Assigned in onCreateView before the request starts, so isSuccess can reach the views.
   */
  lateinit var binding: FragmentExchangeBinding
  var apiManager: ApiManager? = null
  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange, container, false)

    initControls()

    return binding.getRoot()
  }

  private fun initControls() {
    apiManager = ApiManager(context, this)
    // This is the only request made here, and isSuccess acts on its answer only under the
    // BEANS_DIAMOND_LIST tag.
    apiManager!!.getBeansDiamondList()
  }

  override fun isSuccess(response: Any, tag: Int) {
    // An answer to a page that the system has since replaced, e.g. after the phone turned, has no
    // screen to show on.
    if (context == null) return
    // Only the response for tag BEANS_DIAMOND_LIST fills the list; any other tag hides the
    // beans layout.
    if (tag == Constant.BEANS_DIAMOND_LIST) {
      val beansDiamondResponse = response as BeansDiamondResponse
      val beansDiamondList = beansDiamondResponse.result

      if (beansDiamondList != null) {

        binding.beansLay.visibility = View.VISIBLE
        // A span count of 1 lays the items out as one column.
        binding.rvExchangeBeans.layoutManager = GridLayoutManager(requireContext(), 1)
        val beansDiamondAdapter =
            if (beansConvertListener == null) {
              // Without a listener the list is shown without an adapter
              null
            } else {
              BeansDiamondAdapter(requireContext(), beansDiamondList, beansConvertListener)
            }

        binding.rvExchangeBeans.adapter = beansDiamondAdapter

        // The header counts come from the entry at index 1, so this needs a list of at least two
        // items. A null diamond there leaves both labels unchanged.
        if (beansDiamondList[1].diamond != null) {
          binding.diamondCount.text = beansDiamondList[1].diamond.toString()
          binding.beansCount.text = beansDiamondList[1].beans.toString()
        }
      }
    } else {
      binding.beansLay.visibility = View.GONE
    }
  }

  override fun isError(errorCode: String) {}
}
