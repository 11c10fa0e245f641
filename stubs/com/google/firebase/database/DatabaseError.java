// Stand-in for Firebase's DatabaseError (the in-memory database never cancels a listener).
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    protected DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The same error (for subclasses under other names). */
    protected DatabaseError(DatabaseError other) {
        this(other.code, other.message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
