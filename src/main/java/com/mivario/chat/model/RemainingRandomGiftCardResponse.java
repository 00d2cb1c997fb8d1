/*
 * Wraps a server response: a success flag, an untyped error, and a Result holding the remaining
 * card count, free seconds as text, a random-match call rate and a point total. The outer class
 * has getters only. Result has setters only for cards and free_seconds, so the rate and points can
 * be changed only from within this package.
 */
package com.mivario.chat.model;

public class RemainingRandomGiftCardResponse {

    boolean success;
    Result result;
    Object error;

    public boolean isSuccess() {
        return success;
    }
    public Result getResult() {
        return result;
    }
    public Object getError() {
        return error;
    }

    public static class Result{
        int cards;
        /**
         * Free time is kept as text, unlike the int card count, so callers must parse it.
         */
        String free_seconds;
        int randommatch_call_rate;

        public int getTotal_point() {
            return total_point;
        }

        int total_point;

        public int getRandommatch_call_rate() {
            return randommatch_call_rate;
        }

        public int getCards() {
            return cards;
        }

        public void setCards(int cards) {
            this.cards = cards;
        }

        public String getFree_seconds() {
            return free_seconds;
        }

        public void setFree_seconds(String free_seconds) {
            this.free_seconds = free_seconds;
        }
    }

}
