package unnamed;

/** An element found by name, which resolves to the element itself. */
public interface NamedElement {
   /**
    * Returns the element itself, per this type's contract.
    */
   NamedElement resolve();
}
