package com.mivario.chat.retrofit;

/**
 * Receives the outcome of an ApiManager request on the main thread.
 */
public interface ApiResponseInterface {

    /**
     * The parsed answer of the request, and the service code (a Constant) of the request.
     */
    void isSuccess(Object response, int ServiceCode);

    /**
     * A message to show, or a code the caller tests for (e.g. "227" for too few coins).
     */
    void isError(String errorCode);
}
