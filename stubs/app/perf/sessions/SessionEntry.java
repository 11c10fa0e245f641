// Stand-in for the library internal (Firebase Performance's PerfSession) that the copied code in ForwardingAdapter names; compiles only.
package app.perf.sessions;

import java.util.List;

public class SessionEntry {
    public static Object[] toSessionRecords(List<SessionEntry> sessions) {
        throw new UnsupportedOperationException("stand-in");
    }
}
