package com.mivario.chat.model;

public class FirebaseDaily {

    /**
     * rank is an Integer, so this returns null while unset. Assigning it to an int then throws.
     */
    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    Integer rank;


}
