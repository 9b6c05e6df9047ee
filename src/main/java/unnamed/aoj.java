package unnamed;

/** TargetObject under its obfuscated name (PendingInvocation's callback, the second target). */
public interface aoj extends TargetObject {
}
