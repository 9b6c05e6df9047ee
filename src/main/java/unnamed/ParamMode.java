package unnamed;

/** How an automation lane acts on its parameter: it sets it, adds to it, or scales it. */
public enum ParamMode {
   ABSOLUTE,
   ADDITIVE,
   MULTIPLICATIVE
}
