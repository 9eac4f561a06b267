package unnamed;

/**
 * An item of a ClickToSelectEditText list; getName is the text shown for it in the dialog.
 */
public interface Listable {
    String getName();
}
