// Stand-in for the library internal DataStore transform wrapper, named as a class (the in-tree datastore/PreferencesTransform.kt is its function form) that the copied code in app/core/AdapterHolder.java names; compiles only.
package datastore;

public final class PreferencesTransform implements functions.Function2 {
    public PreferencesTransform(Object transform, Object continuation) { throw new UnsupportedOperationException(); }
}
