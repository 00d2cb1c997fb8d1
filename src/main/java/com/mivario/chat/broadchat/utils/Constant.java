package com.mivario.chat.broadchat.utils;

import com.mivario.chat.broadchat.model.MessageListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps the chat of the latest live and call channels in memory, and the colours that tell the
 * senders of a room's chat apart. Adding a channel again replaces its earlier chat; clean drops
 * the oldest channels beyond MAX_CHANNELS.
 */
public class Constant {

    public static final int MAX_CHANNELS = 10;

    /**
     * Message background colours (ARGB), one picked at random for each new sender.
     */
    public static final int[] COLOR_ARRAY = {0x99E91E63, 0x993F51B5, 0x99009688, 0x99FF9800, 0x99795548, 0x99607D8B};

    public static final Random RANDOM = new Random();

    private static final List<MessageListBean> messageListBeanList = new ArrayList<>();

    public static MessageListBean getExistMesageListBean(String channel) {
        for (MessageListBean bean : messageListBeanList) {
            if (bean.getAccountOther() != null && bean.getAccountOther().equals(channel)) {
                return bean;
            }
        }
        return null;
    }

    public static void addMessageListBeanList(MessageListBean messageListBean) {
        MessageListBean exist = getExistMesageListBean(messageListBean.getAccountOther());
        if (exist != null) {
            messageListBeanList.remove(exist);
        }
        messageListBeanList.add(messageListBean);
    }

    public static void cleanMessageListBeanList() {
        while (messageListBeanList.size() > MAX_CHANNELS) {
            messageListBeanList.remove(0);
        }
    }
}
