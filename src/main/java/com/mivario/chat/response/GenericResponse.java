/*
 * Carries a reply's status and message, both as strings.
 */
package com.mivario.chat.response;

public class GenericResponse {
    String status;
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
