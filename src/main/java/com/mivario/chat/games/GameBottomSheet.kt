/*
 * Builds a bottom sheet that lists the games enabled by session flags in a grid, and shows itself
 * as soon as it is constructed. loadGames reads the flags from SessionManager and appends one
 * GameModel for each enabled game, in a fixed order. The constructor then sizes the grid from that
 * list and hands the list to WebviewGameAdapter. The sheet passes itself to the adapter as the
 * web-view listener, so closing a game's web view dismisses the sheet.
 */
package com.mivario.chat.games

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.mivario.chat.Interfaces.GameDialogListener
import com.mivario.chat.Interfaces.WebViewGameDialogListener
import com.mivario.chat.R
import com.mivario.chat.activity.GameModel
import com.mivario.chat.activity.live.ZegoLiveViewPagerFragment
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment
import com.mivario.chat.adapter.WebviewGameAdapter
import com.mivario.chat.databinding.BottomSheetGameBinding
import com.mivario.chat.newZBroad.NewZBroadActivity
import com.mivario.chat.utils.SessionManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class GameBottomSheet(
    private val mContext: Context,
    activity: ZegoLiveViewPagerFragment?,
    tempChannel: String,
    gameDialogListener: GameDialogListener,
    fromScreen: String,
    partyActivity: PartyViewPagerFragment?,
    newZBroadActivity: NewZBroadActivity?
) : BottomSheetDialog(
    mContext, R.style.SheetDialogNew
), WebViewGameDialogListener {
    private lateinit var binding: BottomSheetGameBinding
    /**
     * Filled once by loadGames during init; the adapter is given this same list.
     */
    var gameList: MutableList<GameModel> = ArrayList()

    init {
        binding = BottomSheetGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the column count below, which is computed from gameList.size.
        loadGames()
        // Columns equal the number of games, at least 1 and capped at 4. For example, 3 games give 3 columns, and
        // 6 games give 4 columns over 2 rows.
        val s = if (gameList.size < 4) gameList.size.coerceAtLeast(1) else 4
        binding.gameWebviewRecyclerview.layoutManager = GridLayoutManager(mContext,s)
        binding.gameWebviewRecyclerview.adapter =
            WebviewGameAdapter(
                mContext,
                gameList,
                gameDialogListener,
                tempChannel,
                null,
                activity,
                fromScreen,
                partyActivity,
                newZBroadActivity,
                this
            )

        // Called from the constructor, so creating the sheet displays it at once.
        show()
    }

    private fun loadGames() {
        val sessionManager = SessionManager(mContext)
        val zeepliveRace = sessionManager.zeepliveRace
        val luckyWheel = sessionManager.luckyWheel
        val horseRace = sessionManager.horseRace
        val isLuckyGame = sessionManager.isLuckyGame
        // Each game is added only when its flag is exactly "1", so a null or any other value
        // leaves it out. The order of these checks sets the order of the grid.
        if ("1" == sessionManager.thimbles) {
            gameList.add(
                GameModel(
                    "Thimbles",
                    null,
                    R.drawable.thimbles_logo_bg,
                    R.drawable.thimbles
                )
            )
        }
        if ("1" == zeepliveRace) {
            gameList.add(
                GameModel(
                    "Zeeplive Race",
                    null,
                    R.drawable.zeeplive_race_logo_bg,
                    R.drawable.chamet_race
                )
            )
        }
        if ("1" == luckyWheel) {
            gameList.add(
                GameModel(
                    "Lucky Wheel",
                    null,
                    R.drawable.lucky_wheel_logo_bg,
                    R.drawable.lucky_wheel
                )
            )
        }
        if ("1" == horseRace) {
            gameList.add(GameModel("Horse Race", null, R.drawable.horse_race_logo_bg, R.drawable.horse))
        }

        // This flag has the opposite sense: Lucky Numbers is added only when it equals "0". For
        // example, four flags of "1" and isLuckyGame "0" give five games.
        if ("0" == isLuckyGame) {
            gameList.add(
                GameModel(
                    "LUCKY NUMBERS",
                    null,
                    R.drawable.lucky_number_logo_bg,
                    R.mipmap.live_lucky28_lobby_icon
                )
            )
        }
    }

    /**
     * Reached through the adapter, which receives this sheet as its last argument.
     */
    override fun onGameWebViewCloseListener() {
        dismiss()
    }
}
