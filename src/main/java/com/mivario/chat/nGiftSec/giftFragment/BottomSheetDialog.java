/*
 * onCreateView builds the sheet from what the constructor stored: a pager of gift grids, a row of
 * counts, a row of seated users when seats holds any, and a picker of two hosts when pkUserModel
 * is set. The three inner adapters and send() share the selection fields: each tap writes
 * selectedGift, selectedCount or chosenUsers and rebinds its list to move the highlight. send()
 * reads that state, resolves receivers() and passes everything to giftAniListner before rereading
 * the wallet. Built with the no-argument constructor, the sheet has no categories and no listener,
 * so no gift can be picked and Send only shows a toast.
 */
package com.mivario.chat.nGiftSec.giftFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.databinding.AdapterTotalCoinBinding;
import com.mivario.chat.databinding.FragmentBottomSheetBinding;
import com.mivario.chat.databinding.GiftdataAdapterBinding;
import com.mivario.chat.databinding.ItemPartyUserMemberListLayoutBinding;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift sheet of the chat, call, live and party screens. It shows the app's gift categories as
 * tabs with a grid of gifts each; the user picks a gift, a count and, in a party room, the seated
 * receivers (in a PK battle, one of the two hosts), and Send hands the choice to the GiftAniListner,
 * which checks the wallet and sends it. Closing the sheet is reported to onCancelListenerDialog.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Called from onDismiss with true on every dismissal; only the live and party constructors set
     * a listener, so otherwise nothing is told.
     */
    public interface onCancelListenerDialog {
        void onCancelGiftDialog(Boolean isCancel);
    }

    /**
     * The counts the user can send at once.
     */
    static final String[] COUNTS = {"1", "11", "33", "77"};

    /**
     * Null with the no-argument constructor, in which case send() skips the hand-off and only
     * refreshes the wallet.
     */
    private GiftAniListner giftAniListner;
    private onCancelListenerDialog cancelListener;
    /**
     * Starts empty, so a null category list gives a pager with no pages and no tabs.
     */
    private List<GiftResult> giftResults = new ArrayList<>();
    /**
     * When false the whole send row is GONE, so send() cannot be reached from the sheet.
     */
    private boolean canSend;
    /**
     * Only hides the count row; selectedCount keeps its first value, so with counts off every send
     * carries "1".
     */
    private boolean countEnabled = true;
    /**
     * Non-null turns on the host picker and makes receivers() return one host, unless seat users
     * are chosen.
     */
    private PKUserModel pkUserModel;
    /**
     * Keys are read through toSeat, so Integer, Long and String seat numbers all sort the same
     * way.
     */
    private Map<Object, PartyModel> seats;

    private FragmentBottomSheetBinding binding;
    /**
     * Compared by reference in the grid, so it stays highlighted only while the page holds that
     * same Gift object.
     */
    private Gift selectedGift;
    private String selectedCount = COUNTS[0];
    /**
     * false means the own host; choosePk(false) runs when the picker is set up, so the own host is
     * chosen by default.
     */
    private boolean pkRemoteSelected;
    private final List<PartyModel> seatUsers = new ArrayList<>();
    /**
     * Holds the same objects as seatUsers; the switch replaces it with all of them or none, and a
     * tap on a seat toggles one.
     */
    private final List<PartyModel> chosenUsers = new ArrayList<>();

    public BottomSheetDialog() {
    }

    /**
     * One receiver (the chat partner, the call partner, the host).
     */
    public BottomSheetDialog(GiftAniListner giftAniListner, ArrayList<GiftResult> giftResults,
                             LuckyCoinListner luckyCoinListner, boolean canSend) {
        this.giftAniListner = giftAniListner;
        this.canSend = canSend;
        // A null list keeps the empty default above.
        if (giftResults != null) {
            // the pages are the categories loaded when the sheet opens: the caller's list may still
            // fill from its gift request, which would change the pager's count behind its back
            this.giftResults = new ArrayList<>(giftResults);
        }
    }

    /**
     * A live room or call; during a PK battle pkUserModel names both hosts and the user picks one.
     */
    public BottomSheetDialog(GiftAniListner giftAniListner, ArrayList<GiftResult> giftResults,
                             LuckyCoinListner luckyCoinListner, boolean canSend, PKUserModel pkUserModel,
                             boolean countEnabled, onCancelListenerDialog cancelListener) {
        this(giftAniListner, giftResults, luckyCoinListner, canSend);
        this.pkUserModel = pkUserModel;
        this.countEnabled = countEnabled;
        this.cancelListener = cancelListener;
    }

    /**
     * A party room: seats maps seat numbers to the users on them (the sender's own seat left out);
     * with no seat chosen the gift goes to the room's owner, ownerId.
     */
    public BottomSheetDialog(GiftAniListner giftAniListner, ArrayList<GiftResult> giftResults,
                             LuckyCoinListner luckyCoinListner, HashMap<Object, PartyModel> seats, String ownerId,
                             boolean canSend, onCancelListenerDialog cancelListener) {
        this(giftAniListner, giftResults, luckyCoinListner, canSend);
        this.seats = seats;
        this.cancelListener = cancelListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before anything else, since showWallet and every setUp step write
        // into it.
        binding = FragmentBottomSheetBinding.inflate(inflater, container, false);
        showWallet();
        binding.intoTabLayout.setVisibility(View.GONE);
        // countDownTv starts hidden; send() writes the count into it and hands it to the listener
        // as its view.
        binding.countDownTv.setVisibility(View.GONE);
        binding.sendLl.setVisibility(canSend ? View.VISIBLE : View.GONE);
        binding.sendTv.setOnClickListener(v -> send());
        setUpPages();
        setUpCounts();
        setUpSeats();
        setUpPk();
        return binding.getRoot();
    }

    private void setUpPages() {
        // Each page is a new four-column RecyclerView grid that the pager adds and removes itself;
        // isViewFromObject can test identity because instantiateItem returns the view it added.
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return giftResults.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView grid = new RecyclerView(container.getContext());
                grid.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
                List<Gift> gifts = giftResults.get(position).getGifts();
                // A category with a null gift list shows an empty page rather than failing in
                // getItemCount.
                grid.setAdapter(new GiftGridAdapter(gifts == null ? new ArrayList<>() : gifts));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The category name becomes the tab text once setupWithViewPager below reads the
                // titles.
                return giftResults.get(position).getName();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    private void setUpCounts() {
        binding.rlCoins.setVisibility(countEnabled ? View.VISIBLE : View.GONE);
        binding.rvTotalCoins.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvTotalCoins.setAdapter(new CountAdapter());
    }

    private void setUpSeats() {
        // Cleared first so that a second onCreateView does not list each user twice.
        seatUsers.clear();
        if (seats != null) {
            List<Map.Entry<Object, PartyModel>> entries = new ArrayList<>(seats.entrySet());
            // Sorting by parsed number puts seat 2 before seat 10, where a text sort would not;
            // non-numeric keys count as 0 and sort ahead of seat 1, e.g. keys 10, 2, x sort as x,
            // 2, 10.
            entries.sort((a, b) -> Long.compare(toSeat(a.getKey()), toSeat(b.getKey())));
            for (Map.Entry<Object, PartyModel> entry : entries) {
                // Seats that are empty or whose user has no id are left out, so they are never
                // listed or sent to.
                if (entry.getValue() != null && entry.getValue().user_id != null) {
                    seatUsers.add(entry.getValue());
                }
            }
        }
        // With no one seated the row is hidden and the switch is never wired, so chosenUsers stays
        // empty and receivers() falls through.
        if (seatUsers.isEmpty()) {
            binding.giftGroupLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.giftGroupLayout.getRoot().setVisibility(View.VISIBLE);
        SeatAdapter seatAdapter = new SeatAdapter();
        binding.giftGroupLayout.groupRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.giftGroupLayout.groupRecycler.setAdapter(seatAdapter);
        // On selects every seated user and off clears them all; the whole list is then rebound to
        // redraw the rings.
        binding.giftGroupLayout.switchBtn.setOnToggledListener((view, isOn) -> {
            chosenUsers.clear();
            if (isOn) {
                chosenUsers.addAll(seatUsers);
            }
            seatAdapter.notifyDataSetChanged();
        });
    }

    /**
     * String.valueOf makes Integer, Long and String keys parse alike: "3" gives 3, while a
     * non-numeric key, or a null key read as "null", gives 0.
     */
    private static long toSeat(Object key) {
        try {
            return Long.parseLong(String.valueOf(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setUpPk() {
        // Without a PK battle the picker is hidden and pkRemoteSelected is never read.
        if (pkUserModel == null) {
            binding.giftPKLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.giftPKLayout.getRoot().setVisibility(View.VISIBLE);
        binding.giftPKLayout.leftUserName.setText(pkUserModel.ownHostName);
        binding.giftPKLayout.rightUserName.setText(pkUserModel.remoteHostName);
        load(binding.giftPKLayout.leftUserImg, pkUserModel.ownHostImage);
        load(binding.giftPKLayout.rightUserImg, pkUserModel.remoteHostImage);
        binding.giftPKLayout.leftUserConstraint.setOnClickListener(v -> choosePk(false));
        binding.giftPKLayout.rightUserConstraint.setOnClickListener(v -> choosePk(true));
        choosePk(false);
    }

    /**
     * Both sides are set on every call, so exactly one host is selected and drawn at full alpha
     * while the other is dimmed to half.
     */
    private void choosePk(boolean remote) {
        pkRemoteSelected = remote;
        binding.giftPKLayout.leftUserConstraint.setSelected(!remote);
        binding.giftPKLayout.rightUserConstraint.setSelected(remote);
        binding.giftPKLayout.leftUserConstraint.setAlpha(remote ? 0.5f : 1f);
        binding.giftPKLayout.rightUserConstraint.setAlpha(remote ? 1f : 0.5f);
    }

    /**
     * The receivers chosen in the sheet, or null where the screen's default receiver applies
     * (no seat chosen, no PK battle).
     */
    private List<PartyModel> receivers() {
        // Chosen seats win over the PK host; a copy is returned so that later taps in the sheet do
        // not change the list the listener holds.
        if (!chosenUsers.isEmpty()) {
            return new ArrayList<>(chosenUsers);
        }
        if (pkUserModel != null) {
            // A new PartyModel with only id, name and image set, built from whichever host is
            // selected.
            PartyModel model = new PartyModel();
            model.user_id = pkRemoteSelected ? pkUserModel.remoteHostID : pkUserModel.ownHostID;
            model.user_name = pkRemoteSelected ? pkUserModel.remoteHostName : pkUserModel.ownHostName;
            model.user_image = pkRemoteSelected ? pkUserModel.remoteHostImage : pkUserModel.ownHostImage;
            List<PartyModel> list = new ArrayList<>();
            list.add(model);
            return list;
        }
        // With no seats chosen and no PK battle, the caller falls back to its own receiver.
        return null;
    }

    private void send() {
        // Nothing is sent until a gift cell has been tapped; the count always has a value.
        if (selectedGift == null) {
            Toast.makeText(requireContext(), "Select a gift", Toast.LENGTH_SHORT).show();
            return;
        }
        if (giftAniListner != null) {
            // With count 11 the view reads "x11" before the listener gets it; it was set to GONE
            // in onCreateView.
            binding.countDownTv.setText("x" + selectedCount);
            giftAniListner.onSelectClick(selectedGift, selectedCount, receivers(), binding.countDownTv);
        }
        // Read again after the listener returns, so a change it made to the stored wallet during
        // the call shows at once.
        showWallet();
    }

    /**
     * The user's coins as the app keeps them; the screen that sends the gift updates them.
     */
    private void showWallet() {
        binding.availableCoinTv.setText(String.valueOf(new SessionManager(requireContext()).getUserWallet()));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is called after the dialog's own dismissal work, with true each time.
        super.onDismiss(dialog);
        if (cancelListener != null) {
            cancelListener.onCancelGiftDialog(true);
        }
    }

    private void load(android.widget.ImageView view, String url) {
        // A null or empty address skips Glide and leaves the view as it is; loading through the
        // application context ties the request to the application rather than to this fragment.
        if (url != null && !url.isEmpty()) {
            Glide.with(requireContext().getApplicationContext()).load(url).into(view);
        }
    }

    /**
     * One adapter per category page; the choice it writes into selectedGift is shared by the whole
     * sheet.
     */
    private class GiftGridAdapter extends RecyclerView.Adapter<GiftGridAdapter.Holder> {
        private final List<Gift> gifts;

        GiftGridAdapter(List<Gift> gifts) {
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GiftdataAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Gift gift = gifts.get(position);
            holder.binding.giftName.setText(gift.getGiftName());
            holder.binding.coins.setText(String.valueOf(gift.getAmount()));
            holder.binding.tvSelectedCoins.setText(String.valueOf(gift.getAmount()));
            // Reference equality: a cell is highlighted only if it holds the very object that was
            // tapped.
            boolean chosen = gift == selectedGift;
            holder.binding.rootLayout.setSelected(chosen);
            holder.binding.giftbox.setVisibility(chosen ? View.VISIBLE : View.GONE);
            holder.binding.tvSelectedCoins.setVisibility(chosen ? View.VISIBLE : View.GONE);
            load(holder.binding.giftIconImg, gift.getImage());
            // A tap records the gift, shows its name in desc and rebinds this page so the
            // highlight moves to the tapped cell.
            holder.binding.rootLayout.setOnClickListener(v -> {
                selectedGift = gift;
                binding.desc.setText(gift.getGiftName());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final GiftdataAdapterBinding binding;

            Holder(GiftdataAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private class CountAdapter extends RecyclerView.Adapter<CountAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AdapterTotalCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String count = COUNTS[position];
            holder.binding.tvTotalCoin.setText(count);
            // Compared as text with the chosen count, so exactly one of the four cells is marked.
            holder.binding.mainLayout.setSelected(count.equals(selectedCount));
            holder.binding.mainLayout.setOnClickListener(v -> {
                selectedCount = count;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return COUNTS.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            final AdapterTotalCoinBinding binding;

            Holder(AdapterTotalCoinBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Lists the sorted seated users; a ring shows around those in chosenUsers.
     */
    private class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPartyUserMemberListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PartyModel model = seatUsers.get(position);
            boolean chosen = chosenUsers.contains(model);
            holder.binding.userImgBg.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
            load(holder.binding.userImg, model.user_image);
            holder.binding.getRoot().setOnClickListener(v -> {
                // remove returns false when the user was not chosen, so one tap adds the user and
                // the next removes them.
                if (!chosenUsers.remove(model)) {
                    chosenUsers.add(model);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return seatUsers.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemPartyUserMemberListLayoutBinding binding;

            Holder(ItemPartyUserMemberListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
