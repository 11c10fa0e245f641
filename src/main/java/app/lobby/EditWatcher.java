package app.lobby;

import android.text.Editable;
import android.text.TextWatcher;

import editor.ColorEditBinding;

/**
 * Watches the card editor's text: any change clears the error a failed save left on the input, so
 * the next save is checked afresh (the save runs only while the input shows no error).
 */
public final class EditWatcher implements TextWatcher {
    public final ColorEditBinding binding;
    public final ColorEditFragment fragment;

    public EditWatcher(ColorEditBinding binding, ColorEditFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (binding.textInputLayout.getError() != null) {
            binding.textInputLayout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
