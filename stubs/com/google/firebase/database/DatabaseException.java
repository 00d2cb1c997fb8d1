// Stand-in for Firebase Realtime Database's DatabaseException (com.google.firebase:firebase-database is not served).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
