// Stand-in for the library internal (Crashlytics' settings provider) that the copied code in ForwardingAdapter names; compiles only.
package app.settings;

public interface SettingsSource {
}
