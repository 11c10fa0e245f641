// Stand-in for the library internal page loader input (unidentified) that the copied code in app/pages/PageLoadCoroutine.kt names; compiles only.
package content;

public final class PageInput {
}
