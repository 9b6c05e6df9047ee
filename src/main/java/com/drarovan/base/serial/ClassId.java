package com.drarovan.base.serial;

import java.util.Objects;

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

    @Override
    public boolean equals(final Object other) {
        return other instanceof ClassId && ((ClassId) other).id == id && Objects.equals(((ClassId) other).name, name);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
