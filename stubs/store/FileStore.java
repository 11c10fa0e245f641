// Stand-in for the library internal DataStore SingleProcessDataStore that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
// LazySupplier.kt kind 4 also reads produceFile.
package store;

import java.io.File;
import java.util.Set;

public final class FileStore {
    public static Object activeFilesLock;
    public static Set<String> activeFiles;
    public State state;
    public kotlin.jvm.functions.Function0<?> produceFile;

    public File file() {
        throw new UnsupportedOperationException();
    }

    public interface State {
        void push(Object value);
    }
}
