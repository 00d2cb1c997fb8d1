// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth is not served).
// A sign-in service is not rebuilt: no verification was ever issued here, so every credential is refused,
// and nothing passes the phone check that the real service makes.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException(
                "The verification code is invalid: no phone verification was issued for this verification id."));
    }
}
