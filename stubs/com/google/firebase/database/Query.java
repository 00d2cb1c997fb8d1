// Stand-in for Firebase Realtime Database's Query (com.google.firebase:firebase-database is not served):
// ordering by key or by a child's value, startAt/equalTo filters and limitToFirst/Last windows.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Query {
    final Repo repo;
    final List<String> path;
    final QuerySpec spec;

    Query(Repo repo, List<String> path, QuerySpec spec) {
        this.repo = repo;
        this.path = path;
        this.spec = spec;
    }

    /** Called with the current data (also when absent), then after every change below this location. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addListener(this, listener, false);
        return listener;
    }

    /** Called once with the current data. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addListener(this, listener, true);
    }

    /** onChildAdded for each current child in order, then an event for each child added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addListener(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.removeListener(this, listener);
    }

    public Query orderByChild(String childPath) {
        return new Query(repo, path, spec.orderBy(Repo.parsePath(Collections.emptyList(), childPath)));
    }

    public Query orderByKey() {
        return new Query(repo, path, spec.orderBy(QuerySpec.BY_KEY));
    }

    public Query startAt(double value) {
        return new Query(repo, path, spec.startAt(value));
    }

    public Query equalTo(String value) {
        return new Query(repo, path, spec.equalTo(value));
    }

    public Query limitToFirst(int limit) {
        return new Query(repo, path, spec.limit(limit, false));
    }

    public Query limitToLast(int limit) {
        return new Query(repo, path, spec.limit(limit, true));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Query)) return false;
        Query q = (Query) o;
        return repo == q.repo && path.equals(q.path) && spec.equals(q.spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, spec);
    }
}
