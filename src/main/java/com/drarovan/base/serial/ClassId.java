package com.drarovan.base.serial;

/**
 * The class of a serialized object: its number, and its name where known.
 */
public final class ClassId {
    private final int id;
    private final String name;

    public ClassId(final int id) {
        this(id, null);
    }

    public ClassId(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The number names the class; the name, where one side lacks it, does not tell two classes apart. */
    @Override
    public boolean equals(final Object other) {
        return other instanceof ClassId && ((ClassId) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /** As files write it: the name, then # and the number where it is not 0 (or there is no name). */
    @Override
    public String toString() {
        return (name != null ? name : "") + (id != 0 || name == null ? "#" + id : "");
    }
}
