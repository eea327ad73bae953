// Stand-in for com.google.firebase.database.Query: a location with an optional orderByChild,
// equalTo and limit, read from the in-memory FirebaseDatabase of this folder.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    private final String orderBy;
    private final boolean filtered;
    private final Object equal;
    private final int first;
    private final int last;

    Query(FirebaseDatabase db, List<String> path, String orderBy, boolean filtered, Object equal, int first, int last) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equal = equal;
        this.first = first;
        this.last = last;
    }

    public Query orderByChild(String child) {
        // A second orderByChild replaces the first here, where the real class throws.
        return new Query(db, path, child, filtered, equal, first, last);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderBy, true, value, first, last);
    }

    public Query limitToFirst(int limit) {
        // A new limit silently replaces an earlier one, which the real class refuses with an
        // exception.
        return new Query(db, path, orderBy, filtered, equal, limit, 0);
    }

    public Query limitToLast(int limit) {
        return new Query(db, path, orderBy, filtered, equal, 0, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    /**
     * Ignored here, unlike the real call, which keeps this location's data cached.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(this, listener, false, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.register(this, listener, false, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(this, listener, true, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(listener);
    }

    /** The data this query covers now: the node itself, or its children in query order. */
    Object currentValue() {
        Object node = db.read(path);
        if (orderBy == null && !filtered && first == 0 && last == 0) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Object> row : ((Map<String, Object>) node).entrySet()) {
            if (!filtered || Objects.equals(equal, valueOf(row))) {
                rows.add(row);
            }
        }
        if (orderBy != null) {
            // Stable sort: rows with equal values stay in key order.
            rows.sort((a, b) -> BeanMapper.compareValues(valueOf(a), valueOf(b)));
        }
        if (first > 0 && rows.size() > first) {
            rows = rows.subList(0, first);
        }
        if (last > 0 && rows.size() > last) {
            rows = rows.subList(rows.size() - last, rows.size());
        }
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> row : rows) {
            result.put(row.getKey(), row.getValue());
        }
        return result;
    }

    private Object valueOf(Map.Entry<String, Object> row) {
        Object value = row.getValue();
        if (orderBy == null) {
            // Without orderByChild, equalTo matches against the key here, whereas the real client
            // filters by priority.
            return row.getKey();
        }
        return value instanceof Map ? ((Map<?, ?>) value).get(orderBy) : null;
    }
}
