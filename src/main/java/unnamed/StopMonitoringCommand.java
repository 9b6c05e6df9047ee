package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StopMonitoringCommand extends CommandDefinition {

    public StopMonitoringCommand() {
        super("stop_monitoring", 799);
    }


    protected void initializeCommand() {

    }


    @Override
    public ValueType getOwnerType() { return SearchRegistry.getLibraryLocationType(); }


    @Override
    public DataType getReturnType() { return VoidType.getInstance(); }


    @Override
    public Object execute(ModelObject q, List pam) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.stopMonitoring();
        return null;
    }


}
