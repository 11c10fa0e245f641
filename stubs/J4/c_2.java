// Scrambled name of Firebase's DatabaseReference as the app calls it: a() = the database root, b = child, c = push, e = setValue.
package J4;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class c_2 extends DatabaseReference {
    c_2(DatabaseReference ref) {
        super(ref);
    }

    public static c_2 a() {
        return new c_2(FirebaseDatabase.getInstance().getReference());
    }

    public c_2 b(String path) {
        return new c_2(child(path));
    }

    public c_2 c() {
        return new c_2(push());
    }

    public Task<Void> e(Object value) {
        return setValue(value);
    }
}
