package app.semantics;

/** A semantics role by number: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image. */
public final class RoleValue {
    public final int id;

    public RoleValue(int id) {
        this.id = id;
    }
}
