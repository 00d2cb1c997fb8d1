/*
 * Public number and odd fields only, with no accessors or logic.
 */
package com.mivario.chat.luckynumber.entity;

public class OddsBean {

    public int number;
    public double odd;
}
