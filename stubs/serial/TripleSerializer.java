// Stand-in for the library internal kotlinx.serialization TripleSerializer that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package serial;

public final class TripleSerializer {
    public Part firstSerializer;
    public Part secondSerializer;
    public Part thirdSerializer;

    public interface Part {
        Object descriptor();
    }
}
