// Stand-in for Firebase Realtime Database's OnDisconnect (com.google.firebase:firebase-database is not served).
// The in-memory database lives inside the app's process, so its connection only ends with the process
// (and the data with it): the operation is accepted and never has to run.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
    OnDisconnect() {
    }

    public Task<Void> removeValue() {
        return Tasks.forResult(null);
    }
}
