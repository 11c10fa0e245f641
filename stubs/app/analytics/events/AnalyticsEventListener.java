// Stand-in for the library internal (Firebase Analytics event listener) that the copied code in ForwardingAdapter names; compiles only.
package app.analytics.events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(Bundle bundle, String name);
}
