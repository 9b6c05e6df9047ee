package unnamed;

/** A type whose objects take the adjust-event commands. */
public interface AdjustEventModule {
}
