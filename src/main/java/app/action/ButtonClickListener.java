package app.action;

/** The name OptionCheckedListener uses for listeners.ButtonClickListener (kind 7: dismiss the snackbar). */
public class ButtonClickListener extends listeners.ButtonClickListener {
    public ButtonClickListener(Object owner, int kind) {
        super(owner, kind);
    }
}
