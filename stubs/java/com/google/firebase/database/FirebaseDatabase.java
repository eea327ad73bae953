// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
// served by Maven Central): a small working in-memory database that plays the server's part.
// It holds one JSON-like tree per app process (a new Application starts a fresh one), seeded with
// the server's settings from servidor_inicial.json beside this file. Listeners are called on the
// main thread, first with the current data, then whenever the data they cover changes.
// A path with '.', '#', '$', '[' or ']' is refused, as the real client refuses it.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TreeMap<String, Object> root = BeanMapper.newNode();
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    private FirebaseDatabase(Application app) {
        this.app = app;
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("servidor_inicial.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            Object seed = BeanMapper.fromJson(new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())));
            if (seed != null) {
                root = (TreeMap<String, Object>) seed;
            }
        } catch (Exception e) {
            throw new DatabaseException("Cannot read servidor_inicial.json: " + e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new FirebaseDatabase(current);
        }
        return instance;
    }

    /**
     * The flag is ignored here; the real client turns on disk caching, and throws if this call
     * comes after the database is first used.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, splitPath(new ArrayList<>(), path));
    }

    static List<String> splitPath(List<String> base, String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
        List<String> result = new ArrayList<>(base);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    /** A copy of the value stored at path, or null. */
    Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return BeanMapper.copy(node);
    }

    void write(List<String> path, Object value) {
        store(path, BeanMapper.toStored(value));
        changed();
    }

    /**
     * Keys are stored one at a time in map order with no check for overlap, while the real client
     * refuses an update whose paths overlap.
     */
    void writeAll(List<String> base, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            store(splitPath(base, entry.getKey()), BeanMapper.toStored(entry.getValue()));
        }
        changed();
    }

    String pushKey() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        // Builds a dash, 'M', the time as 13 decimal digits and a 4-digit per-millisecond counter,
        // unlike the real client's 20-character keys with a random tail.
        return String.format("-M%013d%04d", now, pushCounter);
    }

    private void store(List<String> path, Object stored) {
        if (path.isEmpty()) {
            root = stored instanceof TreeMap ? (TreeMap<String, Object>) stored : BeanMapper.newNode();
            return;
        }
        List<TreeMap<String, Object>> parents = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(key);
            if (!(next instanceof TreeMap)) {
                if (stored == null) {
                    return;
                }
                next = BeanMapper.newNode();
                node.put(key, next);
            }
            node = (TreeMap<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (stored != null) {
            node.put(last, stored);
            return;
        }
        node.remove(last);
        // Empty nodes do not exist: prune them upwards.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    void register(Query query, Object listener, boolean child, boolean once) {
        Registration registration = new Registration(query, listener, child);
        if (!once) {
            registrations.add(registration);
        }
        if (!child) {
            registration.lastValue = query.currentValue();
            DataSnapshot snapshot = new DataSnapshot(query.getRef(), registration.lastValue);
            main.post(() -> {
                if (once || registrations.contains(registration)) {
                    ((ValueEventListener) listener).onDataChange(snapshot);
                }
            });
        } else {
            childEvents(registration);
        }
    }

    void unregister(Object listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    private void changed() {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (!registration.child) {
                Object value = registration.query.currentValue();
                if (!Objects.equals(value, registration.lastValue)) {
                    registration.lastValue = value;
                    DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), value);
                    post(registration, () -> ((ValueEventListener) registration.listener).onDataChange(snapshot));
                }
            } else {
                childEvents(registration);
            }
        }
    }

    /** Sends the child events that turn the listener's last rows into the query's current rows. */
    private void childEvents(Registration registration) {
        ChildEventListener listener = (ChildEventListener) registration.listener;
        Map<String, Object> old = registration.lastValue instanceof Map ? (Map<String, Object>) registration.lastValue : new TreeMap<>();
        Object value = registration.query.currentValue();
        Map<String, Object> now = value instanceof Map ? (Map<String, Object>) value : new TreeMap<>();
        registration.lastValue = value;
        DatabaseReference ref = registration.query.getRef();
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, Object> entry : old.entrySet()) {
            if (now.containsKey(entry.getKey())) {
                rows.add(entry.getKey());
            } else {
                DataSnapshot gone = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                post(registration, () -> listener.onChildRemoved(gone));
            }
        }
        String previous = null;
        int index = 0;
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            String key = entry.getKey();
            String after = previous;
            DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
            int at = rows.indexOf(key);
            if (at < 0) {
                rows.add(index, key);
                post(registration, () -> listener.onChildAdded(snapshot, after));
            } else {
                if (!entry.getValue().equals(old.get(key))) {
                    post(registration, () -> listener.onChildChanged(snapshot, after));
                }
                if (at != index) {
                    rows.remove(at);
                    rows.add(index, key);
                    post(registration, () -> listener.onChildMoved(snapshot, after));
                }
            }
            previous = key;
            index++;
        }
    }

    private void post(Registration registration, Runnable event) {
        main.post(() -> {
            if (registrations.contains(registration)) {
                event.run();
            }
        });
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean child;
        Object lastValue;

        Registration(Query query, Object listener, boolean child) {
            this.query = query;
            this.listener = listener;
            this.child = child;
        }
    }
}
