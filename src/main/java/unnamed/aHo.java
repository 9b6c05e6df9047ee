package unnamed;

/** TargetObject under its obfuscated name (PendingInvocation's target). */
public interface aHo extends TargetObject {
}
