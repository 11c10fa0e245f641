// Stand-in for the library internal Ktor logging owner class that the copied code in app/core/AdapterHolder.java names; compiles only.
package services;

public final class ServiceType {
}
