package unnamed;

/** The strip of a mixer channel: its mute. */
public class ChannelStrip {
   public ObservableBoolean getMuteAtom() {
      return mute;
   }

   private final ObservableBoolean mute = new ObservableBoolean(false);
}
