package unnamed;

/** A named argument of a command. */
public abstract class CommandArgument {
   protected CommandArgument(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public abstract ValueType getType();

   private final String name;
}
