package unnamed;

import java.util.List;

/** The transport's groove: whether it is on, its shuffle (rate, amount) and its accents (rate, amount, phase). */
public class GrooveModel {
   public RangedValueAtom getEnabledAtom() {
      return atoms.get(0);
   }

   public RangedValueAtom getShuffleRateAtom() {
      return atoms.get(1);
   }

   public RangedValueAtom getShuffleAmountAtom() {
      return atoms.get(2);
   }

   public RangedValueAtom getAccentRateAtom() {
      return atoms.get(3);
   }

   public RangedValueAtom getAccentAmountAtom() {
      return atoms.get(4);
   }

   public RangedValueAtom getAccentPhaseAtom() {
      return atoms.get(5);
   }

   /** The atom of that name, or null. */
   public RangedValueAtom getAtom(String name) {
      for (RangedValueAtom atom : atoms) {
         if (atom.getName().equals(name)) {
            return atom;
         }
      }
      return null;
   }

   private final List<RangedValueAtom> atoms = List.of(new RangedValueAtom("enabled", 0),
         new RangedValueAtom("shuffle_rate", 0), new RangedValueAtom("shuffle_amount", 0),
         new RangedValueAtom("accent_rate", 0), new RangedValueAtom("accent_amount", 0),
         new RangedValueAtom("accent_phase", 0));
}
