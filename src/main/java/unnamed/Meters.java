package unnamed;

import java.util.List;

/** The meters of a mixer channel: left, right, and the two together; the audio engine reports their levels. */
public class Meters {
   public List<MeterChannel> getChannels() {
      return channels;
   }

   private final List<MeterChannel> channels = List.of(new MeterChannel(), new MeterChannel(), new MeterChannel());
}
