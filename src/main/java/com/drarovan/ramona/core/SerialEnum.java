package com.drarovan.ramona.core;

/** A value of an enum type, as it is saved. */
public interface SerialEnum {
   /**
    * All values of one enum type return the same getSerialId.
    */
   int getIndex();

   String getLabel();

   /** The id of the enum type the value belongs to. */
   int getSerialId();

   String getSettingName();
}
