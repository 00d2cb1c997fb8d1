/*
 * Callback that receives a gender choice as one boolean, isGenderMan.
 */
package com.mivario.chat.Interface;

public interface GenderSelect {
    public void genderClick(boolean isGenderMan);
}
