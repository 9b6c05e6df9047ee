/*
 * Reshapes the power value of every event in the node's events list (element 543). Each value is
 * passed through MathUtil.mapValue, raised to the one-third power and clamped to 0 to 2. Every
 * list item must be an ObjectItem.
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class AutomationPowerConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        ListElement events = (ListElement) node.getElementById(543);
        List<ListItem> elements = events.getItems();
        for (ListItem element : elements) {
            ObjectNode event = ((ObjectItem) element).getObject();
            DoubleElement eventPower = (DoubleElement) getProperty(event,
                    new com.drarovan.base.serial.Property(655));
            // Example: if mapValue gave 8.0, the cube root is 2.0 and the clamp keeps it; 27.0
            // would give 3.0, which is clamped to 2.0.
            double power = MathUtil.mapValue((Double) eventPower.getValue());
            power = Math.pow(power, 1.0/3);
            power = MathUtil.clamp(power, 0.0, 2.0);
            eventPower.setValue(power);
        }
    }

    public AutomationPowerConverter() {
        super(1379432797366L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(683)
        });
    }
}
