package com.mivario.chat.broadchat.model;

import java.util.List;

/**
 * The chat of one channel, kept so that reopening the same room shows its earlier messages.
 */
public class MessageListBean {

    private final String accountOther;
    private final List<MessageBean> messageBeanList;

    public MessageListBean(String accountOther, List<MessageBean> messageBeanList) {
        this.accountOther = accountOther;
        this.messageBeanList = messageBeanList;
    }

    public String getAccountOther() {
        return accountOther;
    }

    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }
}
