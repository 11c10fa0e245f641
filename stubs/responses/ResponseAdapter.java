// Placeholder name of Firebase's ValueEventListener as AdapterHolder's room listener implements it; hands the events on.
package responses;

import adsclient.StateUpdate;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface ResponseAdapter extends ValueEventListener {
    void onGameModelUpdated(StateUpdate update);

    void onError(ErrorInfo error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        onGameModelUpdated(new StateUpdate(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        onError(new ErrorInfo(error));
    }
}
