/*
 * Holds the server time as an unparsed string.
 */
package com.mivario.chat.response;

public class ServerTimeModel {
    public String server_time;
}
