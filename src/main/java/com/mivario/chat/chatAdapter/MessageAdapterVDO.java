package com.mivario.chat.chatAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type of the (unused) message list field of the video call screens; nothing creates one.
 */
public abstract class MessageAdapterVDO extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
