/*
 * Renders a live party chat feed in a RecyclerView with two row layouts: an invite card for
 * entries whose type equals the party-invite value, and a chat row for every other entry. For chat
 * rows, onBindViewHolder sets the text, level badge, role note and background from the entry's
 * type, level, gender, userType, isMentioned and isHost fields. Room events such as mute, unmute,
 * kick-out, password set, unlock and admin grant or removal are drawn as coloured spans or small
 * HTML strings. Taps and button presses go to the RealtimeChatListener passed to the constructor.
 * The caller's list is the backing store, and addItem and removeData change it in place and notify
 * the view.
 */
package com.mivario.chat.activity.party.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.luckynumber.ui.CenterImageSpan;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Uses the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to the class that
 * matches its view type.
 */
public class RealtimeChatAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, held by reference. Item count, view type and binding all read it
     * directly, so every change to it must be followed by a notify call on this adapter.
     */
    private final List<RealtimeChatModel> list;
    private final Activity activity;
    /**
     * View type codes. getItemViewType returns one of them and onCreateViewHolder uses it to pick
     * which layout to inflate.
     */
    private final int MESSAGE_VIEW_LAYOUT = 0;
    private final int PARTY_INVITE_VIEW_LAYOUT = 1;
    RealtimeChatListener chatListener;
   private boolean isOwner;
    CommonMethods commonMethods;
   /**
    * Scratch field for the level label. Every chat-row bind writes it before setting chatLevelTxt,
    * so no value carries over from one row to the next.
    */
   String level;
    String toName;
    int userType;
    public RealtimeChatAdapter(List<RealtimeChatModel> list,RealtimeChatListener chatListener,Activity activity, boolean isOwner) {
        this.list = list;
        this.activity = activity;
        this.chatListener = chatListener;
        this.isOwner=isOwner;
        commonMethods = new CommonMethods();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the rows take the RecyclerView's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == PARTY_INVITE_VIEW_LAYOUT) {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            final View view = layoutInflater.inflate(R.layout.realtime_party_invite_item_layout, parent, false);
            return new PartyInviteViewHolder(view);
        } else {
            final View view = layoutInflater.inflate(R.layout.realtime_chat_item_layout, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This is a case-sensitive equals call on type, so every entry needs a non-null type, or
        // this throws before any binding happens.
        if (list.get(position).type.equals(LiveChatEnum.PARTY_INVITE.getValue())) {
            return PARTY_INVITE_VIEW_LAYOUT;
        }
        return MESSAGE_VIEW_LAYOUT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RealtimeChatModel chatModel = list.get(position);
        if(chatModel!=null){
        // The holder's view type came from getItemViewType for this position, so the cast below
        // matches the class created in onCreateViewHolder.
        if (holder.getItemViewType() == PARTY_INVITE_VIEW_LAYOUT) {
            final PartyInviteViewHolder partyInviteViewHolder = (PartyInviteViewHolder) holder;
            // Invite entries need a non-null applicantsModel whose level is an integer string.
            // Otherwise the dereference or Integer.parseInt throws.
            ApplicantsModel applicantsModel = list.get(position).applicantsModel;
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            partyInviteViewHolder.inviteProfileName.setText("" + applicantsModel.user_name);
            partyInviteViewHolder.profileLevelTxt.setText("Lv"+applicantsModel.level);
            partyInviteViewHolder.profileLocationTxt.setText("" + applicantsModel.location);
            commonMethods.imageLoaderView(activity,partyInviteViewHolder.inviteProfileImg, applicantsModel.user_image);
            // Only the exact string "male" gets the reach badge. Any other gender, including null,
            // gets the charm badge.
            if ("male".equals(applicantsModel.gender)){
               partyInviteViewHolder.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(applicantsModel.level)));
            }else {
                partyInviteViewHolder.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(applicantsModel.level)));
            }

            // Listeners are set again on every bind so each one captures this position's chatModel
            // rather than the entry the recycled holder showed before.
            partyInviteViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The type is checked again before the entry is forwarded, so only entries
                    // whose type is exactly the party-invite value reach onChatUserClick from this
                    // card.
                    if (LiveChatEnum.PARTY_INVITE.getValue().equals(chatModel.type)) {
                        chatListener.onChatUserClick(chatModel);
                    }
                }
            });

            partyInviteViewHolder.declineBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Decline and accept both pass the whole entry to the listener, which decides
                    // what to do with the applicant.
                    chatListener.onChatInviteDecline(chatModel);
                }
            });

            partyInviteViewHolder.inviteBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_Audio12dsfghdfgh",""+new Gson().toJson(chatModel));
                    chatListener.onChatInviteAccept(chatModel);
                }
            });

        } else {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // A null level skips the badge image and gives the label " 0". A non-null level must
            // parse as an integer, or Integer.parseInt throws NumberFormatException.
            if(chatModel.level!=null){


                // The leading space keeps the number apart from the badge. "5" becomes " 5", and
                // "0" also becomes " 0".
                if (!"0".equals(chatModel.level)) {
                    level = " "+chatModel.level;
                } else {
                    level = " 0";
                }
                    // Badge images come in five-level buckets, split by gender. For example, a
                    // male at level 7 gets the 6 to 10 reach image.
                    if ("male".equals(chatModel.gender)){
                        myViewHolder.chatLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(chatModel.level)));
                    }else {
                        myViewHolder.chatLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(chatModel.level)));
                    }
            }else {
                level = " 0";
            }
            String userName = chatModel.user_name;
            // Concatenation turns a null message into "null", so the later indexOf and
            // SpannableString calls in the lucky-gift branch get a non-null string.
            String message = "" + chatModel.message;
            myViewHolder.chatName.setText(""+userName);
            myViewHolder.chatLevelTxt.setText(level);

            // userType 1 shows the owner note, 2 shows the admin note and 0 hides both. Any other
            // value leaves both notes as the recycled row had them.
            if(chatModel.userType == 1){
                myViewHolder.OwnerNoteConstraint.setVisibility(View.VISIBLE);
                myViewHolder.AdminNoteConstraint.setVisibility(View.GONE);
            }else if(chatModel.userType == 2){
                myViewHolder.OwnerNoteConstraint.setVisibility(View.GONE);
                myViewHolder.AdminNoteConstraint.setVisibility(View.VISIBLE);
            } else if (chatModel.userType == 0){
                myViewHolder.OwnerNoteConstraint.setVisibility(View.GONE);
                myViewHolder.AdminNoteConstraint.setVisibility(View.GONE);
            }

            // A mention takes priority over host status, and host status takes priority over the
            // plain background. So a host who is mentioned gets the mention background.
            if (chatModel.isMentioned) {
                myViewHolder.messageConstraint.setBackgroundResource(R.drawable.realtime_mention_chat_bg);
            }else if(chatModel.isHost){
                myViewHolder.messageConstraint.setBackgroundResource(R.drawable.realtime_host_chat_bg);
            }else {
                myViewHolder.messageConstraint.setBackgroundResource(R.drawable.realtime_chat_bg);
            }

            Log.e("Check_LuckyGift", "Adapter Type : " + chatModel.type+" Message : "+chatModel.message);
            // Type checks from here on ignore case, unlike getItemViewType. The branches are tried
            // in order, so an entry named "Admin" with a mute type takes the Admin branch.
            if (LiveChatEnum.LUCKY_GIFT.getValue().equalsIgnoreCase(chatModel.type)) {
                myViewHolder.chatReportBtn.setVisibility(View.VISIBLE);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                myViewHolder.levelConstraint.setVisibility(chatModel.level != null ? View.VISIBLE : View.GONE);
                // The label_live_user_chat resource is formatted with the message and the
                // "[level]" placeholder is removed. The resulting text still holds the "[diamond]"
                // placeholder, which replaceRes covers with an image.
                String text = activity.getResources().getString(R.string.label_live_user_chat, message).replace("[level]", "");
                SpannableString spannableString = new SpannableString(text);
                // The white span starts at the first place the message appears. If the message
                // starts at index 6 and has 10 characters, the span covers 6 to 16.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), text.indexOf(message), message.length() + text.indexOf(message), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                replaceRes(spannableString, text, "[diamond]", R.drawable.ic_diamond);
                Log.e("Check_Lucky3232", "Adapter Message : " + spannableString.toString());
                myViewHolder.chatMessage.setText(spannableString);
            } else if ("Admin".equals(chatModel.user_name)) {
                String adminName = getColoredSpanned(""+chatModel.user_name, "#f4c11f");
                String adminMessage = getColoredSpanned(": " + chatModel.message, "#f4c11f");
                myViewHolder.levelConstraint.setVisibility(View.GONE);
                myViewHolder.chatReportBtn.setVisibility(View.GONE);
                myViewHolder.chatMessage.setVisibility(View.GONE);
                myViewHolder.chatName.setText(Html.fromHtml(adminName + adminMessage));
            }
            else if (LiveChatEnum.CHAT_MUTE.getValue().equalsIgnoreCase(chatModel.type)) {
                // The muted user is compared with the session's user id, so user_id must be
                // non-null. The muted user sees a single line in chatName, while everyone else
                // sees the name plus a muted_to_others line in chatMessage.
                if (chatModel.user_id.equals(new SessionManager(activity).getUserId())) {
                    String getMutedMessage = activity.getString(R.string.muted_by_host);
                    String adminName = getColoredSpanned(""+chatModel.user_name, "#f4c11f");
                    String adminMessage = getColoredSpanned(": " + getMutedMessage, "#ffffff");
                    myViewHolder.chatName.setText(Html.fromHtml(adminName + adminMessage));
                    myViewHolder.chatMessage.setVisibility(View.GONE);
                } else {
                    SpannableString spannableString = new SpannableString(userName);
                    // userName.indexOf(userName) is 0 for any non-null name, so the span covers
                    // the whole name. A five-letter name gets 0 to 5.
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), userName.indexOf(userName), userName.length() + userName.indexOf(userName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatName.setText(spannableString);

                    // muted_to_others is a format string that takes the user's name as its
                    // argument, so the name appears in both views.
                    String muted_message = activity.getResources().getString(R.string.muted_to_others, userName);
                    SpannableString spannableString2 = new SpannableString(muted_message);
                    spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, muted_message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatMessage.setText(spannableString2);
                    myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                }
            }else if (LiveChatEnum.CHAT_UNMUTE.getValue().equalsIgnoreCase(chatModel.type)) {
                // Same as the mute branch, using the unmuted_by_host and unmuted_to_others
                // strings.
                if (chatModel.user_id.equals(new SessionManager(activity).getUserId())) {
                    String getMutedMessage = activity.getString(R.string.unmuted_by_host);
                    String adminName = getColoredSpanned(""+chatModel.user_name, "#f4c11f");
                    String adminMessage = getColoredSpanned(": " + getMutedMessage, "#ffffff");
                    myViewHolder.chatName.setText(Html.fromHtml(adminName + adminMessage));
                    myViewHolder.chatMessage.setVisibility(View.GONE);
                } else {
                    SpannableString spannableString = new SpannableString(userName);
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), userName.indexOf(userName), userName.length() + userName.indexOf(userName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatName.setText(spannableString);

                    String muted_message = activity.getResources().getString(R.string.unmuted_to_others, userName);
                    SpannableString spannableString2 = new SpannableString(muted_message);
                    spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, muted_message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatMessage.setText(spannableString2);
                    myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                }
            }else if (LiveChatEnum.PARTY_FULL_KICKOUT.getValue().equalsIgnoreCase(chatModel.type)) {
                // Only other users see the kick-out notice. For the current user this branch sets
                // nothing more, so the row keeps the plain name set above and whatever chatMessage
                // already showed.
                if (!chatModel.user_id.equals(new SessionManager(activity).getUserId())) {
                    SpannableString spannableString = new SpannableString(userName);
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), userName.indexOf(userName), userName.length() + userName.indexOf(userName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatName.setText(spannableString);

                    String kick_out_message = activity.getResources().getString(R.string.kickout_message, userName);
                    SpannableString spannableString2 = new SpannableString(kick_out_message);
                    spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, kick_out_message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.chatMessage.setText(spannableString2);
                    myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                }
            } else if (LiveChatEnum.PASS_SET.getValue().equalsIgnoreCase(chatModel.type)) {
                // The password-set notice uses a fixed string with no arguments. Only the user's
                // name changes from entry to entry.
                SpannableString spannableString = new SpannableString(userName);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), userName.indexOf(userName), userName.length() + userName.indexOf(userName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String password_message = activity.getResources().getString(R.string.PassSet_message);
                SpannableString spannableString2 = new SpannableString(password_message);
                spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, password_message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatName.setText(spannableString);
                myViewHolder.chatMessage.setText(spannableString2);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
            } else if (LiveChatEnum.UNLOCK_PARTY.getValue().equalsIgnoreCase(chatModel.type)) {
                // The unlock notice is built the same way as the password notice, with the
                // partyUnlock_message string.
                SpannableString spannableString = new SpannableString(userName);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), userName.indexOf(userName), userName.length() + userName.indexOf(userName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String unlock_message = activity.getResources().getString(R.string.partyUnlock_message);
                SpannableString spannableString2 = new SpannableString(unlock_message);
                spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, unlock_message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatMessage.setText(spannableString2);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                myViewHolder.chatName.setText(spannableString);
            }else if (LiveChatEnum.GRANTED_ADMIN.getValue().equalsIgnoreCase(chatModel.type)) {
                Log.e("Admin Grant3","Yes");

                // The header shows owner_name, and the message formats granted_admin with the
                // affected user's name. owner_name must be non-null here, or SpannableString and
                // indexOf throw.
                String ownerName=chatModel.owner_name;
                SpannableString spannableString = new SpannableString(ownerName);

                // The index of owner_name within itself is 0, so the span covers the whole owner
                // name.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), ownerName.indexOf(chatModel.owner_name), chatModel.owner_name.length() + ownerName.indexOf(chatModel.owner_name), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatName.setText(spannableString);

                String grant_admin = activity.getResources().getString(R.string.granted_admin, userName);
                SpannableString spannableString2 = new SpannableString(grant_admin);
                spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, grant_admin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatMessage.setText(spannableString2);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
            }else if (LiveChatEnum.REMOVE_ADMIN.getValue().equalsIgnoreCase(chatModel.type)) {
                Log.e("Admin Grant3","Yes");

                // Same as the grant branch, using the removed_admin string.
                String ownerName=chatModel.owner_name;
                SpannableString spannableString = new SpannableString(ownerName);

                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), ownerName.indexOf(chatModel.owner_name), chatModel.owner_name.length() + ownerName.indexOf(chatModel.owner_name), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatName.setText(spannableString);

                String removeAdmin = activity.getResources().getString(R.string.removed_admin, userName);
                SpannableString spannableString2 = new SpannableString(removeAdmin);
                spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)), 0, removeAdmin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.chatMessage.setText(spannableString2);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
            } else {
                Log.e("usertypevaluesi","aReceive "+userType);

                // Plain chat messages are parsed as HTML, so tags inside the message are applied
                // as formatting rather than shown as text.
                myViewHolder.chatMessage.setText(Html.fromHtml(chatModel.message));
                myViewHolder.chatReportBtn.setVisibility(View.VISIBLE);
                myViewHolder.chatMessage.setVisibility(View.VISIBLE);
                // The level row is shown only when there is a level. This matches the " 0" label
                // used for a null level, which stays hidden.
                if(chatModel.level!=null) {
                    myViewHolder.levelConstraint.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.levelConstraint.setVisibility(View.GONE);
                }
            }

            myViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap on the row calls onChatInvite for party-invite types and
                    // onChatUserClick for all other types except "Admin". Invite-type entries get
                    // the invite layout, though, so they do not normally reach this holder.
                    if (LiveChatEnum.PARTY_INVITE.getValue().equals(chatModel.type)) {
                        chatListener.onChatInvite();
                    } else if(!"Admin".equals(chatModel.type)) {
                        chatListener.onChatUserClick(chatModel);
                    }
                }
            });


            myViewHolder.chatReportBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Only the sender's user_id is reported, not the message itself.
                    chatListener.onChatReport(chatModel.user_id);
                }
            });
        }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Finds the entry with List.indexOf, which relies on RealtimeChatModel.equals, and returns -1
     * when the entry is absent.
     */
    public int getPosition(RealtimeChatModel realtimeChatModel){

       return list.indexOf(realtimeChatModel);
    }

    /**
     * Holder for chat and event rows. Its views are looked up once here, so binding does no
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView chatLevelImg;
        private AppCompatTextView chatLevelTxt;
        private AppCompatTextView chatName;
        private AppCompatTextView chatMessage;
        private AppCompatImageView chatReportBtn;
        private ConstraintLayout levelConstraint;
        private ConstraintLayout messageConstraint;
        private ConstraintLayout OwnerNoteConstraint;
        private ConstraintLayout AdminNoteConstraint;

        public MyViewHolder(View itemView) {
            super(itemView);
            chatLevelImg = itemView.findViewById(R.id.chatLevelImg);
            chatLevelTxt = itemView.findViewById(R.id.chatLevelTxt);
            chatName = itemView.findViewById(R.id.chatName);
            chatMessage = itemView.findViewById(R.id.chatMessage);
            chatReportBtn = itemView.findViewById(R.id.chatReportBtn);
            levelConstraint = itemView.findViewById(R.id.levelConstraint);
            messageConstraint = itemView.findViewById(R.id.messageConstraint);
            OwnerNoteConstraint = itemView.findViewById(R.id.OwnerNoteConstraint);
            AdminNoteConstraint = itemView.findViewById(R.id.AdminNoteConstraint);
        }
    }

    /**
     * Holder for the invite card. The accept button is the text view with id tv_inviteBtn.
     */
    public class PartyInviteViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView inviteProfileImg;
        private CircleImageView profileLocationImg;
        private AppCompatImageView profileLevelImg;
        private AppCompatTextView inviteBtn;
        private AppCompatTextView inviteProfileName;
        private AppCompatTextView profileLevelTxt;
        private AppCompatTextView profileLocationTxt;
        private AppCompatImageView declineBtn;

        public PartyInviteViewHolder(View itemView) {
            super(itemView);
            inviteProfileImg = itemView.findViewById(R.id.inviteProfileImg);
            inviteProfileName = itemView.findViewById(R.id.inviteProfileName);
            profileLevelTxt = itemView.findViewById(R.id.profileLevelTxt);
            profileLevelImg = itemView.findViewById(R.id.profileLevelImg);
            profileLocationImg = itemView.findViewById(R.id.profileLocationImg);
            profileLocationTxt = itemView.findViewById(R.id.profileLocationTxt);
            declineBtn = itemView.findViewById(R.id.declineBtn);
            inviteBtn = itemView.findViewById(R.id.tv_inviteBtn);
        }
    }

    /**
     * Appends the entry and notifies an insert at the new last index. With 4 rows, the new one
     * goes in at position 4 and only that row is bound. The userType field is set to 0 here and is
     * otherwise only logged.
     */
    public void addItem(RealtimeChatModel arrayList ,int userType){
        this.list.add(arrayList);
        this.userType = 0;
        notifyItemInserted(list.size()-1);

    }
    /**
     * Any exception, such as a position out of range, is swallowed. A bad position therefore
     * leaves the list unchanged and sends no notification.
     */
    public void removeData(int position) {
        try {
            list.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one move up by one, so they are marked changed and rebound
            // from position onward.
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception e){

        }
    }

    /**
     * Wraps the text in a font tag for Html.fromHtml. The text is inserted unescaped, so any
     * markup in it is parsed as well.
     */
    private String getColoredSpanned(String text, String color) {
        String input = text;
        return "<font color='" + color + "'>" + input + "</font>";
    }

    private final void replaceRes(SpannableString spannableString, String str, String orgRes, int res) {
        // Only the first occurrence of the placeholder gets the image. If the placeholder is
        // missing, index is -1 and setSpan throws IndexOutOfBoundsException.
        int index = str.indexOf(orgRes);
        Drawable drawable = activity.getResources().getDrawable(res);
        // size is 12sp in pixels. If that comes to 36, a drawable with intrinsic size 48x64 gets
        // bounds 0,0,27,36, because 48 × 36 / 64 = 27.
        int size = AutoSizeUtils.sp2px(activity, 12.0F);
        // scale the drawable to the text height, keeping its aspect ratio
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * (size * 1.0 / (drawable.getIntrinsicHeight() * 1.0))), size);
        // index is passed as both start and spanStart, so the image span replaces exactly the
        // placeholder's characters.
        setSpan(orgRes, index, spannableString, new CenterImageSpan(drawable, 1), index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The span runs from spanStart to start + str.length(). replaceRes passes the placeholder
     * index as both, so the span covers exactly the placeholder, e.g. "[diamond]" at 10 gives
     * 10..19.
     */
    public static void setSpan(String str, int start, SpannableString ss, Object span, int spanStart, int flag) {
        ss.setSpan(span, spanStart, start + str.length(), flag);
    }
   /**
    * Maps a level to a charm badge in five-level buckets from 0 to 50. For example, 23 falls in
    * the 21 to 25 bucket. Any level below 0 or above 50 returns 0.
    */
   public int getFemaleLevelImage(int level){
       int femaleImage = 0;
       if(level == 0){
           femaleImage = R.drawable.charm_lv0;
       }else if(level > 0 && level <= 5){
           femaleImage = R.drawable.charm_lv1_5;
       }else if(level > 5 && level <= 10){
           femaleImage = R.drawable.charm_lv6_10;
       }else if(level > 10 && level <= 15){
           femaleImage = R.drawable.charm_lv11_15;
       }else if(level > 15 && level <= 20){
           femaleImage = R.drawable.charm_lv16_20;
       }else if(level > 20 && level <= 25){
           femaleImage = R.drawable.charm_lv21_25;
       }else if(level > 25 && level <= 30){
           femaleImage = R.drawable.charm_lv26_30;
       }else if(level > 30 && level <= 35){
           femaleImage = R.drawable.charm_lv31_35;
       }else if(level > 35 && level <= 40){
           femaleImage = R.drawable.charm_lv36_40;
       }else if(level > 40 && level <= 45){
           femaleImage = R.drawable.charm_lv41_45;
       }else if(level > 45 && level <= 50){
           femaleImage = R.drawable.charm__lv46_50;
       }
       return femaleImage;
   }
    /**
     * Maps a level to a reach badge with the same bucket limits as the female table. For example,
     * 50 gives the last bucket and 51 returns 0.
     */
    public int getMaleLevelImage(int level){
        int maleImage = 0;
        if(level == 0){
            maleImage = R.drawable.reach_lv0;
        }else if(level > 0 && level <= 5){
            maleImage = R.drawable.reach_lv1_5;
        }else if(level > 5 && level <= 10){
            maleImage = R.drawable.reach_lv6_10;
        }else if(level > 10 && level <= 15){
            maleImage = R.drawable.reach_lv11_15;
        }else if(level > 15 && level <= 20){
            maleImage = R.drawable.reach_lv16_20;
        }else if(level > 20 && level <= 25){
            maleImage = R.drawable.reach_lv21_25;
        }else if(level > 25 && level <= 30){
            maleImage = R.drawable.reach_lv26_30;
        }else if(level > 30 && level <= 35){
            maleImage = R.drawable.reach_lv31_35;
        }else if(level > 35 && level <= 40){
            maleImage = R.drawable.reach_lv36_40;
        }else if(level > 40 && level <= 45){
            maleImage = R.drawable.reach_lv41_45;
        }else if(level > 45 && level <= 50){
            maleImage = R.drawable.reach_lv45_50;
        }
        return maleImage;
    }
}
