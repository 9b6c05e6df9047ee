package unnamed;

/** How a list field holds its elements. */
public enum ReferenceStrength {
   STRONG,
   SHARED,
   WEAK
}
