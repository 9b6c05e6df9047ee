/*
 * Four origin modes, each pairing a fixed index with a non-empty label; every constant reports the
 * same serial id and setting name.
 */
package unnamed;

import com.drarovan.ramona.core.SerialEnum;

public enum ValueOriginMode implements SerialEnum {
   MIN(0, "min"),
   MAX(1, "max"),
   CENTER(2, "center"),
   DEFAULT(3, "default");
   
   private final int index ;
   private final String label ;

   ValueOriginMode(int index, String label) {
      // These label checks run only when assertions are enabled at runtime.
      assert label != null ;
      assert !label.isEmpty() ;
      
      this.index = index ;
      this.label = label ;
   }
   
   @Override
   public int getIndex() { return index ; }
   @Override
   public String getLabel() { return label ; }
   @Override
   public int getSerialId() { return 965 ; }
   @Override
   public String getSettingName() { return "float_core.value_origin_mode" ; }
}
