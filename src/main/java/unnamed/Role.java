package unnamed;

import com.drarovan.ramona.core.SerialEnum;

/** The role of a library location. */
public enum Role implements SerialEnum {
   /** A folder the user added. */
   USER("user");

   Role(String label) {
      this.label = label;
   }

   @Override
   public int getIndex() {
      return ordinal();
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public int getSerialId() {
      return 0;
   }

   @Override
   public String getSettingName() {
      return "role";
   }

   private final String label;
}
