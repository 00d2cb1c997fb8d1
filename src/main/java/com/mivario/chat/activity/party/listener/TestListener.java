/*
 * One callback passing call-start and host flags plus a long timestamp.
 */
package com.mivario.chat.activity.party.listener;

public interface TestListener {
    void onTest(boolean isCallStart, boolean isHost, long currentTimeStamp);

}
