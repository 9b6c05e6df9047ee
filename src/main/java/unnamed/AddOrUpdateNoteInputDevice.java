/*
 * Defines the add_or_update_available_note_input_device command, owned by the float document type
 * and returning nothing. It unpacks five arguments and passes them to addOrUpdateNoteInputDevice
 * on its target, which it casts to abQ.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.ModelObject;

public class AddOrUpdateNoteInputDevice extends Command {

    /**
     * Taken from FloatDocument's class, so the null check in execute runs only when assertions are
     * enabled for that class.
     */
    static final boolean assertionsDisabled = !FloatDocument.class.desiredAssertionStatus();

    protected void registerDefaults() {
        // FloatDocument.initialize calls this in place of the b() call that its other commands
        // receive.
        setAttribute("not_engine", Boolean.TRUE);
    }

    public AddOrUpdateNoteInputDevice() {
        super("add_or_update_available_note_input_device", 1264);
        // execute reads arguments by position: 0 as UUID, 1, 2 and 4 as Integer, 3 via toString,
        // so the order here must match those reads.
        addArgument(new ControlScriptClassParam());
        addArgument(new ControlScriptIndexParam());
        addArgument(new InputIndexParam());
        addArgument(new NameParam());
        addArgument(new GlobalSourceIndexParam());
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.floatDocumentType();
    }

    @Override
    public ValueType getReturnType() {
        return VoidType.instance();
    }

    @Override
    public Object execute(ModelObject object, List arguments) {
        if (!(assertionsDisabled || object != null))
            throw new AssertionError();
        ((abQ) object).addOrUpdateNoteInputDevice((UUID) arguments.get(0), ((Integer) arguments.get(1)).intValue(),
                ((Integer) arguments.get(2)).intValue(), arguments.get(3).toString(),
                ((Integer) arguments.get(4)).intValue());
        return null;
    }

}
