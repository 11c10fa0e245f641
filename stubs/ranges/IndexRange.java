// Stand-in for the library internal kotlin IntRange that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package ranges;

public final class IndexRange {
    public int first;
    public int last;
}
