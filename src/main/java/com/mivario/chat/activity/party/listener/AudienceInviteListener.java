/*
 * Two audience callbacks: a host invite that also carries a string set and per-key gift counts,
 * and a plain click on one entry.
 */
package com.mivario.chat.activity.party.listener;

import com.mivario.chat.activity.party.model.AudienceListModel;

import java.util.HashMap;
import java.util.HashSet;

public interface AudienceInviteListener {
    void inviteByHost(AudienceListModel audienceListMode, HashSet<String> hashSet, HashMap<String, Long> giftCounts);
    void onAudienceClick(AudienceListModel audienceListModel);
}
