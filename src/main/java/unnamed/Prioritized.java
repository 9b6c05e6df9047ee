/*
 * Declares the priority value PriorityComparator reads when ordering implementing objects.
 */
package unnamed;

public interface Prioritized {
   int priority();
}
