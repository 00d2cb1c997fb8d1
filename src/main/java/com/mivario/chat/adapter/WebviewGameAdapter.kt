/*
 * Lists the available games, each with an image loaded through Picasso and its name. A tap on
 * "LUCKY NUMBERS" opens the lucky-number dialog. A tap on any other game builds a
 * `GameWebviewBottomSheet` and passes it to `gameDialogListener`. `fromScreen` ("party", "live" or
 * "host") chooses which of the nullable screen references the sheet or dialog is tied to. Every
 * tap ends by calling `onGameWebViewCloseListener`.
 */
package com.mivario.chat.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.R
import com.mivario.chat.Interfaces.GameDialogListener
import com.mivario.chat.Interfaces.WebViewGameDialogListener
import com.mivario.chat.activity.GameModel
import com.mivario.chat.activity.live.ZegoLiveViewPagerFragment
import com.mivario.chat.activity.live.ZegoNewLiveActivity
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity
import com.mivario.chat.activity.party.activity.partyViewModel
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment
import com.mivario.chat.games.GameWebviewBottomSheet
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog
import com.mivario.chat.newZBroad.NewZBroadActivity
import com.mivario.chat.utils.SessionManager
import com.squareup.picasso.Picasso

class WebviewGameAdapter(
    val mContext: Context,
    val gameList: List<GameModel>,
    private val gameDialogListener: GameDialogListener,
    val channelName: String,
    val liveActivity: ZegoNewLiveActivity?,
    val activity: ZegoLiveViewPagerFragment?,
    val fromScreen: String?,
    val partyActivity: PartyViewPagerFragment?,
    val hostActivity: NewZBroadActivity?,
    val webViewGameDialogListener: WebViewGameDialogListener

) : RecyclerView.Adapter<WebviewGameAdapter.WebviewGameHolder>() {

    /**
     * Keeps the last sheet built. If `fromScreen` matches none of the three cases, the sheet from
     * an earlier tap, or null, is what reaches the listener.
     */
    private var gameWebviewBottomSheet: GameWebviewBottomSheet? = null
    /**
     * Resolved once at construction from the party fragment's host activity. It is null when
     * `partyActivity` or its activity is null.
     */
    var partyViewPagerActivity: PartyViewPagerActivity? = partyActivity?.activity as PartyViewPagerActivity?
    val partyvm: partyViewModel? =
        partyViewPagerActivity?.run {
            // Scoped to that activity, so this adapter shares the ViewModel instance with anything
            // else that requests it from the same activity.
            ViewModelProvider(this)[partyViewModel::class.java]
        }
    /**
     * One dialog instance is reused across taps, and its `isAdded` check keeps a second tap from
     * showing it again while it is on screen.
     */
    var luckyNumberDialog: LuckyNumberDialog = LuckyNumberDialog()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebviewGameHolder {
        return WebviewGameHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.game_webview_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WebviewGameHolder, position: Int) {
        Picasso.get().load(gameList[position].gameImg).into(holder.game_image)

        holder.game_name.text = gameList[position].gameName
        holder.itemView.setOnClickListener {
            // Exact, case-sensitive match on the display name picks the native dialog over the web
            // sheet.
            if (gameList[position].gameName == "LUCKY NUMBERS") {
                luckynumbergamestart()
            } else {

                when (fromScreen) {
                    "party" -> {
                        gameWebviewBottomSheet = GameWebviewBottomSheet(
                            mContext,
                            partyActivity,
                            gameList[position].gameName, channelName, gameDialogListener
                        )
                    }

                    "live" -> {
                        gameWebviewBottomSheet = GameWebviewBottomSheet(
                            mContext, activity, gameList[position].gameName,
                            channelName, gameDialogListener
                        )
                    }

                    "host" -> {
                        gameWebviewBottomSheet = GameWebviewBottomSheet(
                            mContext, null,
                            gameList[position].gameName, channelName, gameDialogListener
                        )
                    }
                }
                // Called for all non-lucky taps, so the listener must handle a possibly null
                // sheet.
                gameDialogListener.onGameOpenListener(gameWebviewBottomSheet)

            }
            // Runs after both branches, including the lucky-number path and the version-rejection
            // toast.
            webViewGameDialogListener.onGameWebViewCloseListener()

        }
    }

    private fun luckynumbergamestart() {
        try {
            //VertionNumber

            Log.e("CheckLuckyClicj","sm LVersion "+SessionManager(mContext).luckyGameVersion)
            // Compares 3 with the stored version. For example, a stored version of 4 shows the
            // toast, while 3 or lower proceeds to the dialog.
            if ("3".toInt() < SessionManager(mContext).luckyGameVersion) {
                Toast.makeText(
                    mContext,
                    "Game Not Support your current App. Please update your Application from PlayStore",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (!luckyNumberDialog.isAdded) {
                    when (fromScreen) {
                        "party" -> {
                            Log.e("CheckLuckyClicj","YesParty")
                            // The party screen configures the dialog with the fragment's activity
                            // and shows it through the fragment's child manager. `newInstance`
                            // must run before `show`.
                            luckyNumberDialog.newInstance(channelName,partyActivity?.activity!!,SessionManager(partyActivity?.activity),partyActivity)
                            partyActivity?.childFragmentManager?.let {
                                luckyNumberDialog.show(it, "game")
                            }

                        }


                        "live" -> {
                            Log.e("CheckLuckyClicj","YesLive "+liveActivity)
                            if (!luckyNumberDialog.isAdded) {
                                // Only the live path swaps in a fresh dialog before configuring
                                // it, rather than reusing the existing instance.
                                luckyNumberDialog = LuckyNumberDialog()

                                luckyNumberDialog.newInstance(channelName,liveActivity!!,SessionManager(liveActivity),liveActivity)
                                luckyNumberDialog.show(liveActivity!!.supportFragmentManager, "game")
                            }
                        }

                        "host" -> {
                            Log.e("CheckLuckyClicj","YesHost")

                            // The host activity serves as both the context and the last argument,
                            // and its support fragment manager shows the dialog.
                            luckyNumberDialog.newInstance(channelName,hostActivity!!,SessionManager(hostActivity),hostActivity)
                            luckyNumberDialog.show(hostActivity!!.supportFragmentManager, "game")
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // Any failure in this path, including a `!!` on a missing screen reference, is only
            // printed and no dialog appears.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    /**
     * Both views are looked up once, when the holder is created, and are then reused on each bind.
     */
    class WebviewGameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var game_image: ImageView = itemView.findViewById(R.id.game_image)
        var game_name: TextView = itemView.findViewById(R.id.game_name)
    }
}
