/*
 * Shows a two-column grid of games, each enabled by a session flag, along with the user's wallet
 * balance, truncated name and profile picture read from SessionManager. getGameList fills gameList
 * before GameAdapter is created, so the adapter starts with the full list and needs no change
 * notification. A game click only sets isActivityDone. On the next onResume, callApi requests
 * wallet purchase points and clears the flag, and isSuccess stores the returned points in the
 * session and shows them. Each resume also adds PartyViewModel's shared view to parentLayout while
 * it is marked visible.
 */
package com.mivario.chat.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.mivario.chat.Interfaces.GameClickListener
import com.mivario.chat.R
import com.mivario.chat.adapter.GameAdapter
import com.mivario.chat.databinding.ActivityAllGamesBinding
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.response.WalletPurchasePointsResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.squareup.picasso.Picasso

class AllGamesActivity : AppCompatActivity(), GameClickListener, ApiResponseInterface {
    private lateinit var binding: ActivityAllGamesBinding
    /**
     * Set by onGameClicked and cleared by callApi, so a wallet refresh happens once per resume
     * that follows a game click.
     */
    var isActivityDone = false
    var gameList: MutableList<GameModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       hideStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_games)
        getGameList()

        binding.score.text = SessionManager(this).getUserWallet().toString()

        val imageUrl = SessionManager(this).getUserProfilepic()
        // Picasso loads only a non-empty URL, and a failed load shows defchat. Otherwise the
        // layout's own image stays.
        if (imageUrl.isNullOrEmpty().not()) {
            Picasso.get()
                .load(imageUrl)
                .error(R.drawable.defchat)
                .into(binding.profileImg)
        }

        val name = SessionManager(this).getUserName()

        val result = truncateString(name)

        binding.name.text = result


        binding.gameRecyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.gameRecyclerview.adapter = GameAdapter(this, gameList, this)

    binding.backBtn.setOnClickListener{
        onBackPressed()
    }

    }
    /**
     * Keeps at most 15 characters and appends "..." when cut. For example, a 20-character name
     * becomes its first 15 characters plus "...", 18 in all, while a name of 15 or fewer is
     * returned as is.
     */
    fun truncateString(input: String): String {
        return if (input.length > 15) {
            input.substring(0, 15) + "..."
        } else {
            input
        }
    }

    /**
     * Clears translucent status and makes the status bar transparent with content laid out
     * full-screen beneath it.
     */
    private fun hideStatusBar(window: Window?) {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    /**
     * Adds a game only when its flag equals "1". Any other value, including null, skips it. The
     * order is fixed as thimbles, race, wheel, horse race, lucky numbers, and with no flags set
     * the grid is empty.
     */
    private fun getGameList() {
        val sessionManager = SessionManager(this)
        val zeepLiveRace = sessionManager.getZeepliveRace()
        val luckyWheel = sessionManager.getLuckyWheel()
        val horseRace = sessionManager.getHorseRace()
        val isLuckyGame = sessionManager.getIsLuckyGame()

        // With the literal on the left, a null flag compares false instead of throwing.
        if ("1" == sessionManager.getThimbles()) {
            gameList.add(GameModel("THIMBLES", null, R.drawable.thimbles_logo_bg, R.drawable.thimbles_logo))
        }
        if ("1" == zeepLiveRace) {
            gameList.add(GameModel("ZEEPLIVE RACE", null, R.drawable.zeeplive_race_logo_bg, R.drawable.zeep_live_race_logo))
        }
        if ("1" == luckyWheel) {
            gameList.add(GameModel("LUCKY WHEEL", null, R.drawable.lucky_wheel_logo_bg, R.drawable.lucky_wheel_logo))
        }
        if ("1" == horseRace) {
            gameList.add(GameModel("HORSE RACE", null, R.drawable.horse_race_logo_bg, R.drawable.horse_race_logo))
        }
        if ("1" == isLuckyGame) {
            gameList.add(GameModel("LUCKY NUMBERS", null, R.drawable.lucky_number_logo_bg, R.drawable.lucky_number_logo))
        }
    }


    /**
     * Defers the balance refresh to onResume, which runs when the user returns from the game.
     */
    override fun onGameClicked() {
        isActivityDone = true
    }

    override fun isError(errorCode: String?) {
        TODO("Not yet implemented")
    }

    override fun isSuccess(response: Any?, responseCode: Int) {

        // Only code Constant.WALLET_PURCHASE_POINTS is handled. A response that is not a
        // WalletPurchasePointsResponse leaves the balance unchanged.
        if (responseCode == Constant.WALLET_PURCHASE_POINTS) {
            var obj = response as? WalletPurchasePointsResponse
            if (response != null) {
                if (obj != null) {
                    if (obj.result != null) {
                        // The session is updated before the label, so later reads of getUserWallet
                        // see the new value.
                        val walletItem = obj.result!!.purchasePoints
                        SessionManager(this).setUserWall(walletItem)
                        binding.score.text = walletItem.toString()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isActivityDone) {
            callApi()
        }

        if (PartyViewModel.partyViewVisible) {
            val content = PartyViewModel.getView()

            binding.parentLayout.addView(content)
        }

    }

    /**
     * The flag is cleared right after the request is issued, so later resumes without a new game
     * click send no request.
     */
    private fun callApi() {
        val apiClient = ApiManager(this, this)
        apiClient.getWalletPurchasePoints()
        isActivityDone = false
    }
}
