/*
 * Shows an address passed in through newInstance on a radio button and reports the user's choice
 * as a sticky BindLocation event. Confirm posts the address when the button is checked and the
 * text Hidden otherwise, then closes. Cancel closes without posting anything.
 */
package com.mivario.chat.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.mivario.chat.R
import com.mivario.chat.databinding.FragmentLocationPickDailogBinding
import com.mivario.chat.model.BindLocation
import com.mivario.chat.utils.SessionManager
import org.greenrobot.eventbus.EventBus

class LocationPickDailog : DialogFragment(R.layout.fragment_location_pick_dailog) {

  private var binding: FragmentLocationPickDailogBinding? = null

  var sessionManager: SessionManager? = null
  var address = ObservableField<String>("")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    return dialog
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart, once the dialog and its window exist, so the dialog spans the screen width
    // with a transparent background.
    dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentLocationPickDailogBinding.bind(view)
    // Null when the dialog was built without newInstance, and data.toString() then logs the word
    // null.
    val data = arguments?.getString("key")
    Log.e("checkaddress", data.toString())
    address.set(data)
    binding?.apply {
      rbLocation.setText(data)


      btnConfirm.setOnClickListener {
        if (rbLocation.isChecked) {
          // EventBus keeps a sticky post, so a subscriber that registers after the dialog closes
          // still receives the latest choice.
          EventBus.getDefault().postSticky(BindLocation(data))
        }

        else{
          EventBus.getDefault().postSticky(BindLocation("Hidden"))

        }

        dismiss()

      }

      btnCancel.setOnClickListener {
        dismiss()
      }

    }

  }

  companion object {
    fun newInstance(data: String): LocationPickDailog {
      val fragment = LocationPickDailog()
      val args = Bundle()
      args.putString("key", data)
      fragment.arguments = args
      return fragment
    }
  }

}
