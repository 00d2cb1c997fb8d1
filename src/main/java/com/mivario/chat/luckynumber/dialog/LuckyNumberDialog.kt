/*
 * Runs a bottom-sheet number game: the user picks numbers from 0 to 27, sets a stake from a gear
 * table, places a bet over the network and follows a live round whose state comes from Firebase
 * Realtime Database. newInstance must run first to hand over the room, activity, session store and
 * host listener. bindLayout then attaches the round listener, builds the number groups and wires
 * the views. Status changes move the dialog through open, drawing and result (currentStatusValue
 * 1, 2, 3), and drawing attaches a second listener to read this user's winnings. The adapter's
 * selectedNumbers list is the shared selection that toggles, cost sums and the bet request all
 * read or write.
 */
package com.mivario.chat.luckynumber.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.mivario.chat.R
import com.mivario.chat.activity.AllGamesActivity
import com.mivario.chat.activity.party.utils.CommonMethods
import com.mivario.chat.databinding.DialogLuckNumberBinding
import com.mivario.chat.databinding.DialogLuckNumbercOnfirmBinding
import com.mivario.chat.luckynumber.NumberFormatter
import com.mivario.chat.luckynumber.History.HistoryWebviewFragment
import com.mivario.chat.luckynumber.adapter.LuckyNumberAdapter
import com.mivario.chat.luckynumber.adapter.ItemClickToggleListener
import com.mivario.chat.luckynumber.base.BaseBottomDialog
import com.mivario.chat.luckynumber.clicklistener.ShowConfirmListener
import com.mivario.chat.luckynumber.entity.BettingSuccessModel
import com.mivario.chat.luckynumber.entity.LuckGameInfo
import com.mivario.chat.luckynumber.entity.LuckyResultEntity
import com.mivario.chat.luckynumber.entity.OddsBean
import com.mivario.chat.luckynumber.ui.CenterImageSpan
import com.mivario.chat.luckynumber.ui.LuckyEndView
import com.mivario.chat.luckynumber.ui.wheel.WheelPicker
import com.mivario.chat.model.GlobalWinLuckyNumEntity
import com.mivario.chat.retrofit.ApiClient
import com.mivario.chat.retrofit.ApiInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import me.jessyan.autosize.utils.AutoSizeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeMap

/**
 * Also acts as the click listener for its own toggles, gear buttons and link buttons. It is passed
 * to the adapter's item listener and to the confirm listener so those can call back into it.
 */
class LuckyNumberDialog : BaseBottomDialog(), View.OnClickListener {
    lateinit var prefsHelper: SessionManager
    private lateinit var roomId: String
    /**
     * Number groups are filled once by bindLayout from 0..27. Numbers 14 and up count as big and
     * 0..13 as small, 14 numbers each. Each of the four pair lists below holds 7 numbers; for
     * example, bigOddNumbers is 15, 17 … 27.
     */
    var bigNumbers: MutableList<Int> = mutableListOf()
    var smallNumbers: MutableList<Int> = mutableListOf()
    var oddNumbers: MutableList<Int> = mutableListOf()
    var evenNumbers: MutableList<Int> = mutableListOf()
    var bigOddNumbers = arrayListOf<Int>()
    /**
     * bigEvenNumbers is also overwritten by the round listener with a restored selection, the
     * winning number, or the evens 14..26 again. Unlike the other groups, it can hold other
     * contents or be empty.
     */
    var bigEvenNumbers = arrayListOf<Int>()
    var smallOddNumbers = arrayListOf<Int>()
    var smallEvenNumbers = arrayListOf<Int>()
    lateinit var adapter: LuckyNumberAdapter
    /**
     * Index into betGears, moved by the plus and lower buttons. onClick keeps it between 0 and
     * betGears.size - 1, and calculateBetAmount clamps it again. A new round starts it at 10,
     * which is the 0.30 gear.
     */
    private var plusminuspostion: Int = 0
    var betMultiplier = 1
    /**
     * Ten labels shared by every wheel, so a wheel position equals the digit it shows.
     */
    val digitLabels = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    lateinit var binding: DialogLuckNumberBinding
    private lateinit var activity: Activity
    /**
     * Balance base the stake is taken from. It is set to the wallet when a round opens, or
     * restored from the session store for a round already bet on. calculateBetAmount multiplies it
     * by the gear fraction.
     */
    var initialBetDiamond: Long = 0

    /**
     * Latest values of the round node's children. The round listener writes them as they arrive,
     * and the drawing and result phases read them when building the LuckGameInfo.
     */
    private var currentSlot1 = 0
    private var currentSlot2 = 0
    private var currentSlot3 = 0
    private var currentTotalEnergy = 0
    private var currentWinning = 0
    private var currentUserCount = 0
    private var currentWinningTotalEnergy = 0
    private var currentWinningUserCount = 0
    /**
     * This user's winnings for the round. The result listener fills it from totalwon, and it is
     * set back to 0 when a new round opens.
     */
    private var currentOwnWinEnergy = 0

    /**
     * Divisor per number, indexed by the number itself: 28 entries for 0 to 27, symmetric around
     * 13 and 14. A bet on a number costs the gear amount divided by its entry, so number 0 costs
     * far less than number 13 at the same gear.
     */
    @JvmField val oddDouble = listOf(
        1000.0,
        333.3,
        166.7,
        100.0,
        66.7,
        47.6,
        35.7,
        27.8,
        22.2,
        18.2,
        15.9,
        14.5,
        13.7,
        13.3,
        13.3,
        13.7,
        14.5,
        15.9,
        18.2,
        22.2,
        27.8,
        35.7,
        47.6,
        66.7,
        100.0,
        166.7,
        333.3,
        1000.0,
    )
    /**
     * Fractions of initialBetDiamond chosen with plus and lower. Index 0 gives a zero stake and
     * the last index, 13, gives 0.99.
     */
    val betGears = listOf(
        0.00,
        0.02,
        0.03,
        0.04,
        0.05,
        0.06,
        0.07,
        0.08,
        0.09,
        0.10,
        0.30,
        0.50,
        0.70,
        0.99
    )

    /**
     * Host callbacks. onDestroy calls onLuckyDismiss on this with !!, so it must be set by then.
     */
    private var luckyNumberGameListener: LuckyNumberGameListener? = null

    lateinit var luckGameInfo: LuckGameInfo

    /**
     * Value of the contestid child. The result listener is attached and removed under this key.
     */
    var currentContestID: String = ""
    /**
     * Contest whose result node may still carry luckyGameResultOnChildEventListener. The open
     * phase detaches the listener from it before a new round starts.
     */
    var previousContestID: String = ""
    var currentStatus: String = ""
    var currentRewardType: String = ""
    /**
     * 1 while open, 2 while drawing, 3 on result. updateLayoutForStatus uses it to decide which
     * controls are shown.
     */
    private var currentStatusValue = 0

    /**
     * True once betting is locked, either after a bet succeeds or once drawing starts.
     * updateControls and refreshBetSelection disable buttons and toggles from it.
     */
    @JvmField var isDisabled: Boolean = false
    /**
     * True when this user has a bet in the current contest, either placed now or restored by
     * matching the stored contest ID. It decides whether the result shows the user's own win or
     * loss.
     */
    var isCurrentGameBet: Boolean = false

