/*
 * Declares a type that reports through isChecked whether it is checked.
 */
package app.adapter;

public interface Toggleable {

    public boolean isChecked();
}
