package unnamed;

/** Names the parameters' package for their assertion status. */
final class ParameterSupport {
   private ParameterSupport() {
   }
}
