// Part of the Firebase Realtime Database stand-in: the ordering, filter and limit of a Query.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each builder returns a copy with one setting replaced, so calling orderBy, startAt/equalTo or a
 * limit a second time quietly overrides the first call, whereas Firebase throws
 * IllegalArgumentException on repeated or conflicting query calls.
 */
final class QuerySpec {
    static final List<String> BY_KEY = Collections.singletonList(".key");
    static final QuerySpec DEFAULT = new QuerySpec(null, null, false, 0, false);

    /** null: default order (keys, no value to filter on); BY_KEY; else the path of the child to order by. */
    private final List<String> orderBy;
    private final Object bound;
    private final boolean exact;
    private final int limit;
    private final boolean fromLast;

    private QuerySpec(List<String> orderBy, Object bound, boolean exact, int limit, boolean fromLast) {
        this.orderBy = orderBy;
        this.bound = bound;
        this.exact = exact;
        this.limit = limit;
        this.fromLast = fromLast;
    }

    QuerySpec orderBy(List<String> by) {
        return new QuerySpec(by, bound, exact, limit, fromLast);
    }

    QuerySpec startAt(Object value) {
        return new QuerySpec(orderBy, Repo.toNode(value, null), false, limit, fromLast);
    }

    QuerySpec equalTo(Object value) {
        return new QuerySpec(orderBy, Repo.toNode(value, null), true, limit, fromLast);
    }

    /**
     * Here a limit of zero or below means no limit at all, whereas Firebase rejects a limit that
     * is not positive with IllegalArgumentException.
     */
    QuerySpec limit(int n, boolean last) {
        return new QuerySpec(orderBy, bound, exact, n, last);
    }

    boolean isDefault() {
        return equals(DEFAULT);
    }

    /** The children this query sees, in its order; null when there are none. */
    Object view(Object node) {
        if (isDefault() || !(node instanceof Map)) return node;
        @SuppressWarnings("unchecked")
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> Repo.KEY_ORDER.compare(a.getKey(), b.getKey());
        if (orderBy != null && !BY_KEY.equals(orderBy)) {
            Comparator<Map.Entry<String, Object>> byValue = (a, b) -> compareValues(orderValue(a), orderValue(b));
            entries.sort(byValue.thenComparing(byKey));
        } else {
            entries.sort(byKey);
        }
        if (bound != null || exact) {
            entries.removeIf(e -> {
                int c = compareValues(orderValue(e), bound);
                return exact ? c != 0 : c < 0;
            });
        }
        if (limit > 0 && entries.size() > limit) {
            entries = fromLast ? entries.subList(entries.size() - limit, entries.size()) : entries.subList(0, limit);
        }
        if (entries.isEmpty()) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out;
    }

    private Object orderValue(Map.Entry<String, Object> e) {
        if (orderBy == null) return null;
        if (BY_KEY.equals(orderBy)) return e.getKey();
        return Repo.get(e.getValue(), orderBy);
    }

    /** Firebase's order of values: null, false, true, numbers, strings (keys in key order), then objects. */
    private int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) {
            return BY_KEY.equals(orderBy) ? Repo.KEY_ORDER.compare((String) a, (String) b) : ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) return false;
        QuerySpec q = (QuerySpec) o;
        return Objects.equals(orderBy, q.orderBy) && Objects.equals(bound, q.bound) && exact == q.exact
                && limit == q.limit && fromLast == q.fromLast;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderBy, bound, exact, limit, fromLast);
    }
}
