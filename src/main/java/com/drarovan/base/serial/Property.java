package com.drarovan.base.serial;

import java.util.Objects;

/**
 * A property of a serialized object: its name and its number, either of which may be unknown.
 */
public final class Property {
    private final String name;
    private final int id;

    public Property(final int id) {
        this(null, id);
    }

    public Property(final String name) {
        this(name, -1);
    }

    public Property(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The number, or -1 where it is unknown. */
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Property && ((Property) other).id == id && Objects.equals(((Property) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id);
    }

    /** As files write it: the name, then # and the number where it is known. */
    @Override
    public String toString() {
        return (name != null ? name : "") + (id > 0 ? "#" + id : "");
    }
}
