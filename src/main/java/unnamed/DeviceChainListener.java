package unnamed;

/** Told when a pad gets another device chain. */
public interface DeviceChainListener {
   void eventOccurred(ValueChange change);
}
