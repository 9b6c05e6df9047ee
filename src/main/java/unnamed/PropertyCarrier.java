package unnamed;

/** What carries properties, handed over by class. */
public interface PropertyCarrier {
   Object getAdapter(Class type);
}
