package com.mivario.chat.response.HostListData;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Keeps both list references. Neither list should change while the diff runs.
 */
public class HostDiffCallback extends DiffUtil.Callback{
    private final List<HostListData> mOldhostListData;
    private final List<HostListData> mNewhostListData;
    public HostDiffCallback(List<HostListData> mOldhostListData, List<HostListData> mNewhostListData) {
        this.mOldhostListData = mOldhostListData;
        this.mNewhostListData = mNewhostListData;
    }

    @Override
    public int getOldListSize() {
        return mOldhostListData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewhostListData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // getProfileId returns a primitive long, so == compares values rather than Long
        // references.
        return mOldhostListData.get(oldItemPosition).getProfileId() == mNewhostListData.get(newItemPosition).getProfileId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HostListData oldData = mOldhostListData.get(oldItemPosition);
        HostListData newData = mNewhostListData.get(newItemPosition);
        // HostListData has no equals of its own, so a host from a new reply counts as changed and
        // its row is rebound with the new status, name or image.
        return oldData.equals(newData);
    }
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so no partial-bind payload is sent.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
