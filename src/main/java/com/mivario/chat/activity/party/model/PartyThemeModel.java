/*
 * Read view of a theme response: a success flag, an untyped error and a list of PartyThemeResult,
 * each exposed through a getter.
 */
package com.mivario.chat.activity.party.model;

import java.util.List;

public class PartyThemeModel {


    Boolean success;
    Object error;
    List<PartyThemeResult> result;

    public Boolean getSuccess() {
        return success;
    }


    public List<PartyThemeResult> getResult() {
        return result;
    }



    public Object getError() {
        return error;
    }


}
