/*
 * Four public string fields with no logic; even the totals are held as text, not numbers.
 */
package com.mivario.chat.luckynumber.entity;

public class LuckyResultEntity {
   public String totalbet;
   public String totalwon;
   public String room_share;
   public  String room_id;
}
