package unnamed;

/** A send of a mixer channel: its level. */
public class SendModule {
   public RangedValueAtom getLevelAtom() {
      return level;
   }

   private final RangedValueAtom level = new RangedValueAtom("send", 0);
}
