/*
 * A modal dialog tells the user the account was deleted at the given timestamp and that logging in
 * within 14 days restores it. The layout is built in onCreate, and the user's cancel or confirm
 * choice goes to the optional listener.
 */
package com.mivario.chat.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.mivario.chat.Interfaces.DeleteDialogActionListener
import com.mivario.chat.R
import com.mivario.chat.utils.Utils

class DeleteConsentDialog(
    context: Context,
    private val listener: DeleteDialogActionListener?,
    private val date: Long,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.delete_consent_dialog)

        val params = window?.attributes
        // Width is 90% of the screen width, so a 1080 px screen gives 972 px. The other window
        // attributes keep their values.
        params?.width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        window?.attributes = params
        val disclaimer = findViewById<TextView>(R.id.disclaimer)
        disclaimer.text =
            "This account has been deleted on ${
                Utils.getDate(
                    date,
                    "yyyy-MM-dd HH:mm"
                )
            }. Logging in again within 14 days will automatically restore the account."

        val cancel = findViewById<TextView>(R.id.tv_dailogcancel)
        val confirm = findViewById<TextView>(R.id.tv_dailogconfirm)
        // Each button dismisses the dialog before notifying the listener. With a null listener,
        // the buttons only close the dialog.
        cancel.setOnClickListener {
            dismiss()
            listener?.onCancelClicked()
        }
        confirm.setOnClickListener {
            dismiss()
            listener?.onConfirmClicked()
        }

    }
}
