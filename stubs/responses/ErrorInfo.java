// Placeholder name of Firebase's DatabaseError (AdapterHolder's room listener).
package responses;

import com.google.firebase.database.DatabaseError;

public class ErrorInfo extends DatabaseError {
    public ErrorInfo(DatabaseError error) {
        super(error);
    }
}
