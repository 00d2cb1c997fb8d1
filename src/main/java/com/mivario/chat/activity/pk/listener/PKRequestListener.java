/*
 * Callback contract for answering a call request, either accepted with an item index or declined.
 */
package com.mivario.chat.activity.pk.listener;

import com.mivario.chat.activity.pk.model.CallDetailsModel;

public interface PKRequestListener {

    void onAcceptCall(CallDetailsModel callDetailsModel, int itemViewIndex);
    void onDeclineCall(CallDetailsModel callDetailsModel);

}
