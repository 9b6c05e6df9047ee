/*
 * Marks a type as a listener handle; it declares no methods.
 */
package unnamed;

public interface ListenerHandle {
}
