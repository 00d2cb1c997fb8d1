package com.mivario.chat.activity.party;

import static com.mivario.chat.activity.party.PartyPhone.api;
import static com.mivario.chat.activity.party.PartyPhone.app;
import static com.mivario.chat.activity.party.PartyPhone.idle;
import static com.mivario.chat.activity.party.PartyPhone.layout;
import static com.mivario.chat.activity.party.PartyPhone.token;

import android.app.Application;
import android.content.Intent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.IM.IMOperations;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.model.PartyUsersModel;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * Party rooms for the room tests: a host's room as her phone makes it (the backend's room with her on
 * seat 1, the room's tree in the party-room database, her IM client in the room's group), and the
 * room screen entered from the intent that the hall or the create screen builds.
 */
final class PartyRooms {

    static final String ASHA = "10001";
    static final String RAVI = "10010";

    private PartyRooms() {
    }

    /** A room as its host's phone keeps it: the backend's room, and what her IM client heard in its group. */
    static final class Room {
        final PartyUsersModel.Data data;
        final List<String> hostHeard = new ArrayList<>();
        final List<String> hostSawLeave = new ArrayList<>();
        V2TIMManager hostIm;

        Room(PartyUsersModel.Data data) {
            this.data = data;
        }

        String owner() {
            return String.valueOf(data.owner_id);
        }
    }

    /** Asha's room made from her own phone, while this phone's app runs someone else. */
    static Room ashasRoom() throws Exception {
        String asha = token("9000000001", "asha123");
        api().createPartyRoomLatest(asha, "Asha", "", "Hindi", "India", 6, "", 4).execute();
        Room room = new Room(api().partyRoomListLatest(asha, 1, 1, 4).execute().body().result.data.get(0));
        api().takeSeatPartyRoom(asha, room.data.id, "1").execute();
        Application ashasPhone = new Application();
        new IMOperations(ashasPhone).loginIm(ASHA);
        idle();
        // her IM profile as her home screen sets it from her profile
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        Map<String, byte[]> levels = new HashMap<>();
        levels.put("Tag_Profile_Custom_charmlvl", "12".getBytes());
        levels.put("Tag_Profile_Custom_richlvl", "1".getBytes());
        levels.put("Tag_Profile_Custom_uid", "1".getBytes());
        profile.setCustomInfo(levels);
        profile.setNickname("Asha");
        profile.setGender(V2TIMUserFullInfo.V2TIM_GENDER_FEMALE);
        V2TIMManager.getInstance().setSelfInfo(profile, null);
        V2TIMManager.getInstance().joinGroup(room.data.group_id, "it's me!", null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                room.hostHeard.add(msg.getTextElem().getText());
            }
        });
        room.hostIm = V2TIMManager.getInstance();
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                room.hostSawLeave.add(member.getUserID());
            }
        });
        // this phone's IM client is the app's again
        V2TIMManager.getInstance().initSDK(app(), 0, new V2TIMSDKConfig());
        new CommonMethods().createPartyRoomDB(null, ASHA, "Asha", room.data.profile_pic, "12", "female", "India", true,
                "6", room.data.group_id, "Chat Room");
        idle();
        return room;
    }

    /** Another user's phone at the IM level: his client, the group messages it heard, and whether he was kicked out of a group. */
    static final class Phone {
        final V2TIMManager im;
        final List<String> heard = new ArrayList<>();
        boolean kickedOut;

        Phone(V2TIMManager im) {
            this.im = im;
        }

        boolean heard(String text) {
            return heard.stream().anyMatch(message -> message.contains(text));
        }
    }

    /** Another user's IM client on his own phone, while this phone's app keeps its own. */
    static Phone imOf(String profileId, String name) throws Exception {
        new IMOperations(new Application()).loginIm(profileId);
        idle();
        Phone phone = new Phone(V2TIMManager.getInstance());
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname(name);
        phone.im.setSelfInfo(profile, null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                phone.heard.add(msg.getTextElem().getText());
            }
        });
        phone.im.addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                phone.kickedOut |= memberList.stream().anyMatch(member -> member.getUserID().equals(profileId));
            }
        });
        V2TIMManager.getInstance().initSDK(app(), 0, new V2TIMSDKConfig());
        return phone;
    }

    /** Asha's room as the create screen makes it on this phone (the app runs as Asha): its intent. */
    static Intent ashaCreates() throws Exception {
        String asha = token("9000000001", "asha123");
        api().createPartyRoomLatest(asha, "Asha", "", "Hindi", "India", 6, "", 4).execute();
        PartyUsersModel.Data room = api().partyRoomListLatest(asha, 1, 1, 4).execute().body().result.data.get(0);
        V2TIMManager.getInstance().joinGroup(room.group_id, "it's me!", null);
        idle();
        return new Intent(app(), PartyViewPagerActivity.class).putExtra("partyId", room.id)
                .putExtra("hostId", room.owner_id).putExtra("hostName", room.title).putExtra("hostImage", room.profile_pic)
                .putExtra("hostGender", "female").putExtra("hostLevel", "12").putExtra("hostLanguage", "Hindi")
                .putExtra("hostLocation", "India").putExtra("isOwner", true).putExtra("roomTypeIs", "6")
                .putExtra("imGroupIdIs", room.group_id).putExtra("gameSelected", "Chat Room");
    }

    /** The intent the hall builds for a room tapped in its list. */
    static Intent fromHall(PartyUsersModel.Data room) {
        return new Intent(app(), PartyViewPagerActivity.class)
                .putExtra("partyId", room.id).putExtra("hostId", room.owner_id)
                .putExtra("hostName", room.title).putExtra("hostImage", room.profile_pic)
                .putExtra("hostGender", room.owner_gender).putExtra("hostLevel", "" + room.owner_level)
                .putExtra("hostLanguage", room.owner_language).putExtra("hostLocation", room.owner_location)
                .putExtra("isOwner", false).putExtra("roomTypeIs", "6").putExtra("imGroupIdIs", room.group_id);
    }

    /** The room screen from the intent, and its page. */
    static PartyViewPagerFragment enter(Intent intent) throws Exception {
        PartyViewPagerActivity screen = PartyPhone.build(PartyViewPagerActivity.class, intent);
        idle();
        layout(screen);
        idle();
        layout(screen);
        return (PartyViewPagerFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** A seat of the room page, the seat grid scrolled to it. */
    static View seat(PartyViewPagerFragment page, int number) {
        RecyclerView seats = page.requireView().findViewById(R.id.partyRecyclerView);
        if (seats.findViewHolderForAdapterPosition(number - 1) == null) {
            seats.scrollToPosition(number - 1);
            layout(page.requireActivity());
        }
        return seats.findViewHolderForAdapterPosition(number - 1).itemView;
    }

    /** The party-room database under the room's owner. */
    static DatabaseReference roomTree(String owner) {
        return FirebaseDatabase.getInstance(PartyConstant.PARTY_ROOM_DB).getReference(PartyConstant.PARTY_ROOM_TABLE).child(owner);
    }

    static DataSnapshot read(DatabaseReference reference) throws InterruptedException {
        DataSnapshot[] read = {null};
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idle();
        return read[0];
    }
}
