// Stand-in for the library internal kotlinx.coroutines NULL symbol that UiStateHandler kind 5 (a copied producer send
// no caller builds) names as app.flow3.m_2.a; compiles only.
package app.flow3;

public final class m_2 {
    public static final Object a = new Object();
}
