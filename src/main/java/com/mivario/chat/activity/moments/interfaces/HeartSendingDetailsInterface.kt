/*
 * Callbacks through which moment sheets, dialogs and rows report heart sends, deletions, follows,
 * calls, likes and broadcast redirects, passing ids and the row's list position.
 */
package com.mivario.chat.activity.moments.interfaces

import com.mivario.chat.model.FirebaseUserModel

interface HeartSendingDetailsInterface {
    fun momentHeartSend(receiverId: Int, momentId: Int, position: Int)
    fun momentHeartSendDialog(receiverId: Int, momentId: Int, position: Int)
    fun onMomentDelete(momentId: Int, position: Int)
    fun onFollowUser(userId: Int)
    fun onCall(profileId: Int)
    fun onLikeUnlikeMoment(momentId: Int)
    fun onBroadRedirection(firebaseModel: FirebaseUserModel)
}
