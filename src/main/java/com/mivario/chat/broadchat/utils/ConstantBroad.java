package com.mivario.chat.broadchat.utils;

import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chat of the latest broadcast channels in memory. Adding a channel again replaces its
 * earlier chat; clean drops the oldest channels beyond MAX_CHANNELS.
 */
public class ConstantBroad {

    public static final int MAX_CHANNELS = 10;

    private static final List<MessageListBeanBroad> messageListBeanList = new ArrayList<>();

    public static MessageListBeanBroad getExistMesageListBean(String channel) {
        for (MessageListBeanBroad bean : messageListBeanList) {
            if (bean.getAccountOther() != null && bean.getAccountOther().equals(channel)) {
                return bean;
            }
        }
        return null;
    }

    public static void addMessageListBeanList(MessageListBeanBroad messageListBean) {
        MessageListBeanBroad exist = getExistMesageListBean(messageListBean.getAccountOther());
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
