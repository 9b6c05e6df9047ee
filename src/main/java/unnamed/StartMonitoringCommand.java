package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StartMonitoringCommand extends CommandDefinition {

    public StartMonitoringCommand() {
        super("start_monitoring", 798);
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
        self.startMonitoring();
        return null;
    }


}
