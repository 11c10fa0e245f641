// Scrambled name of kotlin.collections.EmptyList; its field a hands on the real empty list.
package R6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p {
    private p() {}

    public static final List<Object> a = CollectionsKt.emptyList();
}
