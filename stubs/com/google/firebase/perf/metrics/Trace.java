// Stand-in for Firebase Performance's Trace (no served artifact; its R8-named fields as the copied code in
// ForwardingAdapter reads them); compiles only.
package com.google.firebase.perf.metrics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.perf.sessions.SessionEntry;

public class Trace {
    /** Name. */
    public String d;
    /** Start and end timers. */
    public Timer A_3;
    public Timer B;
    /** Counters by name. */
    public Map<String, Counter> e_2;
    /** Subtraces. */
    public List<Trace> x;
    /** Sessions. */
    public List<SessionEntry> w;

    public Map<String, String> getAttributes() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Timer {
        public long timeMicros;

        public long durationMicros(Timer end) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class Counter {
        public String name;
        public AtomicLong count;
    }
}
