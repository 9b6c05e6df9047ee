package unnamed;

import java.util.Collection;

/** The kind of a note's length: the lengths it allows, in a unit. */
public abstract class ArrangerNoteLengthBase extends SelectableKind {
   /**
    * Looks in the elements for the named element under the prefix, in the session.
    */
   public abstract NamedElement findNamedElement(Collection elements, ArrangerSession session, String prefix);

   /** The length the kind allows for the new length, at the snap. */
   protected abstract double clampLength(LengthUnit unit, double newLength, int snap);

   /** The unit's length in beats. */
   protected abstract double getUnitScale(LengthUnit unit);
}
