/*
 * Purchase reply whose result is a plain string, beside success and error.
 */
package com.mivario.chat.response.DirectUPI;

public class RazorpayPurchaseResponse {

    public String result;
    public boolean success;
    public Object error;


}
