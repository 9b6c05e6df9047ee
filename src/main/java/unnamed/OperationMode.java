package unnamed;

/** How a clip operation runs. */
public enum OperationMode {
   DEFAULT
}
