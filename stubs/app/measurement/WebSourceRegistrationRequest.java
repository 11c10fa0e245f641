// Stand-in for the library internal androidx.privacysandbox WebSourceRegistrationRequest that the copied code in app/events and app/measurement names; compiles only.
package app.measurement;

public final class WebSourceRegistrationRequest {
}
