/*
 * Declares a generic listener type that has no methods to implement.
 */
package app.adapter;

public interface LocationListener<T> {
}
