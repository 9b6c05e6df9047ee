package unnamed;

/** How copied automation values map onto the target parameter's; nothing in these files maps them. */
public interface AutomationMapping {
}
