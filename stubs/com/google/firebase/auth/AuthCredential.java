// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth is not served).
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
