/*
 * Three public fields, with no accessors or logic, filled and read directly.
 */
package com.mivario.chat.luckynumber.entity;

public class BettingSuccessModel {
    public boolean status;

    public int new_points;
    public String message;
}
