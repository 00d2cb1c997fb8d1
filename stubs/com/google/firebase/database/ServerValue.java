// Stand-in for Firebase Realtime Database's ServerValue (com.google.firebase:firebase-database is not served).
// The placeholder is resolved by the in-memory tree (Repo) when it is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    static final String SV = ".sv";

    /** Adds delta to the number stored at the written location (a missing or non-numeric value counts as 0). */
    public static Object increment(long delta) {
        return Collections.singletonMap(SV, Collections.singletonMap("increment", delta));
    }

    static boolean isPlaceholder(Object value) {
        return value instanceof Map && ((Map<?, ?>) value).containsKey(SV);
    }
}
