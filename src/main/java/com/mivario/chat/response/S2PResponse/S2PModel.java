/*
 * Public-field holder of a status flag, a name, an order id and several strings named as URLs.
 */
package com.mivario.chat.response.S2PResponse;

public class S2PModel {
    public boolean status;
    public String name;
    public String mainUrl;
    public String order_id;
    public String fbchild ;
    public String paytmUrl ;
    public String googlePayUrl ;
    public String phonePeUrl ;

}
