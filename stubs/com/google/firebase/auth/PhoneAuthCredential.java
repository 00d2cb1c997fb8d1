// Stand-in for Firebase Auth's PhoneAuthCredential (com.google.firebase:firebase-auth is not served):
// the code the user typed for a verification.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
