package unnamed;

/** An item of a clip: a note, whose properties give its times. */
public interface ClipItem {
   Note getProperties();
}
