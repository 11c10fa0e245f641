// Stand-in for Firebase Realtime Database: one in-memory tree per process, no server; listeners run on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The tree: nested maps of String keys; leaves are String, Long, Double or Boolean. */
    private Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Empties the tree and drops every listener (for tests). */
    public synchronized void clear() {
        root = new TreeMap<>();
        registrations.clear();
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object plain = Values.toPlain(value);
        if (path.isEmpty()) {
            // A value written at the root that is not a map leaves the tree empty here, whereas
            // Firebase can hold a single primitive value at its root.
            root = plain instanceof Map ? (Map<String, Object>) plain : new TreeMap<>();
        } else {
            List<Map<String, Object>> chain = new ArrayList<>();
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                chain.add(node);
                Object next = node.get(path.get(i));
                if (!(next instanceof Map)) {
                    if (plain == null) { node = null; break; }
                    next = new TreeMap<String, Object>();
                    node.put(path.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            if (node != null) {
                if (plain == null) node.remove(path.get(path.size() - 1));
                else node.put(path.get(path.size() - 1), plain);
                // A map left empty disappears, as in the real database.
                for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    chain.get(i).remove(path.get(i));
                    node = chain.get(i);
                }
            }
        }
        for (Registration r : new ArrayList<>(registrations)) {
            if (related(r.path, path)) deliver(r);
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        Registration r = new Registration(path, listener);
        if (!once) registrations.add(r);
        r.last = read(path);
        post(r, r.last);
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Fires a listener only when the value at its node changed. */
    private void deliver(Registration r) {
        Object now = read(r.path);
        if (Objects.equals(now, r.last)) return;
        r.last = now;
        post(r, now);
    }

    private void post(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, r.path), value);
        main.post(() -> {
            if (r.active) r.listener.onDataChange(snapshot);
        });
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        volatile boolean active;
        Object last;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
            this.active = true;
        }
    }
}
