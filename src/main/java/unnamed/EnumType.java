/*
 * A value type that accepts only the enum values added to it; getValues keeps their insertion
 * order, and EnumParameter gives a new object the first one as its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.SerialEnum;

/** A type whose values are the enum values added to it. */
public class EnumType extends ValueType {
   public EnumType(String name, int id) {
      this.name = name;
      this.id = id;
   }

   /**
    * Duplicates are not checked, so a value added twice is listed twice.
    */
   public void addValue(SerialEnum value) {
      values.add(value);
   }

   public List<SerialEnum> getValues() {
      return Collections.unmodifiableList(values);
   }

   @Override
   public boolean isValue(Object value) {
      return values.contains(value);
   }

   private final String name;
   private final int id;
   private final List<SerialEnum> values = new ArrayList<>();
}
