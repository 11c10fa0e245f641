// Stand-in for the library internal androidx.emoji2 EmojiEditTextHelper that the copied code in app/core/AdapterHolder.java names; compiles only.
package textinput;

import android.widget.EditText;

public final class EditTextHelper {
    public EditTextHelper(EditText editText) { throw new UnsupportedOperationException(); }
}
