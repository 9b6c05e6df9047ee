package unnamed;

/**
 * The kind of a device by what it takes in and gives out. The files name two kinds; DeviceContentsConverter reads the
 * ids 0 and 3 as devices that give out notes, 1 and 2 as devices that give out audio.
 */
public enum DeviceType {
   NOTE_TO_NOTE(0),
   AUDIO_TO_AUDIO(2);

   DeviceType(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }

   /** The kind of the id, or null for a kind these files do not name. */
   public static DeviceType fromId(int id) {
      for (DeviceType type : values()) {
         if (type.id == id) {
            return type;
         }
      }
      return null;
   }

   private final int id;
}
