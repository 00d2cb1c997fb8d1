/*
 * Holds one public int success value with no accessors.
 */
package com.mivario.chat.response;

public class MyResponse {
    public int success;
}
