package com.mivario.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * What the screen tests read from the backend stand-in's store: a user's coins, beans and ids, the calls.
 * Each read takes the store's lock, as a request does, so it sees a request's changes whole.
 */
public class Ledger {

    private final Backend db;

    public Ledger(BackendServer server) {
        db = server.backend();
    }

    private Backend.User user(String name) {
        synchronized (db) {
            for (Backend.User u : db.users.values()) if (u.name.equals(name)) return u;
        }
        throw new AssertionError("no user " + name);
    }

    public int coins(String name) {
        return user(name).coins;
    }

    public int beans(String name) {
        return user(name).beans;
    }

    public int id(String name) {
        return user(name).id;
    }

    public int profileId(String name) {
        return user(name).profileId;
    }

    public int randomCards(String name) {
        return user(name).randomCards;
    }

    public boolean busy(String name) {
        return user(name).busy;
    }

    /** Each call as "caller>receiver started|ended", oldest first. */
    public List<String> calls() {
        List<String> list = new ArrayList<>();
        synchronized (db) {
            for (Backend.Call c : db.calls.values()) {
                list.add(db.users.get(c.caller).name + ">" + db.users.get(c.receiver).name
                        + (c.started != 0 ? " started" : "") + (c.ended != 0 ? " ended" : ""));
            }
        }
        return list;
    }

    /** The user's store purchases by item id, each "item" or "item in use". */
    public List<String> purchases(String name) {
        List<String> list = new ArrayList<>();
        synchronized (db) {
            for (Backend.Purchase p : db.purchases) {
                if (p.userId == user(name).id) list.add(p.itemId + (p.using ? " in use" : ""));
            }
        }
        return list;
    }
}
