package unnamed;

/** The type of the roles of library locations. */
public class RoleType extends EnumType {
   public static RoleType getInstance() {
      return INSTANCE;
   }

   private RoleType() {
      super("role", 0);
      for (Role role : Role.values()) {
         addValue(role);
      }
   }

   private static final RoleType INSTANCE = new RoleType();
}
