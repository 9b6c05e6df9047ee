/*
 * Enumeration type holding the three connection states; getInstance returns the shared instance
 * kept by ObjectTypes rather than building one.
 */
package unnamed;

public class EngineState extends EnumType {
   public static EngineState getInstance() {
      EngineState engineState = ObjectTypes.instance().getEngineStateType();

      assert null != engineState;

      return engineState;
   }

   EngineState() {
      super("engine_state", 915);
      this.addValue(ConnectionState.NOT_CONNECTED);
      this.addValue(ConnectionState.CONNECTING);
      this.addValue(ConnectionState.CONNECTED);
   }
}
