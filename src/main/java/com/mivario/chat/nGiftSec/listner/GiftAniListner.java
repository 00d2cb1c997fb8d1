package com.mivario.chat.nGiftSec.listner;

import android.view.View;

import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.response.N_Gift.Gift;

import java.util.List;

/**
 * Receives the choice made in the gift sheet: the gift, how many of it (a number as text), the
 * chosen receivers (null where the sheet offers no receivers, i.e. the host or the other side of
 * the call) and the sheet's send view.
 */
public interface GiftAniListner {
    void onSelectClick(Gift gift, String count, List<PartyModel> receivers, View view);

    default void onClick(Gift gift) {
    }
}
