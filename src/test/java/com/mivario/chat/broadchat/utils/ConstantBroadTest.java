/*
 * Checks the static cache of channel chats: saving a channel again replaces its stored messages,
 * and after cleanMessageListBeanList only the latest MAX_CHANNELS entries are kept, oldest dropped
 * first. The cache is static, so its contents last across tests in the same JVM.
 */
package com.mivario.chat.broadchat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ConstantBroadTest {

    @Test
    public void chatOfAChannelComesBackAndOnlyTheLatestChannelsAreKept() {
        List<MessageBeanBroad> first = new ArrayList<>();
        first.add(new MessageBeanBroad("7", "Ann", "hello", false));
        ConstantBroad.addMessageListBeanList(new MessageListBeanBroad("room-a", first));
        List<MessageBeanBroad> again = new ArrayList<>();
        // Saved a second time, same channel, with a new list.
        ConstantBroad.addMessageListBeanList(new MessageListBeanBroad("room-a", again));
        // Cleaning is called after each save, as the app would.
        ConstantBroad.cleanMessageListBeanList();

        // Saving a channel again replaces its earlier chat.
        assertSame(again, ConstantBroad.getExistMesageListBean("room-a").getMessageBeanList());
        assertNull(ConstantBroad.getExistMesageListBean("room-b"));

        // Adds MAX_CHANNELS further channels after room-a, leaving room-a as the oldest of one
        // more than the limit.
        for (int i = 0; i < ConstantBroad.MAX_CHANNELS; i++) {
            ConstantBroad.addMessageListBeanList(new MessageListBeanBroad("other-" + i, new ArrayList<>()));
            ConstantBroad.cleanMessageListBeanList();
        }
        // room-a, the oldest, has been dropped, while other-0, the next oldest, is still there.
        assertNull(ConstantBroad.getExistMesageListBean("room-a"));
        assertEquals("other-0", ConstantBroad.getExistMesageListBean("other-0").getAccountOther());
    }
}
