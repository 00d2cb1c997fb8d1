/*
 * Wraps a profile reply whose success field holds UserListResponse.Data rather than a flag.
 */
package com.mivario.chat.response;

public class ProfileDetailsResponse {
    UserListResponse.Data success;

    public UserListResponse.Data getSuccess() {
        return success;
    }
}
