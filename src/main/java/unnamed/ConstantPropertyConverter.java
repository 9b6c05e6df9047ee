/*
 * Stores a new empty object of class 692 under property 3162 on each matching node.
 */
package unnamed;

/**
 * Sets a new empty object on a fixed property.
 */
public class ConstantPropertyConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    /**
     * Both keys are shared by every call; only the ObjectNode is created anew, so no two nodes
     * share one.
     */
    private static final com.drarovan.base.serial.ClassId itemType =
            new com.drarovan.base.serial.ClassId(692);
    private static final com.drarovan.base.serial.Property propertyKey =
            new com.drarovan.base.serial.Property(3162);
    
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        node.setObject(propertyKey, new ObjectNode(itemType));
    }

    public ConstantPropertyConverter() {
        super(1350291209914L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(421)
        });
    }
}
