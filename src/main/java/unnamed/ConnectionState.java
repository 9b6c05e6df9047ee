/*
 * Lists the three engine connection states, each with a lowercase label, and gives their index,
 * serial id and setting name for serialization.
 */
package unnamed;

import com.drarovan.ramona.core.SerialEnum;

/** The values of the engine_state type. */
public enum ConnectionState implements SerialEnum {
   NOT_CONNECTED("not_connected"),
   CONNECTING("connecting"),
   CONNECTED("connected");

   ConnectionState(String label) {
      this.label = label;
   }

   @Override
   public int getIndex() {
      // The index follows declaration order, so reordering the constants changes it.
      return ordinal();
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public int getSerialId() {
      return 915;
   }

   @Override
   public String getSettingName() {
      return "float_core.engine_state";
   }

   private final String label;
}
