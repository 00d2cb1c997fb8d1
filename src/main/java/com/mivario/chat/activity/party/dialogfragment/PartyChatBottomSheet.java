/*
 * Shows the signed-in user's chat contacts from the local database in a full-screen bottom sheet,
 * ten rows at a time. The first page is loaded when the view is created. Each later page is
 * appended when the user scrolls down to the last row. After every load, the system and stranger
 * entries are pinned to rows 0 and 1. All of this shares one mutable contactList, which the
 * adapter also holds. contactOffset tracks how far the query has paged.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.chatAdapter.Userlist_Adapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.PartyChatBinding;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PartyChatBottomSheet extends BottomSheetDialogFragment {

    /**
     * The tag string differs from the class name; callers that find the fragment by tag must use
     * this exact value.
     */
    public static final String TAG = "PartyOwnOptionFragment";

    private Context mContext;

    private PartyChatBinding binding;

    private List<UserInfo> contactList = new ArrayList<>();

    private DatabaseHandler databaseHandler;

    /**
     * Rows are matched to these names by user name, ignoring case, so that setAdminContactOnTop
     * can move them to the top.
     */
    public static String CONTACT_OFFICIAL = "System Message";
    public static String CONTACT_STRANGER = "Stranger Message";
    private String receiverUserId;
    private String currentUserId;


    private Userlist_Adapter contactAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The scroll listener rewrites these counts on each downward scroll.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Guards against a second page load starting while one is in progress. It is cleared before a
     * fetch and set again once the adapter has been notified.
     */
    private boolean loading = true;
    private final int contactLoadLimit = 10;
    private int contactOffset = 0;
    int unreadCount = 0;

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists only by then. This overrides the
        // bottom-sheet height so the sheet fills the screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PartyChatBinding.inflate(getLayoutInflater());
        // init runs before the root view is returned, so the first page is bound to the
        // RecyclerView when the sheet first shows.
        init();

        return binding.getRoot();
    }

    private void init() {
        databaseHandler = new DatabaseHandler(getActivity());
        displayContactList();
        // The listener reads layoutManager and contactAdapter, which displayContactList sets up
        // first.
        initScrollListner();
    }

    private void displayContactList() {
        try {

            System.currentTimeMillis();
            String userId = String.valueOf(new SessionManager(getContext()).getUserId());
            currentUserId = userId;
            databaseHandler.getTotalUnreadMsgCount(userId);

            if (contactList == null)
                contactList = new ArrayList<>();
            else
                contactList.clear();

            // Loads the first page with offset 0 and limit 10, the same size as contactLoadLimit.
            // The offset then becomes the number of rows actually returned, for example 7 if only
            // seven contacts exist.
            List<UserInfo> m_list = databaseHandler.getAllContacts(currentUserId, 0, 10);
            contactOffset = 0;
            if (m_list !=null){
                contactList.addAll(m_list);
                contactOffset = m_list.size();
            }


            // Pinning runs before the follow filter, so the pinned rows are filtered too, by their
            // own follow info.
            setAdminContactOnTop();

            for (int i=0; i<contactList.size(); i++){

                UserFollowCount userFollowCount = databaseHandler.getUserFollowInfo(contactList.get(i).getUser_id());
                if(userFollowCount != null){
                    Log.e("dbOperation", "not null");
                    // Only a follow count of exactly 1 keeps the row. Contacts with no follow
                    // record at all (null) are kept as well.
                    if(userFollowCount.getFollow_count() ==1){
                        Log.e("dbOperation", "already follow");
                    }else {
                        Log.e("dbOperation", "yet to follow profileID => " + contactList.get(i).getUser_id() + " name => " + contactList.get(i).getUser_name());

                        UserInfo obj = new UserInfo(contactList.get(i).getId(),contactList.get(i).getUser_id(), contactList.get(i).getUser_name(),
                                contactList.get(i).getMessage(), contactList.get(i).getTime(), contactList.get(i).getUser_photo(),
                                contactList.get(i).getUnread_msg_count(), contactList.get(i).getProfile_id(),contactList.get(i).getMsg_type(),
                                false, contactList.get(i).getFollowStatus(), contactList.get(i).getHas_reply());
                        contactList.set(i,obj);
                        // The row just replaced is then removed, so unfollowed contacts are
                        // dropped from the first page. Stepping i back makes the next row, which
                        // has shifted into index i, get checked rather than skipped.
                        contactList.remove(i);
                        i--;

                    }

                }
            }


            // The adapter is given contactList itself, so the later in-place appends appear after
            // notifyDataSetChanged.
            contactAdapter = new Userlist_Adapter(getActivity(), R.layout.user_list_item, contactList);
            layoutManager = new LinearLayoutManager(getActivity());
            binding.contactList.setLayoutManager(layoutManager);
            binding.contactList.setAdapter(contactAdapter);
        }catch (Exception e){

        }

    }

    private void initScrollListner() {

        binding.contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Fires when the visible window reaches the end. For example, with 10 rows,
                    // the first visible at 4 and 6 on screen, 4 + 6 >= 10 requests rows from
                    // offset 10.
                    if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;

                        // The offset counts only the rows fetched from the contacts query so far,
                        // not pinned rows or removed contacts.
                        List<UserInfo> m_list = databaseHandler.getAllContacts(currentUserId, contactOffset, contactLoadLimit);
                        if (m_list!=null){
                            contactList.addAll(m_list);
                            contactOffset += m_list.size();
                        }

                        // Unlike the first page, unfollowed rows here are kept, replaced by a copy
                        // whose tenth constructor argument is false. The loop walks the whole
                        // list, including earlier pages and pinned rows.
                        for (int i =0; i< contactList.size(); i++){

                            UserFollowCount userFollowCount = databaseHandler.getUserFollowInfo(contactList.get(i).getUser_id());
                            if(userFollowCount != null){
                                Log.e("messageDataInFrafment", "not null");
                                if(userFollowCount.getFollow_count() ==1){
                                    Log.e("messageDataInFrafment", "already follow");
                                }else {
                                    Log.e("messageDataInFrafment", "yet to follow profileID => "+contactList.get(i).getUser_id()+" name => "+ contactList.get(i).getUser_name() );

                                    UserInfo obj = new UserInfo(contactList.get(i).getId(),contactList.get(i).getUser_id(), contactList.get(i).getUser_name(),
                                            contactList.get(i).getMessage(), contactList.get(i).getTime(), contactList.get(i).getUser_photo(),
                                            contactList.get(i).getUnread_msg_count(), contactList.get(i).getProfile_id(), contactList.get(i).getMsg_type(),
                                            false, contactList.get(i).getFollowStatus(), contactList.get(i).getHas_reply());
                                    contactList.set(i,obj);

                                }

                            }
                        }

                        // The pinned rows already present are pulled out again and re-inserted at
                        // 0 and 1, so repeated pages keep them on top.
                        setAdminContactOnTop();
                        contactAdapter.notifyDataSetChanged();
                        loading = true;
                    }

                }
            }

        });
    }

    /**
     * Moves any row named CONTACT_OFFICIAL to index 0 and any row named CONTACT_STRANGER to index
     * 1. If a row is not in the list, it is looked up with getContactInfo using ids "1" and "2";
     * if the lookup returns null, nothing is inserted.
     */
    private void setAdminContactOnTop() {
        if (contactList != null && !contactList.isEmpty()) {
            UserInfo m_official_msg = null, m_stranger_msg = null;
            for (int i = 0; i < contactList.size(); i++) {
                UserInfo m_contact = contactList.get(i);
                if (m_contact != null) {
                    if (m_contact.getUser_name().equalsIgnoreCase(CONTACT_OFFICIAL)) {
                        contactList.remove(m_contact);
                        m_official_msg = m_contact;
                    }
                }
            }

            if (m_official_msg == null) {
                m_official_msg = databaseHandler.getContactInfo("1", currentUserId);
            }
            if (m_official_msg != null)
                contactList.add(0, m_official_msg);

            // This check guarantees at least one element before add(1, ...), which would throw on
            // an empty list.
            if (contactList != null && !contactList.isEmpty()) {
                for (int i = 0; i < contactList.size(); i++) {
                    UserInfo m_contact = contactList.get(i);
                    if (m_contact != null) {
                        if (m_contact.getUser_name().equalsIgnoreCase(CONTACT_STRANGER)) {
                            contactList.remove(m_contact);
                            m_stranger_msg = m_contact;
                        }
                    }
                }

                if (m_stranger_msg == null) {
                    m_stranger_msg = databaseHandler.getContactInfo("2", currentUserId);
                }
                if (m_stranger_msg != null)
                    contactList.add(1, m_stranger_msg);
            }

        }
    }
}