    private lateinit var oddsBean: OddsBean


    /**
     * Round node, listened to for the whole life of the dialog and detached in onDestroy.
     */
    private lateinit var databaseReference: DatabaseReference
    private var luckyGameOnChildEventListener: ChildEventListener? = null

    /**
     * Parent of the per-contest result nodes. The result listener is attached to one child per
     * drawing.
     */
    private lateinit var gameResultDatabaseReference: DatabaseReference
    private var luckyGameResultOnChildEventListener: ChildEventListener? = null


    companion object {
        /**
         * Rebuilds the adapter selection from the four toggle flags. Each matching block clears
         * and refills the list, so the last true block wins: a pair beats a single, and among
         * pairs s+e beats s+o, which beats b+e, which beats b+o. For example, b, s and o all
         * selected ends as smallOddNumbers (1, 3 … 13). With nothing selected, the selection stays
         * empty.
         */
        @JvmStatic
        fun applySelection(dialog: LuckyNumberDialog) {
            with(dialog) {
                adapter.selectedNumbers.clear()
                if (binding.b.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(bigNumbers)
                }
                if (binding.s.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(smallNumbers)
                }
                if (binding.o.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(oddNumbers)
                }
                if (binding.e.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(evenNumbers)
                }

                if (binding.b.isSelected && binding.o.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(bigOddNumbers)
                }

                if (binding.b.isSelected && binding.e.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(bigEvenNumbers)
                }


                if (binding.s.isSelected && binding.o.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(smallOddNumbers)
                }

                if (binding.s.isSelected && binding.e.isSelected) {
                    adapter.selectedNumbers.clear()
                    adapter.selectedNumbers.addAll(smallEvenNumbers)
                }

                // refreshBetSelection recomputes the flags from the chosen list rather than from
                // the clicks. In the b, s and o example, b is turned off again. Passing false
                // leaves the balance label unchanged.
                refreshBetSelection()
                updateControls(false)
            }
        }

    }

    // Sets the arguments on this instance and hands it back
    fun newInstance(
        roomId: String, activity: Activity, prefsHelper: SessionManager,
        luckyNumberGameListener: LuckyNumberGameListener?,
    ): LuckyNumberDialog {
        // Must run before bindLayout, which reads prefsHelper and activity. These are lateinit and
        // throw if still unset.
        this.roomId = roomId
        this.prefsHelper = prefsHelper
        this.activity = activity
        this.luckyNumberGameListener = luckyNumberGameListener
        return this
    }


    /**
     * Receives the inflated binding. The round listener is attached and the result listener built
     * before this.binding and adapter are assigned, and their callbacks use both. They therefore
     * rely on events arriving only after this method has finished.
     */
    override fun bindLayout(binding: DialogLuckNumberBinding) {
        databaseReference = FirebaseDatabase.getInstance(Constant.LUCKY_NUMBER_GAME)
            .getReference(Constant.LUCKY_NUMBER_GAME_TB)
        gameResultDatabaseReference = FirebaseDatabase.getInstance(Constant.LUCKY_NUMBER_GAME)
            .getReference(Constant.LUCKY_NUMBER_GAME_RESULT_TB)
        Log.e("Check_Class", "c ")
        oddsBean = OddsBean()
        for (i in 0..27) {
            oddsBean.number = i
            oddsBean.odd = oddDouble[i]
        }
        onGameSetListener()
        setLuckyGameResultOnChildEventListener1()

        this.adapter = LuckyNumberAdapter(prefsHelper, this)
        this.binding = binding
        // Only the games-list activity gets the themed background; in any other host the layout
        // background is cleared.
        if (activity is AllGamesActivity) {
            Log.e("CheckAllgame", "True")
            binding.mainLayLucky.setBackgroundResource(R.drawable.lucky_number_game_bg)
        } else {
            Log.e("CheckAllgame", "False")
            binding.mainLayLucky.background = null
        }


        // Two wheel sets are configured. 0/1/2 spin to the drawn digits, while 00/11/22 sit at 0
        // during a running round. setWheelVisibility switches which set is shown.
        binding.wheelPicker0.setDataList(digitLabels)
        binding.wheelPicker1.setDataList(digitLabels)
        binding.wheelPicker2.setDataList(digitLabels)
        configureWheel(binding.wheelPicker0)
        configureWheel(binding.wheelPicker1)
        configureWheel(binding.wheelPicker2)


        binding.wheelPicker00.setDataList(digitLabels)
        binding.wheelPicker11.setDataList(digitLabels)
        binding.wheelPicker22.setDataList(digitLabels)
        configureWheel(binding.wheelPicker00)
        configureWheel(binding.wheelPicker11)
        configureWheel(binding.wheelPicker22)

        // A single pass sorts 0..27 into every group and into the adapter items. For example, 14
        // goes to big, bigEven and even, while 13 goes to small, smallOdd and odd. These lists are
        // only appended to here, never cleared first.
        for (i in 0..27) {
            if (i >= 14) {
                bigNumbers.add(i)
                if (i % 2 == 0) {
                    bigEvenNumbers.add(i)
                } else {
                    bigOddNumbers.add(i)
                }
            } else {
                smallNumbers.add(i)
                if (i % 2 == 0) {
                    smallEvenNumbers.add(i)
                } else {
                    smallOddNumbers.add(i)
                }
            }
            if (i % 2 == 0) {
                evenNumbers.add(i)
            } else {
                oddNumbers.add(i)
            }
            adapter.items.add(i)
        }

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        binding.b.setOnClickListener(this)
        binding.s.setOnClickListener(this)
        binding.o.setOnClickListener(this)
        binding.e.setOnClickListener(this)

        // Item taps go through a toggle listener that calls back into this dialog.
        adapter.setItemClickListener(ItemClickToggleListener<Int>(this))

        binding.lower.setOnClickListener(this)
        binding.plus.setOnClickListener(this)
        // The bet button opens a confirm step through ShowConfirmListener instead of sending the
        // bet at once.
        binding.bet.setOnClickListener(ShowConfirmListener(this))

        // Shows the raw wallet number at first; updateBalanceDisplay later writes it grouped.
        binding.balance.text = "${prefsHelper.userWallet}"
        binding.balance.setOnClickListener(this)
        binding.statistics.setOnClickListener(this)
        binding.luckyNumberRule.setOnClickListener(this)
        binding.rank.setOnClickListener(this)
        binding.luckyNumberHistory.setOnClickListener(this)


    }

