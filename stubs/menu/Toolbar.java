// Stand-in for the library internal androidx.appcompat Toolbar's private MenuHostHelper field (W) that the copied code in app/core/AdapterHolder.java names; compiles only.
package menu;

public class Toolbar {
    public Host W;

    public static final class Host {
        public Object c;
    }
}
