package unnamed;

/** A note played by an instrument. */
public interface InstrumentNote extends ArrangerObject {
}