    /**
     * Shows the stake line and, when shouldSetBalance is true, the balance. A wallet under 10
     * shows the insufficient text and hides the diamond icon. If the adapter's bettingMap has
     * entries, their values are summed. Otherwise the cost of the current selection is computed,
     * and the balance shown is initialBetDiamond minus that cost. For example, 10000 with a 225
     * cost shows 9775, formatted by NumberFormatter.
     */
    fun updateBalanceDisplay(shouldSetBalance: Boolean) {
        if (prefsHelper.userWallet < 10L) {
            binding.textDiamond.text = resources.getString(R.string.insufficient_Balance)
            binding.iconDiamond.visibility = View.GONE
        } else {
            binding.iconDiamond.visibility = View.VISIBLE
            if (!adapter.bettingMap.isEmpty()) {
                var totalBet = 0
                for ((_, bet) in adapter.bettingMap) {
                    totalBet += bet
                }
                Log.e("Check_bet", " i2 " + totalBet)
                binding.textDiamond.text = getString(
                    R.string.bet_diamond,
                    NumberFormatter.formatNumericString(totalBet.toString())
                )
                if (shouldSetBalance) {
                    binding.balance.text =
                        NumberFormatter.formatGrouped(prefsHelper.userWallet.toLong()).toString()
                }
            } else {
                val totalEnergy = calculateTotalEnergy()
                Log.e("Check_bet", " z ${shouldSetBalance}")
                Log.e("Check_bet", " E.b(M) ${NumberFormatter.formatGrouped(totalEnergy)}")
                binding.textDiamond.text =
                    resources.getString(R.string.bet_diamond, NumberFormatter.formatGrouped(totalEnergy))
                if (shouldSetBalance) {
                    binding.balance.text =
                        NumberFormatter.formatGrouped(initialBetDiamond - totalEnergy).toString()
                }
            }
        }
    }

