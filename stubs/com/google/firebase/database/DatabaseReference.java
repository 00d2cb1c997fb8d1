// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database is not served).
// Writes go to the in-memory tree at once; listeners and completion listeners run later on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, QuerySpec.DEFAULT);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(repo, Repo.parsePath(path, pathString));
    }

    /** A child under a new client-made key: unique and ordered by creation time. Writes nothing. */
    public DatabaseReference push() {
        return child(PushKeys.next());
    }

    /** The last segment of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the node with value (null removes it). */
    public Task<Void> setValue(Object value) {
        return repo.set(path, value);
    }

    /** Writes each entry at its path relative to this node (keys may hold '/'); a null value removes. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        return repo.update(path, update);
    }

    public Task<Void> removeValue() {
        return repo.set(path, null);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect();
    }
}
