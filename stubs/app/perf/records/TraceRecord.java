// Stand-in for the library internal (Firebase Performance's TraceMetric proto and its builder) that the copied code in ForwardingAdapter names; compiles only.
package app.perf.records;

import java.util.List;
import java.util.Map;

public class TraceRecord {
    /**
     * Every method here throws UnsupportedOperationException, unlike Firebase Performance's
     * TraceMetric, whose newBuilder returns a working protobuf builder.
     */
    public static Builder newBuilder() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Map<String, String> mutableAttributes(TraceRecord record) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void addAllSessions(TraceRecord record, List<?> sessions) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Builder {
        public Object instance;

        public Builder setName(String name) { throw new UnsupportedOperationException("stand-in"); }

        public Builder setStartTimeUs(long value) { throw new UnsupportedOperationException("stand-in"); }

        public Builder setDurationUs(long value) { throw new UnsupportedOperationException("stand-in"); }

        public Builder putCounter(long count, String name) { throw new UnsupportedOperationException("stand-in"); }

        public Builder addSubtrace(TraceRecord subtrace) { throw new UnsupportedOperationException("stand-in"); }

        public void copyOnWrite() { throw new UnsupportedOperationException("stand-in"); }

        public Object build() { throw new UnsupportedOperationException("stand-in"); }
    }
}
