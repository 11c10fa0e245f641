// Stand-in for the library internal androidx.activity ActivityResultCallback that the copied code in app/core/AdapterHolder.java names; compiles only.
package activityresult;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
