package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StartMonitoringCommand extends Command {

    public StartMonitoringCommand() {
        super("start_monitoring", 798);
    }


    protected void configure() {

    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public ValueType getReturnType() { return VoidType.instance(); }


    @Override
    public Object execute(ModelObject q, List pam) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.startMonitoring();
        return null;
    }


}
