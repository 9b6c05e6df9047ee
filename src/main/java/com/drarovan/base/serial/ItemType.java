package com.drarovan.base.serial;

/**
 * What comes next in a serial stream, as far as readers tell it apart.
 */
public enum ItemType {
    NULL_OBJECT
}
