// Stand-in for the library internal androidx.activity ActivityResult that the copied code in app/core/AdapterHolder.java names; compiles only.
package activityresult;

import android.content.Intent;

public final class ActivityResultData {
    public int resultCode;
    public Intent data;
}
