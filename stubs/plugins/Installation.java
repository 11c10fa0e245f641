// Stand-in for the library internal Ktor plugin installation that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package plugins;

public final class Installation {
    public Object config;
}
