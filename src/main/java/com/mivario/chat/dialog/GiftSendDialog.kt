/*
 * A confirmation dialog for sending a gift on a moment that shows itself from the constructor. On
 * a tap of send, it checks the wallet balance stored in the session against Constant.GIFT_AMOUNT.
 * If the balance is enough, it hands profileId, momentId and position to the interface; if not, it
 * opens the insufficient-coins dialog.
 */
package com.mivario.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import com.mivario.chat.R
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager

class GiftSendDialog(
    context: Context,
    private val profileId : Int,
    private val momentId : Int,
    private val position: Int,
    private val heartSendingDetailsInterface : HeartSendingDetailsInterface
    ) : Dialog(context) {
    init {
        init()
    }

       /**
        * init() sets the content view, shows the dialog and attaches the send listener. It runs
        * once during construction.
        */
       fun init() {
        setContentView(R.layout.dialog_send_gift)
           // Wrap-content sizing plus a transparent background lets the layout's own shape set the
           // visible box.
           window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
           window!!.setBackgroundDrawable(
               ColorDrawable(Color.TRANSPARENT)
           )
           this.show()
           findViewById<Button>(R.id.sendBtn).setOnClickListener {
               // The balance is read at tap time, so it reflects the wallet as stored when send is
               // pressed.
               val sessionManager = SessionManager(context)
               // The wallet must hold at least GIFT_AMOUNT. Below that, the insufficient-coins
               // dialog opens with the same figure.
               if (sessionManager.userWallet >= Constant.GIFT_AMOUNT){
                   // The ids and list position go to the interface unchanged. This dialog makes no
                   // request itself.
                   heartSendingDetailsInterface.momentHeartSendDialog(profileId,momentId,position)
                   dismiss()
               }else {
                   InsufficientCoins(context, 2, Constant.GIFT_AMOUNT.toFloat())
                   dismiss()
               }
           }

       }
}
