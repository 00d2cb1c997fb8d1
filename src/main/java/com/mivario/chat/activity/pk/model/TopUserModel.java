/*
 * Plain data holder with five public fields for one user; nothing is validated or derived.
 */
package com.mivario.chat.activity.pk.model;

public class TopUserModel {
   public String user_image;
   public String user_id;
   public String gender;
   public String level;
   public String user_name;
}
