package unnamed;

/** The mixer channel of a device chain (a track's, a pad's): its strip, solo, volume, pan, meters and selection. */
public class MixerChannel {
   public ChannelStrip getChannelStrip() {
      return channelStrip;
   }

   public ObservableBoolean getSoloAtom() {
      return solo;
   }

   public RangedValueAtom getVolumeAtom() {
      return volume;
   }

   public RangedValueAtom getPanAtom() {
      return pan;
   }

   public Meters getMeters() {
      return meters;
   }

   public ObservableBoolean getSelectedAttribute() {
      return selected;
   }

   private final ChannelStrip channelStrip = new ChannelStrip();
   private final ObservableBoolean solo = new ObservableBoolean(false);
   private final RangedValueAtom volume = new RangedValueAtom("volume", 0.8);
   private final RangedValueAtom pan = new RangedValueAtom("pan", 0.5);
   private final Meters meters = new Meters();
   private final ObservableBoolean selected = new ObservableBoolean(false);
}