    /**
     * Refreshes the balance text, then enables bet, lower and plus only while betting is unlocked.
     * Within that, lower is off at gear 0 and plus at the last gear (index 13 of 14). Enabled
     * buttons get 7dp bottom padding and disabled ones 5dp. Ends with a full adapter refresh so
     * the list redraws for the new gear or selection.
     */
    fun updateControls(shouldSetBalance: Boolean) {
        updateBalanceDisplay(shouldSetBalance)
        binding.bet.isEnabled = !isDisabled
        Log.e("Check_lower", "isDisabled " + isDisabled)
        binding.lower.isEnabled = !isDisabled
        binding.plus.isEnabled = !isDisabled

        if (!isDisabled) {
            binding.lower.isEnabled =
                !(plusminuspostion == 0)
            binding.plus.isEnabled =
                !(plusminuspostion == betGears.size - 1)

        }

        if (binding.lower.isEnabled) {
            binding.lower.setPadding(
                0,
                0,
                0,
                (resources.getDimensionPixelOffset(R.dimen.dp_7))
            )
        } else {
            binding.lower.setPadding(
                0,
                0,
                0,
                (resources.getDimensionPixelOffset(R.dimen.dp_5))
            )
        }


        if (binding.plus.isEnabled) {
            binding.plus.setPadding(
                0,
                0,
                0,
                (resources.getDimensionPixelOffset(R.dimen.dp_7))
            )
        } else {
            binding.plus.setPadding(
                0,
                0,
                0,
                (resources.getDimensionPixelOffset(R.dimen.dp_5))
            )
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Derives the four toggle flags from the current selection. Each flag is true only when the
     * selection equals its whole group, and a pair match then also turns on both of its toggles.
     * For example, the selection 15, 17 … 27 fails big, small, odd and even but matches bigOdd, so
     * b and o become selected.
     */
    fun refreshBetSelection() {
        binding.b.isSelected = matchesSelection(bigNumbers)
        binding.s.isSelected = matchesSelection(smallNumbers)
        binding.o.isSelected = matchesSelection(oddNumbers)
        binding.e.isSelected = matchesSelection(evenNumbers)

        if (matchesSelection(bigOddNumbers)) {
            binding.b.isSelected = matchesSelection(bigOddNumbers)
            binding.o.isSelected = matchesSelection(bigOddNumbers)
        }
        // bigEvenNumbers can be emptied by the round listener. Without the size check, an empty
        // selection would match it and select b and e.
        if (matchesSelection(bigEvenNumbers) && bigEvenNumbers.size > 0) {
            binding.b.isSelected = matchesSelection(bigEvenNumbers)
            binding.e.isSelected = matchesSelection(bigEvenNumbers)
        }


        if (matchesSelection(smallOddNumbers)) {
            binding.s.isSelected = matchesSelection(smallOddNumbers)
            binding.o.isSelected = matchesSelection(smallOddNumbers)
        }
        if (matchesSelection(smallEvenNumbers)) {
            binding.s.isSelected = matchesSelection(smallEvenNumbers)
            binding.e.isSelected = matchesSelection(smallEvenNumbers)
        }

        // Every child of bsoeLayout is cast to TextView, and the cast throws for any other view.
        // When locked, unselected toggles get the disabled image while selected ones keep the
        // normal background. Selected toggles sit 1dp from the top instead of 2dp.
        binding.bsoeLayout.children.forEach {
            val textView = it as TextView
            it.isClickable = !isDisabled
            if (isDisabled && !textView.isSelected) {
                textView.setBackgroundResource(R.mipmap.lucky28_bsoe_but_disabled)
                textView.setPadding(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp_2),
                    0,
                    0
                )
            } else {
                textView.setBackgroundResource(R.drawable.lucky_but_bsoe_bg)
                if (textView.isSelected) {
                    textView.setPadding(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.dp_1),
                        0,
                        0
                    )
                } else {
                    textView.setPadding(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.dp_2),
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * true fades the three lucky images to transparent over 300 ms, and false fades them back in.
     * The false path also clears Constant.MESSAGE_SENT, which lets the result listener send one
     * more tip. It also snaps the 00/11/22 wheels back to 0 without animation.
     */
    fun fadeLuckyImages(visible: Boolean) {
        val targetAlpha = if (visible) 0F else 1F
        binding.luckyNumImage0.animate().setDuration(300).alpha(targetAlpha).start()
        binding.luckyNumImage1.animate().setDuration(300).alpha(targetAlpha).start()
        binding.luckyNumImage2.animate().setDuration(300).alpha(targetAlpha).start()
        if (!visible) {
            Constant.MESSAGE_SENT = false;
            binding.wheelPicker00.setCurrentPosition(0, false)
            binding.wheelPicker11.setCurrentPosition(0, false)
            binding.wheelPicker22.setCurrentPosition(0, false)
        }
    }

    /**
     * Applies currentStatusValue to the layout. Result (3) grows the end view from 30% to full
     * size over 550 ms. Any other value hides the end view and makes sure the number view is
     * shown. Bet controls appear only for 1 and 2, and the margins and prompt text size are set
     * the same way on every call.
     */
    fun updateLayoutForStatus() {
        if (currentStatusValue == 3) {
            val view: LuckyEndView =
                binding.luckyEndViews
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.0f)
            ).setDuration(550).start()
            view.visibility = View.VISIBLE
        } else {
            if (binding.luckyEndViews.visibility == View.VISIBLE) {
                binding.luckyEndViews.visibility = View.INVISIBLE
            }
            if (binding.llNumberView.visibility == View.GONE) {
                binding.llNumberView.visibility = View.VISIBLE
            }
        }

        if (currentStatusValue >= 1 && currentStatusValue <= 2) {
            setBetLayoutVisible(binding.numbersLayout, true)
        } else {
            setBetLayoutVisible(binding.numbersLayout, false)
        }

        val dimensionPixelSize =
            resources.getDimensionPixelSize(R.dimen.dp_106)
        val layoutParams =
            binding.statistics.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, dimensionPixelSize, 0, 0)
        val layoutParams1 =
            binding.luckyNumberHistory.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.setMargins(0, dimensionPixelSize, 0, 0)
        binding.prompts.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    }

    /**
     * Always makes layout visible. The visible flag only decides the bet buttons, the toggle row
     * with its background, and the prompt line.
     */
    fun setBetLayoutVisible(layout: View, visible: Boolean) {
        if (layout.visibility != View.VISIBLE) {
            layout.visibility = View.VISIBLE
        }
        binding.betButLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.bsoeLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.bsoeLayoutBg.visibility = if (visible) View.VISIBLE else View.GONE
        binding.prompts.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Detaches both Firebase listeners, then tells the host the dialog is gone. The result
     * listener is removed only from the current contest's child, since that is where drawing
     * attached it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (luckyGameOnChildEventListener != null) {
            databaseReference.removeEventListener(luckyGameOnChildEventListener!!)
        }

        if (luckyGameResultOnChildEventListener != null) {
            gameResultDatabaseReference.child(currentContestID)
                .removeEventListener(luckyGameResultOnChildEventListener!!)
        }
        luckyNumberGameListener!!.onLuckyDismiss()

    }

    /**
     * Shared wheel look: cyclic, only the selected row shown, no curtain, 27dp text in one colour
     * with no gradual fade. requireContext needs the dialog to be attached.
     */
    fun configureWheel(picker: WheelPicker<*>) {
        picker.setCyclic(true)
        picker.setHalfVisibleItemCount(0)
        picker.setShowCurtain(false)
        picker.setShowCurtainBorder(false)
        picker.setSelectedItemTextSize(SizeUtils.dp2px(27f).toFloat())
        picker.setTextSize(SizeUtils.dp2px(27f).toFloat())
        picker.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1C004C))
        picker.setSelectedItemTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_1C004C)
        )
        picker.setTextGradual(false)
    }

    /**
     * true shows the 00/11/22 set and hides 0/1/2; false does the reverse. INVISIBLE keeps both
     * sets' space in the layout, so nothing shifts when switching.
     */
    fun setWheelVisibility(isCurrent: Boolean) {
        binding.wheelPicker0.setVisibility(if (isCurrent) View.INVISIBLE else View.VISIBLE)
        binding.wheelPicker1.setVisibility(if (isCurrent) View.INVISIBLE else View.VISIBLE)
        binding.wheelPicker2.setVisibility(if (isCurrent) View.INVISIBLE else View.VISIBLE)
        binding.wheelPicker00.setVisibility(if (isCurrent) View.VISIBLE else View.INVISIBLE)
        binding.wheelPicker11.setVisibility(if (isCurrent) View.VISIBLE else View.INVISIBLE)
        binding.wheelPicker22.setVisibility(if (isCurrent) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Switches to the 0/1/2 wheels, fades out the images and animates each wheel to its reward
     * digit. getRewardNumbers must hold at least three entries, or get(2) throws.
     */
    fun showLuckyResult(luckGameInfo: LuckGameInfo) {
        setWheelVisibility(false)
        fadeLuckyImages(true)
        binding.wheelPicker0.setLuckyCurrentPosition(
            luckGameInfo.getRewardNumbers().get(0),
            true,
            0
        )
        binding.wheelPicker1.setLuckyCurrentPosition(
            luckGameInfo.getRewardNumbers().get(1),
            true,
            1
        )
        binding.wheelPicker2.setLuckyCurrentPosition(
            luckGameInfo.getRewardNumbers().get(2),
            true,
            2
        )
    }


    override fun onStop() {
        super.onStop()
    }


    /**
     * Returns the dialog to a fresh round: images back, running wheels shown, and selection, bet
     * map, odds and winning numbers cleared. It then redraws balance, layout, toggles and buttons
     * from currentStatusValue and isDisabled, which the caller must set beforehand.
     */
    fun resetGame() {
        fadeLuckyImages(false)
        setWheelVisibility(true)
        adapter.selectedNumbers.clear()
        adapter.bettingMap.clear()
        adapter.odds = ArrayList()
        adapter.setWinningNumbers(null)
        adapter.notifyDataSetChanged()
        updateBalanceDisplay(true)
        updateLayoutForStatus()
        refreshBetSelection()
        updateControls(true)
    }


    override fun getDialogTag(): String {
        return "LuckyNumberDialog"
    }

    /**
     * The history link passes the user's uid and the room id in the query, and the rank link
     * passes the user id. The rules and statistics links open fixed pages.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.luckyNumberHistory -> {
                val historyWebviewFragment = HistoryWebviewFragment()
                historyWebviewFragment.setData(
                    "https://games.example/api/betapi/history.php?user_id=" + prefsHelper.userUid + "&room_id=" + roomId
                )
                historyWebviewFragment.show(
                    childFragmentManager,
                    "History"
                )
            }

            R.id.rank -> {
                val historyWebviewFragment = HistoryWebviewFragment()
                historyWebviewFragment.setDataRank(
                    "https://games.example/user-luckygame-daily-rewards-popup?userid=" + prefsHelper.userId
                )
                historyWebviewFragment.show(
                    childFragmentManager,
                    "Rank"
                )
            }

            R.id.luckyNumberRule -> {
                val historyWebviewFragment = HistoryWebviewFragment()
                historyWebviewFragment.setData(
                    "https://games.example/api/betapi/rule.php"
                )
                historyWebviewFragment.show(
                    childFragmentManager,
                    "Rules"
                )
            }

            R.id.statistics -> {
                val historyWebviewFragment = HistoryWebviewFragment()
                historyWebviewFragment.setData(
                    "https://games.example/api/betapi/statistics.php"
                )
                historyWebviewFragment.show(
                    childFragmentManager,
                    "Statistics"
                )
            }

            // Closes the confirm panel without betting.
            R.id.close -> {
                binding.confirmLayout.root.visibility = View.GONE
            }

            // Gear changes stay inside 0..13; at a limit the tap does nothing.
            R.id.plus -> if (plusminuspostion < betGears.size - 1) {
                plusminuspostion++
                updateControls(false)
            }

            R.id.lower -> if (plusminuspostion != 0) {
                plusminuspostion--
                updateControls(false)
            }

            // Each toggle flips its own flag, then applySelection turns the four flags into a
            // selection.
            R.id.b -> {
                if (binding.b.isSelected)
                    binding.b.isSelected = false
                else
                    binding.b.isSelected = true

                applySelection(this)
            }

            R.id.s -> {
                if (binding.s.isSelected)
                    binding.s.isSelected = false
                else
                    binding.s.isSelected = true

                applySelection(this)
            }

            R.id.o -> {
                if (binding.o.isSelected)
                    binding.o.isSelected = false
                else
                    binding.o.isSelected = true

                applySelection(this)
            }

            R.id.e -> {
                if (binding.e.isSelected)
                    binding.e.isSelected = false
                else
                    binding.e.isSelected = true

                applySelection(this)
            }
        }
    }

    /**
     * Creates and attaches the round-node listener. onChildAdded handles the first delivery of
     * each child, so opening the dialog mid-round restores the right phase. onChildChanged handles
     * later updates and the countdown. Scalar children are copied into fields, and status drives
     * the phase change using whatever values are stored so far.
     */
    fun onGameSetListener() {
        luckyGameOnChildEventListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                if (dataSnapshot.exists()) {
                    if (dataSnapshot.key != null) {
                        when (dataSnapshot.key) {
                            "status" -> {
                                // status must be a string; a missing value throws through !!.
                                currentStatus = dataSnapshot.getValue(String::class.java)!!
                                if ("open" == currentStatus) {
                                    // Same contest as the stored bet: the stored base, gear and
                                    // selection are restored and betting is locked, so the user
                                    // sees the bet already placed.
                                    if (prefsHelper.contenstID == currentContestID) {
                                        initialBetDiamond = prefsHelper.initialBetting
                                        plusminuspostion = prefsHelper.getplusminsPosition()
                                        if (bigEvenNumbers.size > 0) bigEvenNumbers.clear()
                                        bigEvenNumbers.addAll(prefsHelper.luckyGameSelectNumber)
                                        if (adapter.selectedNumbers.size > 0) adapter.selectedNumbers.clear()
                                        adapter.selectedNumbers.addAll(bigEvenNumbers)
                                        adapter.setBettingState(false, 2)
                                        adapter.notifyDataSetChanged()
                                        isDisabled = true
                                        isCurrentGameBet = true
                                        refreshBetSelection()
                                        updateControls(true)
                                    } else {
                                        // New round for this user: gear 10 (0.30), base equal to
                                        // the wallet, betting unlocked.
                                        plusminuspostion = 10
                                        currentStatusValue = 1
                                        initialBetDiamond = prefsHelper.userWallet.toLong()
                                        isDisabled = false
                                        isCurrentGameBet = false
                                        binding.luckyEndViews.visibility = View.GONE
                                        updateControls(true)
                                    }

                                    // Drops the result listener from the previous contest's node
                                    // so it does not fire for an old round.
                                    if (luckyGameResultOnChildEventListener != null && previousContestID !== "") {
                                        gameResultDatabaseReference.child(previousContestID)
                                            .removeEventListener(luckyGameResultOnChildEventListener!!)
                                    }
                                } else if ("drawing" == currentStatus) {

                                    // Drawing on first delivery: a stored bet for this contest is
                                    // restored without unlocking anything, then betting is locked
                                    // in every case.
                                    if (prefsHelper.contenstID == currentContestID) {
                                        initialBetDiamond = prefsHelper.initialBetting
                                        plusminuspostion = prefsHelper.getplusminsPosition()
                                        if (bigEvenNumbers.size > 0) bigEvenNumbers.clear()
                                        bigEvenNumbers.addAll(prefsHelper.luckyGameSelectNumber)
                                        if (adapter.selectedNumbers.size > 0) adapter.selectedNumbers.clear()
                                        adapter.selectedNumbers.addAll(bigEvenNumbers)
                                        isCurrentGameBet = true

                                    }
                                    currentStatusValue = 2
                                    isDisabled = true
                                    // Attaches the result listener under this contest's node. It
                                    // detaches itself once it reads this user's entry; otherwise
                                    // onDestroy removes it.
                                    if (luckyGameResultOnChildEventListener != null) {
                                        gameResultDatabaseReference.child(currentContestID)
                                            .addChildEventListener(luckyGameResultOnChildEventListener!!)
                                    }
                                    // Reward type from the winning number: up to 13 gives S and
                                    // above gives B, then O for odd or E for even. For example, 13
                                    // gives S/O and 14 gives B/E.
                                    val type = StringBuilder()
                                    if (currentWinning <= 13) {
                                        type.append("S")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    } else {
                                        type.append("B")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    }
                                    currentRewardType = type.toString()
                                    // A fresh LuckGameInfo carries the three slot digits, which go
                                    // to the wheels and to the adapter's winning numbers.
                                    luckGameInfo = LuckGameInfo()

                                    luckGameInfo.betTotalEnergy = 15879
                                    luckGameInfo.betUsers = 50
                                    luckGameInfo.energyConsume = 20L
                                    luckGameInfo.gameNo = currentContestID
                                    luckGameInfo.guests = "SampleApp"
                                    luckGameInfo.giftId = 1L

                                    luckGameInfo.rewardNumbers = ArrayList()
                                    luckGameInfo.rewardNumbers.add(currentSlot1)
                                    luckGameInfo.rewardNumbers.add(currentSlot2)
                                    luckGameInfo.rewardNumbers.add(currentSlot3)
                                    luckGameInfo.rewardNumberType = currentRewardType
                                    luckGameInfo.winnerCount = currentWinningUserCount
                                    luckGameInfo.winTotalEnergy = currentWinningTotalEnergy


                                    adapter.setWinningNumbers(luckGameInfo.rewardNumbers)
                                    refreshBetSelection()
                                    // The balance label is only rewritten when this user bet in
                                    // the contest.
                                    updateControls(isCurrentGameBet)
                                    adapter.setBettingState(false, 2)
                                    adapter.notifyDataSetChanged()
                                    showLuckyResult(luckGameInfo)
                                } else if ("result" == currentStatus) {

                                    // On first delivery, result always shows the end view with
                                    // mode 2, without checking for a bet.
                                    isDisabled = true
                                    currentStatusValue = 3
                                    val type = StringBuilder()

                                    if (currentWinning <= 13) {
                                        type.append("S")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    } else {
                                        type.append("B")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    }
                                    currentRewardType = type.toString()
                                    luckGameInfo = LuckGameInfo()
                                    luckGameInfo.betTotalEnergy = 15879
                                    luckGameInfo.betUsers = 50
                                    luckGameInfo.energyConsume = 20L
                                    luckGameInfo.gameNo = currentContestID
                                    luckGameInfo.guests = "Jordan"
                                    luckGameInfo.giftId = 1L

                                    luckGameInfo.rewardNumbers = ArrayList()
                                    luckGameInfo.rewardNumbers.add(currentSlot1)
                                    luckGameInfo.rewardNumbers.add(currentSlot2)
                                    luckGameInfo.rewardNumbers.add(currentSlot3)

                                    luckGameInfo.rewardNumberType = currentRewardType
                                    luckGameInfo.winnerCount = currentWinningUserCount
                                    luckGameInfo.winTotalEnergy = currentWinningTotalEnergy
                                    binding.prompts.visibility = View.GONE

                                    updateLayoutForStatus()
                                    binding.luckyEndViews.showResult(
                                        luckGameInfo,
                                        2,
                                        "",
                                        100,
                                        10
                                    )
                                }
                            }

                            "contestid" -> {
                                // Both fields move together on first delivery, so a later open
                                // detaches from this contest.
                                currentContestID = dataSnapshot.getValue(String::class.java)!!
                                previousContestID = currentContestID
                            }

                            "totalenergy" -> currentTotalEnergy =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "slot1" -> {
                                currentSlot1 = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "slot2" -> {
                                currentSlot2 = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "slot3" -> {
                                currentSlot3 = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "winning" -> {
                                currentWinning = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "usercount" -> {
                                currentUserCount = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "winner_count" -> {
                                currentWinningUserCount = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }

                            "winner_totalenergy" -> {
                                currentWinningTotalEnergy = dataSnapshot.getValue(Int::class.javaObjectType)!!
                            }
                        }
                    }
                }
            }

            // Live updates: a change to status moves the phase, and a change to left redraws the
            // countdown.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
                if (dataSnapshot.value != null) {
                    if (dataSnapshot.key != null) {
                        when (dataSnapshot.key) {
                            "status" -> {
                                currentStatus = dataSnapshot.getValue(String::class.java)!!
                                if ("open" == currentStatus) {

                                    // New round: gear, base and own winnings are reset, and the
                                    // result listener is detached from the last contest before
                                    // that contest ID is replaced.
                                    plusminuspostion = 10
                                    initialBetDiamond = prefsHelper.userWallet.toLong()
                                    currentOwnWinEnergy = 0

                                    if (luckyGameResultOnChildEventListener != null) {
                                        gameResultDatabaseReference.child(previousContestID)
                                            .removeEventListener(luckyGameResultOnChildEventListener!!)
                                    }
                                    previousContestID = currentContestID
                                    isDisabled = false
                                    isCurrentGameBet = false
                                    currentStatusValue = 1
                                    // resetGame redraws using the values set just above.
                                    // bigEvenNumbers is then rebuilt as the evens 14..26, because
                                    // earlier phases may have reused it, and the adapter is put
                                    // back into betting mode.
                                    resetGame()
                                    bigEvenNumbers.clear()
                                    bigEvenNumbers.addAll((14..27).filter { it % 2 == 0 })
                                    if (adapter.selectedNumbers.size > 0) adapter.selectedNumbers.clear()
                                    adapter.setBettingState(true, 1)
                                    adapter.setWinningNumbers(null)
                                    adapter.notifyDataSetChanged()

                                } else if ("drawing" == currentStatus) {
                                    // Drawing update: betting is locked and the result listener is
                                    // attached under the current contest.
                                    currentStatusValue = 2
                                    isDisabled = true
                                    if (luckyGameResultOnChildEventListener != null) {
                                        gameResultDatabaseReference.child(currentContestID)
                                            .addChildEventListener(luckyGameResultOnChildEventListener!!)
                                    }
                                    val type = StringBuilder()
                                    if (currentWinning <= 13) {
                                        type.append("S")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    } else {
                                        type.append("B")
                                        type.append("/")
                                        if (currentWinning % 2 != 0) {
                                            type.append("O")
                                        } else {
                                            type.append("E")
                                        }
                                    }
                                    currentRewardType = type.toString()
                                    luckGameInfo = LuckGameInfo()
                                    luckGameInfo.betTotalEnergy = 15879
                                    luckGameInfo.betUsers = 50
                                    luckGameInfo.energyConsume = 20L
                                    luckGameInfo.gameNo = currentContestID
                                    luckGameInfo.guests = "SampleApp"
                                    luckGameInfo.giftId = 1L
                                    luckGameInfo.rewardNumbers = ArrayList()
                                    luckGameInfo.rewardNumbers.add(currentSlot1)
                                    luckGameInfo.rewardNumbers.add(currentSlot2)
                                    luckGameInfo.rewardNumbers.add(currentSlot3)
                                    luckGameInfo.rewardNumberType = currentRewardType
                                    luckGameInfo.winTotalEnergy = currentWinningTotalEnergy
                                    luckGameInfo.winnerCount = currentWinningUserCount

                                    adapter.setWinningNumbers(luckGameInfo.rewardNumbers)
                                    updateControls(isCurrentGameBet)

                                    // Without a bet, the selection and bigEvenNumbers are emptied
                                    // and the dialog is redrawn, so nothing looks chosen during
                                    // the draw.
                                    if (!isCurrentGameBet) {
                                        if (bigEvenNumbers.size > 0) bigEvenNumbers.clear()
                                        if (adapter.selectedNumbers.size > 0) adapter.selectedNumbers.clear()
                                        resetGame()
                                    }
                                    adapter.setBettingState(false, 2)
                                    adapter.notifyDataSetChanged()
                                    showLuckyResult(luckGameInfo)
                                } else if ("result" == currentStatus) {
                                    // Result update: the selection is replaced by the single
                                    // winning number so the list marks it. Winning numbers come
                                    // from the LuckGameInfo that the drawing phase built, so that
                                    // phase must have run first.
                                    isDisabled = true
                                    currentStatusValue = 3
                                    binding.prompts.visibility = View.GONE

                                    if (bigEvenNumbers.size > 0) {
                                        bigEvenNumbers.clear()
                                    }
                                    bigEvenNumbers.add(currentWinning)

                                    if (adapter.selectedNumbers.size > 0) {
                                        adapter.selectedNumbers.clear()
                                    }

                                    adapter.selectedNumbers.addAll(bigEvenNumbers)
                                    adapter.setWinningNumbers(luckGameInfo.rewardNumbers)
                                    adapter.setBettingState(false, 3)
                                    adapter.notifyDataSetChanged()
                                    updateLayoutForStatus()

                                    // The end-view mode follows the outcome: 1 with own winnings,
                                    // 0 when the user bet without winning and others won, 4 when
                                    // nobody won, and 2 when the user did not bet.
                                    if (isCurrentGameBet) {
                                        if (currentOwnWinEnergy != 0) {
                                            luckGameInfo.winTotalEnergy = currentWinningTotalEnergy
                                            luckGameInfo.winnerCount = currentWinningUserCount
                                            luckGameInfo.rewardRechargeEnergy = currentOwnWinEnergy
                                            binding.luckyEndViews.showResult(
                                                luckGameInfo,
                                                1,
                                                "",
                                                100,
                                                10
                                            )
                                            luckyNumberGameListener?.onLuckyWinUpdateListener(
                                                luckGameInfo
                                            )

                                            // Winnings are added to the stored wallet locally, for
                                            // example 9775 + 450 = 10225. The wallet is narrowed
                                            // to Int first.
                                            val currentWallet =
                                                prefsHelper.userWallet.toInt()
                                            val newWallet = currentWallet + currentOwnWinEnergy
                                            prefsHelper.setUserWall(newWallet)
                                            binding.balance.text = "${prefsHelper.userWallet}"
                                        } else {

                                            luckGameInfo.winTotalEnergy = currentWinningTotalEnergy
                                            luckGameInfo.winnerCount = currentWinningUserCount

                                            if (currentWinningUserCount != 0) {
                                                binding.luckyEndViews.showResult(
                                                    luckGameInfo,
                                                    0,
                                                    "",
                                                    100,
                                                    10
                                                )
                                            } else {
                                                binding.luckyEndViews.showResult(
                                                    luckGameInfo,
                                                    4,
                                                    "",
                                                    100,
                                                    10
                                                )
                                            }
                                        }
                                    } else {
                                        luckGameInfo.winTotalEnergy = currentWinningTotalEnergy
                                        luckGameInfo.winnerCount = currentWinningUserCount
                                        binding.luckyEndViews.showResult(
                                            luckGameInfo,
                                            2,
                                            "",
                                            100,
                                            10
                                        )
                                    }
                                }
                            }

                            "contestid" -> currentContestID =
                                dataSnapshot.getValue(String::class.java)!!

                            "totalenergy" -> currentTotalEnergy =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "slot1" -> currentSlot1 =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "slot2" -> currentSlot2 =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "slot3" -> currentSlot3 =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "winning" -> currentWinning =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "usercount" -> currentUserCount =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "winner_count" -> currentWinningUserCount =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "winner_totalenergy" -> currentWinningTotalEnergy =
                                dataSnapshot.getValue(Int::class.javaObjectType)!!

                            "left" -> {
                                // left is read as a Long countdown. In open it is shown as seconds
                                // (type 1), in drawing as the drawing text (type 2), and during
                                // result nothing is shown.
                                if ("open" == currentStatus) {
                                    updatePrompt(
                                        "SampleApp",
                                        1,
                                        currentTotalEnergy,
                                        dataSnapshot.getValue(Long::class.javaObjectType)!!,
                                        currentUserCount,
                                        1
                                    )
                                } else if ("drawing" == currentStatus) {
                                    updatePrompt(
                                        "SampleApp",
                                        1,
                                        currentTotalEnergy,
                                        dataSnapshot.getValue(Long::class.javaObjectType)!!,
                                        currentUserCount,
                                        2
                                    )
                                } else if ("result" == currentStatus) {
                                }
                            }
                        }
                    }
                }

            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        }
        databaseReference.addChildEventListener(luckyGameOnChildEventListener!!)
    }

    /**
     * Writes the prompt for types 1 and 2 only; other types leave it untouched. user 0 drops the
     * people and diamond counts. For example, type 1 with left 12, user 3 and money 500 gives "12s
     * (3[people]  / 500 [diamond] )" before the tags become icons. The drawing text with users
     * also hides an open confirm panel, because betting has closed.
     */
    fun updatePrompt(
        anchorname: String,
        count: Int,
        money: Int,
        left: Long,
        user: Int,
        type: Int
    ) {
        if (type >= 1 && type <= 2) {
            binding.prompts.visibility = View.VISIBLE
            val contentStr: String
            if (type != 1) {
                if (user == 0) {
                    contentStr = getString(R.string.drawing_dot)
                } else {
                    val root: View =
                        binding.confirmLayout.getRoot()
                    if (root.visibility == View.VISIBLE) {
                        root.visibility = View.GONE
                    }
                    contentStr = getString(R.string.drawing_dot) + "($user[people]  / $money [diamond] )"
                }
            } else {
                contentStr =
                    if (user == 0) left.toString() + "s"
                    else left.toString() + "s ($user[people]  / $money [diamond] )"
            }
            val spannableString = SpannableString(contentStr)
            addIconSpan(spannableString, contentStr, "[diamond]", R.drawable.ic_diamond, 14f)
            addIconSpan(spannableString, contentStr, "[people]", R.mipmap.all_lucky28_icon_user, 13f)
            binding.prompts.text = spannableString
        }
    }

    /**
     * Replaces the first occurrence of textTag with the drawable, scaled to size sp tall with its
     * width kept in proportion. For example, a 40x32 drawable at 42px height becomes 52x42
     * (40*42/32 = 52.5, truncated). If the tag is missing, the text is left unchanged.
     */
    fun addIconSpan(
        stringBuilder: SpannableString,
        rawStr: String,
        textTag: String,
        icon: Int,
        size: Float
    ) {
        val iconIndex = rawStr.indexOf(textTag)
        if (iconIndex != -1) {
            val drawable = Utils.getApp().resources.getDrawable(icon)
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val newHeight =
                AutoSizeUtils.sp2px(Utils.getApp(), size)
            val newWidth = (width * 1.0 * (newHeight * 1.0 / (height * 1.0))).toInt()
            drawable.setBounds(0, 0, newWidth, newHeight)
            val span = CenterImageSpan(
                drawable, ImageSpan.ALIGN_BASELINE
            )
            stringBuilder.setSpan(
                span,
                iconIndex,
                iconIndex + textTag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    /**
     * True when the selection holds exactly the expected numbers in any order: sizes must match,
     * then every selected value must appear in expected. For example, [27, 15] against [15, 27] is
     * true, and an empty selection against an empty list is true.
     */
    fun matchesSelection(expected: List<Int>): Boolean {
        if (expected.size != adapter.selectedNumbers.size) return false
        val remaining = ArrayList(adapter.selectedNumbers)
        remaining.removeAll(expected)
        return remaining.isEmpty()
    }


    /**
     * Sums the per-number cost of the current selection; an empty selection gives 0.
     */
    fun calculateTotalEnergy(): Long {
        var total = 0L
        for (selected in adapter.selectedNumbers) {
            val durationCost = calculateBetAmount(selected)
            total += durationCost.toLong()
        }

        return total
    }

    /**
     * Cost of one number at the current gear is floor(initialBetDiamond × betGears[gear] ÷
     * oddDouble[number]). For example, base 10000 at gear 10 (0.30) gives floor(3000 / 13.3) = 225
     * for number 13 and floor(3000 / 1000) = 3 for number 0. Gear 0 gives 0 for every number. A
     * number outside 0..27 throws inside the try and yields 0.
     */
    fun calculateBetAmount(position: Int): Int {
        val durationCost: Int
        try {
            // Clamps the gear and writes the clamped value back to the field.
            if (this.plusminuspostion > betGears.size - 1) {
                this.plusminuspostion = betGears.size - 1
            }
            val decimal = betGears[plusminuspostion]
            val betTotal = initialBetDiamond * decimal
            durationCost = Math.floor(betTotal / oddDouble[position]).toInt()
        } catch (e: Exception) {
            Log.e("Check_Select", "Exe ${e}")
            return 0
        }
        return durationCost
    }

    /**
     * Builds one sorted map per selected number, with keys energy and number, in the shape betAPI
     * reads.
     */
    fun buildBetList(): ArrayList<TreeMap<String, Int>> {
        val betList = ArrayList<TreeMap<String, Int>>()
        for (selected in adapter.selectedNumbers) {
            val selectedMap = TreeMap<String, Int>()
            selectedMap["number"] = selected
            val durationCost = calculateBetAmount(selected)
            selectedMap["energy"] = durationCost
            betList.add(selectedMap)
        }
        return betList
    }

    /**
     * Builds the listener for one contest's result node without attaching it; drawing attaches it
     * under currentContestID. Each child is keyed by a user uid, and only this user's child is
     * acted on.
     */
    fun setLuckyGameResultOnChildEventListener1() {
        luckyGameResultOnChildEventListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // Check if the snapshot's key matches the user's login ID
                if (dataSnapshot.key != null &&
                    (prefsHelper.userUid == dataSnapshot.key)
                ) {
                    val luckyResultEntity = dataSnapshot.getValue(
                        LuckyResultEntity::class.java
                    )
                    try {
                        // totalwon must be a plain decimal such as -3 or 12.6. It is rounded half
                        // up (12.6 → 13), and anything else counts as 0.
                        val totalWon: String? = luckyResultEntity?.totalwon
                        val str =
                            if (totalWon != null && totalWon.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                                val result =
                                    java.lang.Double.valueOf(totalWon)
                                Math.round(result).toInt().toString()
                            } else {
                                "0"
                            }
                        currentOwnWinEnergy =
                            str.toInt()
                    } catch (_: NumberFormatException) {
                    }
                    try {
                        // The tip goes to the host once per round, only for this room and only
                        // when room_share is not "0". MESSAGE_SENT blocks repeats until
                        // fadeLuckyImages(false) clears it. A null entity or room_id throws here
                        // and is reported to Crashlytics by the catch below.
                        if (luckyResultEntity!!.room_id != null
                            && roomId == luckyResultEntity.room_id
                            && luckyNumberGameListener != null
                            && "0" != luckyResultEntity.room_share
                            && !Constant.MESSAGE_SENT
                        ) {
                            luckyNumberGameListener?.onTipsUpdateListener(luckyResultEntity)
                            Constant.MESSAGE_SENT = true
                        }
                        // Only winnings above the stake stored by betAPI are posted to the global
                        // winners node, 7 seconds later on the main thread. room_id must parse as
                        // a Long.
                        if (currentOwnWinEnergy > prefsHelper.luckyBetted) {
                            val luckyCoinDetailsEntity = GlobalWinLuckyNumEntity(
                                prefsHelper.userId.toLong(),
                                prefsHelper.userName,
                                currentOwnWinEnergy.toLong(),
                                luckyResultEntity.room_id.toLong(),
                                luckyResultEntity.room_id.toLong(),
                                "",
                                luckyResultEntity.room_id.toLong(), 0, true, true
                            )
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                insertRealtimeLuckyCoinFirebase(
                                    luckyCoinDetailsEntity
                                )
                            }, 7000)
                        }
                    } catch (e: Exception) {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.recordException(e)
                    }
                    // Detaches after handling this user's entry, so later writes for the same
                    // contest are ignored.
                    gameResultDatabaseReference.child(currentContestID)
                        .removeEventListener(luckyGameResultOnChildEventListener!!)
                }
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}
            override fun onChildMoved(
                dataSnapshot: DataSnapshot, s: String?
            ) {
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        }
    }

    /**
     * Sends the bet. doInBackground only enqueues the Retrofit call and returns null at once; the
     * response is handled later in the callback.
     */
    inner class LuckyGameAsync(
        val roomId: String,
        val user_id: String,
        val `object`: String,
        val contestid: String
    ) : AsyncTask<String?, String?, String?>() {
        override fun doInBackground(vararg params: String?): String? {
            val apiService = ApiClient.getClient().create(ApiInterface::class.java)
            val call = apiService.luckyGameBetting(Constant.BEARER + prefsHelper.userToken, user_id, `object`, contestid, roomId)
            call.enqueue(object : Callback<BettingSuccessModel?> {
                override fun onResponse(
                    call: Call<BettingSuccessModel?>, response: Response<BettingSuccessModel?>
                ) {
                    val responseString = response.body()
                    // On success, the new wallet and the stake details are saved so the round
                    // listener can restore this bet if the dialog is reopened in the same contest.
                    // The confirm panel closes with its buttons re-enabled, and betting locks. A
                    // false status hides the panel and shows the server message. A network failure
                    // only logs, leaving the panel as it was.
                    if (response.isSuccessful() && responseString != null) {
                        if (responseString.status) {
                            try {
                                if (responseString.status) {
                                    prefsHelper.setUserWall(responseString.new_points)
                                    prefsHelper.initialBetting = initialBetDiamond
                                    prefsHelper.setplusminsPosition(plusminuspostion)
                                    prefsHelper.contenstID = currentContestID
                                    prefsHelper.saveLuckyGameSelectNumber(adapter.selectedNumbers)
                                    val confirmLayout: DialogLuckNumbercOnfirmBinding = binding.confirmLayout
                                    confirmLayout.getRoot().setVisibility(View.GONE)
                                    confirmLayout.confirm.setEnabled(true)
                                    confirmLayout.close.setEnabled(true)
                                    isDisabled = true
                                    isCurrentGameBet = true
                                    refreshBetSelection()
                                    updateControls(true)
                                    adapter.setBettingState(false, 2)
                                    adapter.notifyDataSetChanged()
                                }
                            } catch (ignored: Exception) {
                                Log.e("Check_Jordan", "")
                            }
                        } else {
                            binding.confirmLayout.getRoot().setVisibility(View.GONE)
                            Toast.makeText(
                                activity, "Something Went Wrong..! " + responseString.message
                                , Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<BettingSuccessModel?>, t: Throwable) {
                    Log.e("LuckyGameBetting Error", t.message ?: "")
                }
            })
            return null
        }
    }


    /**
     * Records the stake for the later win check, then flattens the list into one map of number to
     * energy wrapped as {uid: [map]} in JSON. For example, [{number=3, energy=100}, {number=5,
     * energy=40}] becomes {"<uid>":[{"3":100,"5":40}]}. A repeated number keeps its last energy,
     * and a missing number key throws.
     */
    fun betAPI(contestid: String?, list: List<Map<String, Int>>, initialBetting: Long) {
        prefsHelper.setLuckyBetted(initialBetting)
        val map = HashMap<String, Int?>()
        for (i in list.indices) {
            val mapVar = list[i]
            map[mapVar["number"]!!.toString()] = mapVar["energy"]
        }

        val arrayList: MutableList<HashMap<String, Int?>> = ArrayList()
        arrayList.add(map)
        val hashMap = HashMap<String, Any>()
        hashMap[prefsHelper.userUid] = arrayList // uid user id
        val jsonString = JSON.toJSONString(hashMap)
        LuckyGameAsync(
            roomId, prefsHelper.userUid, jsonString, currentContestID
        ).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls(0)
        )
    }

    /**
     * Host callbacks: dismissal from onDestroy, the user's own win from the result phase, and the
     * once-per-round tip from the result listener.
     */
    interface LuckyNumberGameListener {
        fun onLuckyDismiss()
        fun onLuckyWinUpdateListener(luckGameInfo: LuckGameInfo)
        fun onTipsUpdateListener(luckyResultEntity: LuckyResultEntity?)
    }

    /**
     * Writes the entity under a fresh push key through updateChildren; if no key is produced,
     * nothing is written. Only success is logged.
     */
    fun insertRealtimeLuckyCoinFirebase(giftCoinEntity: GlobalWinLuckyNumEntity) {

        val commonMethods = CommonMethods()
        val databaseReference: DatabaseReference = commonMethods.firebaseDatabaseReference(
            Constant.LIVE_LUCKYCOIN_DETAILS, Constant.LIVE_GLOBALGAMEWIN_TABLE
        )

        val pushId = databaseReference.push().key
        val objectHashMap = HashMap<String?, GlobalWinLuckyNumEntity>()
        objectHashMap[pushId] = giftCoinEntity

        if (pushId != null) {
            databaseReference.updateChildren(objectHashMap as Map<String, Any>)
                .addOnCompleteListener { task: Task<Void> ->
                    if (task.isSuccessful()) {
                        Log.e("TAG", "LuckyCoin Detail Insert Message Successfully")
                    }
                }
        }
    }

}
