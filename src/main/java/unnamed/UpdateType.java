package unnamed;

/** How an update changes the index. */
public enum UpdateType {
   /** Adds the entry, replacing the one with the same primary key. */
   ADD
}
