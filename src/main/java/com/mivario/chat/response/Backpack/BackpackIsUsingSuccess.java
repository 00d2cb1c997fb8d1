/*
 * Wraps a backpack-in-use reply: a success flag, its result and an untyped error.
 */
package com.mivario.chat.response.Backpack;

public class BackpackIsUsingSuccess {

    /**
     * success is a boxed Boolean, so unboxing a missing value throws NullPointerException.
     */
    private Boolean success;
    private BackpackIsUsingResponse result;
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public BackpackIsUsingResponse getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }

}
