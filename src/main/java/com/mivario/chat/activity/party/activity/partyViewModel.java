/*
 * Keeps party screen state in a ViewModel: admin ids, the owner's and the user's own id, and the
 * selected game, which defaults to the text "null".
 */
package com.mivario.chat.activity.party.activity;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class partyViewModel extends ViewModel {

    public List<String> adminListArray = new ArrayList<>();
    public String ownerIdParty = "",userIdSelf="";
    public String gameSelected="null";
}
