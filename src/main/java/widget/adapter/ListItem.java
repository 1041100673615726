/*
 * Generic interface with a type parameter and no methods.
 */
package widget.adapter;

public interface ListItem<T> {
}
