// Stand-in for the library internal Ktor Attributes that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package util;

public final class AttributeMap {
    public Object computeIfAbsent(Object key, Object factory) { throw new UnsupportedOperationException(); }

    public void put(Object key, Object value) { throw new UnsupportedOperationException(); }
}
