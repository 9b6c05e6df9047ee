package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A number of the document (a level, an amount, a rate) that holders watch, and that intentions mirror to scripts. */
public class RangedValueAtom extends ObservableValue<Double> {
   public RangedValueAtom(String name, double value) {
      super(value);
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /** Its name and value, then the intentions connected to it. */
   @Override
   public String toString() {
      List<String> intentions = new ArrayList<>();
      for (ValueHolder holder : getHolders()) {
         if (holder instanceof Intention) {
            intentions.add(holder.toString());
         }
      }
      return name + " " + get() + ", intentions " + intentions;
   }

   private final String name;
}
