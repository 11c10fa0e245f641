// Placeholder name of kotlin.Unit as the copied code in app/core/AdapterHolder.java names it; hands on to the real value.
package kotlinbase;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
