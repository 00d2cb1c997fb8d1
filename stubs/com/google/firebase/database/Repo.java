// Part of the Firebase Realtime Database stand-in: one database's in-memory tree and its listeners.
// Nodes are null, String, Long, Double, Boolean or an unmodifiable map of children in key order; a write
// builds new maps along its path, so snapshots already handed out never change. Events are worked out
// at the write and posted to the main thread in order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds the whole tree in process memory and answers every write and listener locally, with no
 * server, no persistence and no security rules behind it.
 */
final class Repo {
    private static final Gson GSON = new Gson();

    /** Keys that are 32-bit integers come first, by value; then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean once;
        Object last;
        boolean active = true;

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    // ---------------------------------------------------------------- paths and values

    static List<String> parsePath(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            for (char c : segment.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20) {
                    throw new DatabaseException("Invalid Firebase Database path: " + path
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            out.add(segment);
        }
        return Collections.unmodifiableList(out);
    }

    private static Integer intKey(String key) {
        int n = key.length(), i = key.startsWith("-") ? 1 : 0;
        if (n == i || n - i > 10 || (key.charAt(i) == '0' && n > i + 1)) return null;
        for (int j = i; j < n; j++) if (!Character.isDigit(key.charAt(j))) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    static Object get(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) children.put((String) e.getKey(), e.getValue());
        }
        Object child = put(children.get(path.get(i)), path, i + 1, value);
        if (child == null) children.remove(path.get(i));
        else children.put(path.get(i), child);
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    /** Turns a written value into a node; server-value placeholders are resolved against old. */
    static Object toNode(Object value, Object old) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) {
            String s = value.toString();
            boolean integral = value instanceof Long || value instanceof Integer || value instanceof Short
                    || value instanceof Byte || !(s.contains(".") || s.contains("e") || s.contains("E"));
            return integral ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
        }
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (ServerValue.isPlaceholder(map)) return resolve(map.get(ServerValue.SV), old);
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String k = String.valueOf(e.getKey());
                Object child = toNode(e.getValue(), old instanceof Map ? ((Map<?, ?>) old).get(k) : null);
                if (child != null) children.put(k, child);
            }
            return children.isEmpty() ? null : Collections.unmodifiableMap(children);
        }
        if (value instanceof Collection) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) indexed.put(String.valueOf(i++), item);
            return toNode(indexed, old);
        }
        // Other objects are written through Gson, which reads their fields directly, private ones
        // included, whereas Firebase's mapper serializes through public getters and public fields.
        try {
            return fromJson(GSON.toJsonTree(value));
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to write an object of class " + value.getClass().getName(), e);
        }
    }

    private static Object resolve(Object op, Object old) {
        if (op instanceof Map && ((Map<?, ?>) op).get("increment") instanceof Number) {
            Number delta = (Number) ((Map<?, ?>) op).get("increment");
            if (old instanceof Long && !(delta instanceof Double || delta instanceof Float)) {
                return (Long) old + delta.longValue();
            }
            if (old instanceof Number) return ((Number) old).doubleValue() + delta.doubleValue();
            return toNode(delta, null);
        }
        throw new DatabaseException("Invalid server value: " + op);
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return toNode(p.getAsNumber(), null);
            return p.getAsString();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) map.put(String.valueOf(i), fromJson(a.get(i)));
        } else {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) map.put(e.getKey(), fromJson(e.getValue()));
        }
        return toNode(map, null);
    }

    /**
     * Children always come back as a HashMap, even when their keys are 0, 1, 2 and so on, whereas
     * Firebase returns such array-like data as a List.
     */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    private static JsonElement toJson(Object node) {
        if (node instanceof String) return new JsonPrimitive((String) node);
        if (node instanceof Number) return new JsonPrimitive((Number) node);
        if (node instanceof Boolean) return new JsonPrimitive((Boolean) node);
        JsonObject o = new JsonObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) o.add((String) e.getKey(), toJson(e.getValue()));
        return o;
    }

    static <T> T convert(Object node, Class<T> type) {
        if (node == null) return null;
        try {
            return GSON.fromJson(toJson(node), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                    + " to " + type.getName(), e);
        }
    }

    // ---------------------------------------------------------------- writes

    synchronized Task<Void> set(List<String> path, Object value) {
        root = put(root, path, 0, toNode(value, get(root, path)));
        raise(Collections.singletonList(path));
        // The task comes back already complete, whereas in Firebase a write's task completes only
        // once the server has acknowledged it.
        return Tasks.forResult(null);
    }

    /**
     * Paths in one update are not checked against each other, so an entry under another entry's
     * path is simply applied after it, whereas Firebase rejects an update in which one path is an
     * ancestor of another.
     */
    synchronized Task<Void> update(List<String> base, Map<String, Object> update) {
        List<List<String>> paths = new ArrayList<>();
        List<Object> nodes = new ArrayList<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> path = parsePath(base, e.getKey());
            paths.add(path);
            nodes.add(toNode(e.getValue(), get(root, path)));
        }
        for (int i = 0; i < paths.size(); i++) root = put(root, paths.get(i), 0, nodes.get(i));
        raise(paths);
        return Tasks.forResult(null);
    }

    // ---------------------------------------------------------------- listeners

    synchronized void addListener(Query query, Object listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        registrations.add(r);
        r.last = query.spec.view(get(root, query.path));
        if (listener instanceof ValueEventListener) {
            DataSnapshot snapshot = new DataSnapshot(key(query.path), r.last);
            post(r, () -> ((ValueEventListener) listener).onDataChange(snapshot));
        } else {
            childEvents(r, null, r.last);
        }
    }

    /**
     * Detaches the listener from an equal query at the same location; removing through the plain
     * reference detaches it from every query at that location.
     */
    synchronized void removeListener(Query query, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.query.path.equals(query.path)
                    && (query.spec.isDefault() || r.query.spec.equals(query.spec))) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private void raise(List<List<String>> written) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.once || !touches(r.query.path, written)) continue;
            Object view = r.query.spec.view(get(root, r.query.path));
            if (Objects.equals(view, r.last)) continue;
            Object old = r.last;
            r.last = view;
            if (r.listener instanceof ValueEventListener) {
                DataSnapshot snapshot = new DataSnapshot(key(r.query.path), view);
                post(r, () -> ((ValueEventListener) r.listener).onDataChange(snapshot));
            } else {
                childEvents(r, old, view);
            }
        }
    }

    private static boolean touches(List<String> path, List<List<String>> written) {
        for (List<String> w : written) {
            int n = Math.min(path.size(), w.size());
            if (path.subList(0, n).equals(w.subList(0, n))) return true;
        }
        return false;
    }

    /** Removed, then added, then moved, then changed children, as Firebase raises them. */
    private void childEvents(Registration r, Object oldView, Object newView) {
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<?, ?> o = oldView instanceof Map ? (Map<?, ?>) oldView : Collections.emptyMap();
        Map<?, ?> n = newView instanceof Map ? (Map<?, ?>) newView : Collections.emptyMap();
        for (Map.Entry<?, ?> e : o.entrySet()) {
            if (!n.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot((String) e.getKey(), e.getValue());
                post(r, () -> l.onChildRemoved(s));
            }
        }
        List<String> oldKept = new ArrayList<>(), newKept = new ArrayList<>();
        for (Object k : o.keySet()) if (n.containsKey(k)) oldKept.add((String) k);
        String prev = null;
        for (Map.Entry<?, ?> e : n.entrySet()) {
            String k = (String) e.getKey(), p = prev;
            if (o.containsKey(k)) {
                newKept.add(k);
            } else {
                DataSnapshot s = new DataSnapshot(k, e.getValue());
                post(r, () -> l.onChildAdded(s, p));
            }
            prev = k;
        }
        List<Runnable> changed = new ArrayList<>();
        prev = null;
        for (Map.Entry<?, ?> e : n.entrySet()) {
            String k = (String) e.getKey(), p = prev;
            prev = k;
            if (!o.containsKey(k) || Objects.equals(o.get(k), e.getValue())) continue;
            DataSnapshot s = new DataSnapshot(k, e.getValue());
            int oi = oldKept.indexOf(k), ni = newKept.indexOf(k);
            String oldPrev = oi > 0 ? oldKept.get(oi - 1) : null, newPrev = ni > 0 ? newKept.get(ni - 1) : null;
            if (!Objects.equals(oldPrev, newPrev)) post(r, () -> l.onChildMoved(s, p));
            changed.add(() -> l.onChildChanged(s, p));
        }
        for (Runnable c : changed) post(r, c);
    }

    private void post(Registration r, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r.active) return;
            if (r.once) {
                synchronized (this) {
                    r.active = false;
                    registrations.remove(r);
                }
            }
            event.run();
        });
    }

    private static String key(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
