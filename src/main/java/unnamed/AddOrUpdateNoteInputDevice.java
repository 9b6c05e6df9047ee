package unnamed;

import java.util.List;
import java.util.UUID;

public class AddOrUpdateNoteInputDevice extends eHj {

    static final boolean $assertionsDisabled$ = !FloatDocument.class.desiredAssertionStatus();

    protected void registerDefaults() {
        a("not_engine", Boolean.TRUE);
    }

    public AddOrUpdateNoteInputDevice() {
        super("add_or_update_available_note_input_device", 1264);
        a(new ControlScriptClassParam());
        a(new ControlScriptIndexParam());
        a(new InputIndexParam());
        a(new NameParam());
        a(new GlobalSourceIndexParam());
    }

    @Override
    public eGF getCommandSpec() {
        return abP.eu();
    }

    @Override
    public eIC getResultType() {
        return eII.b();
    }

    @Override
    public Object invoke(com.drarovan.ramona.core.Q passedContext, List passedArguments) {
        if (!($assertionsDisabled$ || passedContext != null))
            throw new AssertionError();
        ((abQ) passedContext).a((UUID) passedArguments.get(0), ((Integer) passedArguments.get(1)).intValue(),
                ((Integer) passedArguments.get(2)).intValue(), passedArguments.get(3).toString(),
                ((Integer) passedArguments.get(4)).intValue());
        return null;
    }

}
