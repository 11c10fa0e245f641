// Stand-in for the library internal DataStore SingleProcessDataStore that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package store;

import java.io.File;
import java.util.Set;

public final class FileStore {
    public static Object activeFilesLock;
    public static Set<String> activeFiles;
    public State state;

    public File file() {
        throw new UnsupportedOperationException();
    }

    public interface State {
        void push(Object value);
    }
}
