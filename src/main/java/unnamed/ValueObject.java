package unnamed;

/** A model object that stands for its value: equal values are one object, which its type's store keeps. */
public interface ValueObject {
}
