/*
 * Feeds a paginated RecyclerView of user rows for three list modes, "Following", "Followers" and
 * "Friends", with a loading/retry footer row at the end. Callers push pages in with addAll,
 * bracket loads with addLoadingFooter and removeLoadingFooter, and report failures with showRetry,
 * which reaches the footer through mCallback.retryPageLoad. Each bound row reads its user from
 * getUserData in Following mode or from getUserDataFollower in the other two modes. It fills the
 * name, photo, level badge, age and follow button, and opens a live Firebase listener on
 * "UserStatus/<profileId>" that drives the presence icon. The follow button flips the model's
 * follow flag locally and calls ApiManager.getFollow. Tapping the row opens ViewProfile.
 */
package com.mivario.chat.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.followers.FollowerData;
import com.mivario.chat.response.followers.FollowersResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CombineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, Glide, ApiManager and starting ViewProfile, so it must be able to start
     * an activity.
     */
    Context context;

    /**
     * Backing rows; while a load is pending, the last element is an empty FollowerData placeholder
     * that stands for the footer row.
     */
    List<FollowerData> list;

    /**
     * Mode string compared literally against "Following", "Followers" and "Friends"; it picks
     * which user object each row reads.
     */
    String type;
    /**
     * Shared by every row: it holds whatever a status callback or row click wrote last, not the
     * state of one user.
     */
    String fStatus = "";
    /**
     * Scratch reference that each bind overwrites with the current row's status path; the holder
     * copies it into statusRef right away.
     */
    private DatabaseReference userDBRef;
    private FirebaseDatabase mFirebaseInstance;
    private CommonMethods commonMethods = new CommonMethods();
    /**
     * The only two view types getItemViewType returns, so onCreateViewHolder never reaches its
     * null default in practice.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True between addLoadingFooter and removeLoadingFooter; while it is true, getItemViewType
     * treats the last position as the footer.
     */
    private boolean isLoadingAdded = false;
    /**
     * Decides whether the footer shows its error/retry layout or only the spinner.
     */
    private boolean retryPageLoad = false;
    private PaginationAdapterCallback mCallback;
    /**
     * Last non-null message from showRetry; it is kept until another non-null message replaces it.
     */
    private String errorMsg;

    /**
     * Starts with an empty list, so rows appear only after add or addAll.
     */
    public CombineAdapter(Context context, PaginationAdapterCallback mCallback, String type) {
        this.context = context;
        this.mCallback = mCallback;
        list = new ArrayList<>();
        this.type = type;
        // Opens the Firebase database at the URL held in the fbdb string resource, not the default
        // instance.
        mFirebaseInstance = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb));

    }

    /**
     * Builds a myViewHolder from layout_combine for data rows or a LoadingVH from item_progress
     * for the footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View view = inflater.inflate(R.layout.layout_combine, parent, false);
                viewHolder = new myViewHolder(view);
                break;

            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;

        }

        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Footer rows only get their retry state and error message bound, in the else branch below.
        if (getItemViewType(position) == ITEM) {
            try {
                final myViewHolder holder1 = (myViewHolder) holder;
                // Marks the holder not recyclable, so RecyclerView will not return it to the pool
                // to be reused for another position.
                holder1.setIsRecyclable(false);

                // Followers and Friends rows read getUserDataFollower; every other mode, Following
                // included, reads getUserData for the avatar frame.
                if (type.equals("Followers") || type.equals("Friends")){
                    try {

                        // Frame setup errors, such as a null nested user, are swallowed so the
                        // rest of the row still binds.
                        commonMethods.setupFrameWithGender(list.get(position).getUserDataFollower().getLevel(),list.get(position).getUserDataFollower().getGender(),holder1.svga_frameMyAccount,holder1.img_frameMyAccount);

                    } catch (Exception e) {

                    }

                }else {
                    try {

                        commonMethods.setupFrameWithGender(list.get(position).getUserData().getLevel(),list.get(position).getUserData().getGender(),holder1.svga_frameMyAccount,holder1.img_frameMyAccount);

                    } catch (Exception e) {

                    }
                }

                    // Following rows keep their follow state in isFollow, and the button shows
                    // "Following" or "Follow" from it.
                    if (type.equals("Following")) {

                        if (list.get(position).getUserData().isFollow()) {
                            holder1.tv_addRemove.setText("Following");
                            holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                            holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));
                        } else {
                            holder1.tv_addRemove.setText("Follow");
                            holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.followunselect_bg));
                            holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.white));
                        }

                        String fulName = list.get(position).getUserData().getName();
                        holder1.tv_user_name.setText(truncateString(fulName));

                        // Appends an image-processing query that asks the image host for a copy
                        // scaled to fit 300x300 at full quality; Glide shows ff_def_image while
                        // loading and on error.
                        String img = list.get(position).getUserData().getProfileImagesDefault().getImageName() + "?x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
                        Glide.with(context).load(img)
                                .apply(RequestOptions.placeholderOf(R.drawable.ff_def_image)
                                        .error(R.drawable.ff_def_image))
                                .into(holder1.iv_user);


                        // Concatenating with "" turns the int level into text.
                        holder1.level_text.setText(list.get(position).getUserData().getLevel()+ "");
                        // Only "male" and "female" choose a badge; any other gender keeps whatever
                        // background the layout already has.
                        if (list.get(position).getUserData().getGender().equals("male")) {
                            holder1.level_bg.setBackgroundResource(getMaleLevelImage(list.get(position).getUserData().getLevel()));
                        } else if (list.get(position).getUserData().getGender().equals("female")) {
                            holder1.level_bg.setBackgroundResource(getFemaleLevelImage(list.get(position).getUserData().getLevel()));
                        }
                        // Points at this user's presence node; the listener attached further down
                        // subscribes to it.
                        userDBRef = mFirebaseInstance.getReference("UserStatus/" + list.get(position).getUserData().getProfileId());


                }
                // The click handler keeps the position captured at bind time, so it reads the row
                // that was at that index when bound.
                holder1.rl_addRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each branch flips the local follow flag first and updates the button,
                        // then sends the same getFollow(id) request whichever way the flag moved.
                        if (type.equals("Following")) {

                            if (list.get(position).getUserData().isFollow()) {
                                list.get(position).getUserData().setFollow(false);
                                holder1.tv_addRemove.setText("Follow");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.followunselect_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.white));
                                // Called with the inner user id (getId), not the profile id used
                                // for the Firebase path.
                                new ApiManager(context).getFollow(list.get(position).getUserData().getId());
                            } else {
                                list.get(position).getUserData().setFollow(true);
                                holder1.tv_addRemove.setText("Following");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));
                                new ApiManager(context).getFollow(list.get(position).getUserData().getId());
                            }

                        } else if (type.equals("Followers")) {

                            // Followers mode labels the two states "Follow Back" and "Friends"
                            // instead of "Follow" and "Following".
                            if (list.get(position).getUserDataFollower().isFollow()) {
                                list.get(position).getUserDataFollower().setFollow(false);
                                holder1.tv_addRemove.setText("Follow Back");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.followunselect_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.white));
                                new ApiManager(context).getFollow(list.get(position).getUserDataFollower().getId());
                            } else {
                                list.get(position).getUserDataFollower().setFollow(true);
                                holder1.tv_addRemove.setText("Friends");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));
                                new ApiManager(context).getFollow(list.get(position).getUserDataFollower().getId());
                            }

                        } else {
                            if (list.get(position).getUserDataFollower().isFollow()) {
                                list.get(position).getUserDataFollower().setFollow(false);
                                holder1.tv_addRemove.setText("Follow Back");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.followunselect_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.white));
                                new ApiManager(context).getFollow(list.get(position).getUserDataFollower().getId());
                            } else {
                                list.get(position).getUserDataFollower().setFollow(true);
                                holder1.tv_addRemove.setText("Friends");
                                holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                                holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));
                                new ApiManager(context).getFollow(list.get(position).getUserDataFollower().getId());
                            }
                        }
                    }
                });


                // In Followers and Friends mode the button label comes from favoriteByYouCount,
                // not from isFollow, so a later rebind can differ from what the last click showed.
                if (type.equals("Followers") || type.equals("Friends")) {

                    try {
                        // Compared as a string: exactly "0" gives "Follow Back", and any other
                        // value gives "Friends".
                        if (list.get(position).getUserDataFollower().getFavoriteByYouCount().equals("0")) {
                            holder1.tv_addRemove.setText("Follow Back");
                            holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.followunselect_bg));
                            holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.white));

                        } else {
                            holder1.tv_addRemove.setText("Friends");
                            holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                            holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));

                        }

                    } catch (Exception e) {
                        // If the count is null or the lookup throws, the row falls back to the
                        // "Friends" style.
                        holder1.tv_addRemove.setText("Friends");
                        holder1.rl_addRemove.setBackground(context.getResources().getDrawable(R.drawable.follow_bg));
                        holder1.tv_addRemove.setTextColor(context.getResources().getColor(R.color.unfollow));

                    }

                    String fulName = list.get(position).getUserDataFollower().getName();
                    holder1.tv_user_name.setText(truncateString(fulName));

                    // Same resize query and placeholder handling as the Following branch.
                    String img = list.get(position).getUserDataFollower().getProfileImagesDefault().getImageName() + "?x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";

                    Glide.with(context).load(img)
                            .apply(RequestOptions.placeholderOf(R.drawable.ff_def_image)
                                    .error(R.drawable.ff_def_image))
                            .into(holder1.iv_user);

                    holder1.level_text.setText(list.get(position).getUserDataFollower().getLevel() + "");

                    if (list.get(position).getUserDataFollower().getGender().equals("male"))
                        holder1.level_bg.setBackgroundResource(getMaleLevelImage(list.get(position).getUserDataFollower().getLevel()));
                    else if (list.get(position).getUserDataFollower().getGender().equals("female"))
                        holder1.level_bg.setBackgroundResource(getFemaleLevelImage(list.get(position).getUserDataFollower().getLevel()));
                    // Reassigns the shared userDBRef to the follower's presence path before the
                    // listener is attached.
                    userDBRef = mFirebaseInstance.getReference("UserStatus/" + list.get(position).getUserDataFollower().getProfileId());

                }

                // Opens the profile screen for this row; in an unrecognised mode id and pId stay
                // 0.
                holder1.rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int id = 0;
                        int pId = 0;
                        if (type.equals("Following")) {
                            // Copies the row's last known status into the shared fStatus field.
                            fStatus = list.get(position).getUserData().getfStatus();
                            id = list.get(position).getUserData().getId();
                            pId = list.get(position).getUserData().getProfileId();
                            Log.e("testLog", "m in Following => " + fStatus + " profileId => " + pId);
                        } else if (type.equals("Followers") || type.equals("Friends")) {
                            fStatus = list.get(position).getUserDataFollower().getfStatus();
                            id = list.get(position).getUserDataFollower().getId();
                            pId = list.get(position).getUserDataFollower().getProfileId();
                            Log.e("testLog", "m in Followers / Friends => " + fStatus + " profileId => " + pId);
                        }

                        // Slides the profile screen in from the right; the Bundle carries the
                        // transition, and the extras carry the two ids.
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(
                                context, R.anim.slide_in_right, R.anim.simple_animation);
                        context.startActivity(new Intent(context, ViewProfile.class).putExtra("id", id).putExtra("profileId", pId), options.toBundle());

                        Log.e("testLog", "m here fStatus => " + fStatus);
                    }
                });

                // Detaches the listener from this holder's earlier user first; without it the
                // holder would go on getting callbacks for the previous user and overwrite the
                // icon.
                if (holder1.statusListener != null) {
                    holder1.statusRef.removeEventListener(holder1.statusListener);
                }
                // Remembers the reference together with the listener so detach, attach and the
                // next bind can remove exactly this subscription.
                holder1.statusRef = userDBRef;
                // addValueEventListener returns the listener it was given, which is stored so it
                // can be removed later.
                holder1.statusListener = userDBRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // Uses the live adapter position, not the bind-time one, so an update that
                        // arrives after inserts or removals writes to the right element.
                        int pos = holder1.getAdapterPosition();
                        // Skips deleted nodes, holders no longer in the adapter, and positions
                        // past the end, which can happen after removeLoadingFooter or removeAll.
                        if (dataSnapshot.exists() && pos != RecyclerView.NO_POSITION && pos < list.size()) {
                            FirebaseUserModel firebaseUserModel = dataSnapshot.getValue(FirebaseUserModel.class);

                            // Writes the fresh status into the matching model object, so a later
                            // row click reads it through getfStatus.
                            if (type.equals("Following")) {
                                list.get(pos).getUserData().setfStatus(firebaseUserModel.getStatus());
                                Log.e("testLog", "updating => " + firebaseUserModel.getStatus() + " profileId => " + firebaseUserModel.getPid() + " name => " + firebaseUserModel.getName());
                            }
                            if (type.equals("Followers") || type.equals("Friends")) {
                                list.get(pos).getUserDataFollower().setfStatus(firebaseUserModel.getStatus());
                                Log.e("testLog", "updating => " + firebaseUserModel.getStatus() + " profileId => " + firebaseUserModel.getPid() + " name => " + firebaseUserModel.getName());
                            }

                            // Maps each status to an icon: Online, WatchingBroad and Party share
                            // the online icon, Live and PK the live icon, and "inBackGround" is
                            // shown and stored as "Live". Any other status leaves the icon and
                            // fStatus as they were.
                            switch (firebaseUserModel.getStatus()) {
                                case "Online":
                                case "WatchingBroad":
                                case "Party":
                                    fStatus = firebaseUserModel.getStatus();
                                    holder1.iv_online_status.setImageResource(R.drawable.status_online_symbol);
                                    break;
                                case "Live":
                                case "PK":
                                    fStatus = firebaseUserModel.getStatus();
                                    holder1.iv_online_status.setImageResource(R.drawable.status_live_symbol);
                                    break;
                                case "Busy":
                                    fStatus = firebaseUserModel.getStatus();
                                    holder1.iv_online_status.setImageResource(R.drawable.status_busy_symbol);
                                    break;
                                case "Offline":
                                    fStatus = firebaseUserModel.getStatus();
                                    holder1.iv_online_status.setImageResource(R.drawable.status_offline_symbol);
                                    break;
                                case "inBackGround":
                                    fStatus = "Live";
                                    holder1.iv_online_status.setImageResource(R.drawable.status_live_symbol);
                                    break;
                            }

                        }

                    }

                    // Cancellation, for example when read permission is denied, is ignored; the
                    // icon keeps its last state.
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

                // Age and gender badge are in their own try, so a bad date of birth leaves the age
                // text blank without undoing the rest of the bind.
                try {

                    // Starts empty, so in an unrecognised mode date[0] throws and this catch
                    // absorbs it.
                    String[] date = {};
                    if (type.equals("Following")) {
                        // The date of birth is split on '-' and read as day, month, year, in that
                        // order.
                        date = list.get(position).getUserData().getDob().split("-");

                        if (list.get(position).getUserData().getGender().equals("male")) {
                            holder1.mf_age_bg.setBackgroundResource(R.drawable.male);
                        } else if (list.get(position).getUserData().getGender().equals("female")) {
                            holder1.mf_age_bg.setBackgroundResource(R.drawable.female1);
                        }

                    } else if (type.equals("Followers") || type.equals("Friends")) {
                        date = list.get(position).getUserDataFollower().getDob().split("-");

                        if (list.get(position).getUserDataFollower().getGender().equals("male")) {
                            holder1.mf_age_bg.setBackgroundResource(R.drawable.male);
                        } else if (list.get(position).getUserDataFollower().getGender().equals("female")) {
                            holder1.mf_age_bg.setBackgroundResource(R.drawable.female1);
                        }

                    }

                    // A missing part or non-numeric text throws here, and the exception is
                    // printed, not shown.
                    int day = Integer.parseInt(date[0]);
                    int month = Integer.parseInt(date[1]);
                    int year = Integer.parseInt(date[2]);
                    // Ages of 18 or under are shown as "18": a computed 17 displays "18", and a
                    // computed 25 displays "25".
                    if (Integer.parseInt(getAge(year, month, day)) > 18) {
                        holder1.user_age.setText(getAge(year, month, day));

                    } else {
                        holder1.user_age.setText("18");

                    }

                } catch (Exception eX) {
                    eX.printStackTrace();
                }

            } catch (Exception e) {
                // binding errors are ignored
            }
        } else {
            LoadingVH loadingVH = (LoadingVH) holder;
            // The error layout is shown only while retryPageLoad is true; otherwise the footer
            // shows just its progress state.
            loadingVH.mErrorLayout.setVisibility(retryPageLoad ? View.VISIBLE : View.GONE);
            if (errorMsg != null) loadingVH.mErrorTxt.setText(errorMsg);
        }
    }

    /**
     * Returns whole years as a string; month is 1-based on input and is turned into Calendar's
     * 0-based month.
     */
    public String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // dob keeps today's time of day, and only the date fields change, so only year and
        // day-of-year matter below.
        dob.set(year, month - 1, day);
        // Year difference, less one if this year's birthday hasn't come yet by day-of-year: a
        // 30-year gap with birth on day 200 and today on day 150 gives 29.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = age;
        String ageS = ageInt.toString();
        return ageS;
    }

    /**
     * Stops the presence subscription while the row is off screen, so off-screen rows stop getting
     * status updates.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof myViewHolder) {
            myViewHolder h = (myViewHolder) holder;
            // statusRef is always set with statusListener during bind, so a non-null listener
            // means a reference to remove it from.
            if (h.statusListener != null) h.statusRef.removeEventListener(h.statusListener);
        }
    }

    /**
     * Re-subscribes a row coming back on screen; the remove before the add keeps one listener from
     * being registered twice on the same reference.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof myViewHolder) {
            myViewHolder h = (myViewHolder) holder;
            if (h.statusListener != null) {
                h.statusRef.removeEventListener(h.statusListener);
                h.statusRef.addValueEventListener(h.statusListener);
            }
        }
    }

    @Override
    public int getItemCount() {

        // The footer placeholder is a list element, so it is counted here like any row.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while isLoadingAdded is set, so a
        // real last row renders normally once the footer is removed.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Appends and announces the insertion at the new last index.
     */
    public void add(FollowerData r) {
        list.add(r);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Adds one at a time, so RecyclerView gets one insert notification per item rather than a
     * range notification.
     */
    public void addAll(List<FollowerData> mrList) {
        for (FollowerData mc : mrList) {
            add(mc);
        }
    }

    /**
     * pos must be an existing index; list.set throws IndexOutOfBoundsException otherwise.
     */
    public void updateItem(int pos, FollowerData r) {
        list.set(pos, r);
        notifyItemChanged(pos);
    }


    /**
     * Looks the object up by equals in the FollowerData list and removes and announces it only
     * when indexOf finds a match.
     */
    public void remove(FollowersResult r) {
        int position = list.indexOf(r);
        if (position > -1) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the rows without any notify call, so the RecyclerView shows the change only after the
     * caller notifies it.
     */
    public void removeAll() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    /**
     * The flag is set before add, so when the insert is bound, getItemViewType already reports the
     * new last position as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new FollowerData());
    }


    /**
     * Expects the placeholder to be the last element; on an empty list getItem(-1) throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = list.size() - 1;
        FollowerData item = getItem(position);

        // getItem on a valid index returns the stored element, and the placeholder is a non-null
        // FollowerData, so this normally removes it.
        if (item != null) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Rebinds the last position, the footer while one is present, to show or hide the retry view;
     * a null message keeps the earlier text.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(list.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Plain index access with no bounds check.
     */
    public FollowerData getItem(int position) {
        return list.get(position);
    }


    /**
     * Cuts names longer than 15 characters to their first 15 plus "...": a 20-character name
     * becomes 18 characters. A null name throws, and the bind's outer catch swallows it.
     */
    public static String truncateString(String str) {
        if (str.length() > 15) {
            return str.substring(0, 15) + "...";
        }
        return str;
    }

    /**
     * Footer holder whose retry button and error area both start a retry.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;
        private ImageButton mRetryBtn;

        public LoadingVH(View itemView) {
            super(itemView);

            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both ids do the same thing: hide the error state, then ask the owner to reload the
            // failed page.
            switch (view.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

    /**
     * Row holder; statusRef and statusListener track the one presence subscription the row holds
     * at a time.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView  iv_user_level, img_addRemove;
        RelativeLayout level_bg, mf_age_bg, rl_main, rl_addRemove;
        TextView  level_text, tv_user_name, user_age, tv_addRemove;
        CircleImageView iv_user, iv_online_status, iv_national_flag;
        SVGAImageView svga_frameMyAccount;
        AppCompatImageView img_frameMyAccount;
        /**
         * Set and cleared only by the adapter's bind and attach/detach code, never by the holder
         * itself.
         */
        DatabaseReference statusRef;
        ValueEventListener statusListener;


        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_user = itemView.findViewById(R.id.iv_user);
            iv_online_status = itemView.findViewById(R.id.iv_online_status);
            iv_user_level = itemView.findViewById(R.id.iv_user_level);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            level_bg = itemView.findViewById(R.id.level_bg);
            level_text = itemView.findViewById(R.id.level_text);
            user_age = itemView.findViewById(R.id.user_age);
            mf_age_bg = itemView.findViewById(R.id.mf_age_bg);
            rl_main = itemView.findViewById(R.id.rl_main);
            img_addRemove = itemView.findViewById(R.id.img_addRemove);
            rl_addRemove = itemView.findViewById(R.id.rl_addRemove);
            tv_addRemove = itemView.findViewById(R.id.tv_addRemove);

            img_frameMyAccount = itemView.findViewById(R.id.img_frameMyAccount);
            svga_frameMyAccount = itemView.findViewById(R.id.svga_frameMyAccount);

        }
    }

    /**
     * Maps a level to a charm badge in bands of five: 0, 1–5, 6–10 and so on up to 46–50. For
     * example 12 gives charm_lv11_15; negative values or levels over 50 return 0, which clears the
     * background.
     */
    public int getFemaleLevelImage(int level) {

        int levelID = 0;

        if (level == 0) {
            levelID = R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            levelID = R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            levelID = R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            levelID = R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            levelID = R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            levelID = R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            levelID = R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            levelID = R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            levelID = R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            levelID = R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            levelID = R.drawable.charm__lv46_50;

        }

        return levelID;
    }

    /**
     * Same five-level bands as getFemaleLevelImage, using the reach_ drawables: 37 gives
     * reach_lv36_40, and values outside 0–50 return 0.
     */
    public int getMaleLevelImage(int level) {

        int levelID = 0;

        if (level == 0) {
            levelID = R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            levelID = R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            levelID = R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            levelID = R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            levelID = R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            levelID = R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            levelID = R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            levelID = R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            levelID = R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            levelID = R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            // Levels 46–50 use the reach_lv45_50 drawable.
            levelID = R.drawable.reach_lv45_50;
        }

        return levelID;
    }
}
