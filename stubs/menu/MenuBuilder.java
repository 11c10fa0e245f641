// Stand-in for the library internal androidx.appcompat MenuBuilder that the copied code in app/core/AdapterHolder.java names; compiles only.
package menu;

public class MenuBuilder {
}
