// Stand-in for com.google.firebase.database.DatabaseError (see FirebaseDatabase here). The
// in-memory database never cancels a listener, so nothing creates one; FirebaseUI links to it.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
