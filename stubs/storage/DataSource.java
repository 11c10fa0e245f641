// Stand-in for the library internal DataStore (data, updateData) that the copied code in app/core/AdapterHolder.java names; compiles only.
package storage;

import app.flow2.FlowEmitter;
import continuations.Continuation2;
import functions.Function2;

public interface DataSource {
    FlowEmitter getData();

    Object collectWithTransform(Function2 transform, Continuation2 continuation);
}
