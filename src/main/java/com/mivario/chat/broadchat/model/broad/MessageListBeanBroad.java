package com.mivario.chat.broadchat.model.broad;

import java.util.List;

/**
 * The chat of one broadcast channel, kept so that the host's next broadcast on it shows it again.
 */
public class MessageListBeanBroad {

    private final String accountOther;
    private final List<MessageBeanBroad> messageBeanList;

    public MessageListBeanBroad(String accountOther, List<MessageBeanBroad> messageBeanList) {
        this.accountOther = accountOther;
        this.messageBeanList = messageBeanList;
    }

    public String getAccountOther() {
        return accountOther;
    }

    public List<MessageBeanBroad> getMessageBeanList() {
        return messageBeanList;
    }
}
