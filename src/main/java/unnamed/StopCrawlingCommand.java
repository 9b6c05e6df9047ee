package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StopCrawlingCommand extends CommandDefinition {

    public StopCrawlingCommand() {
        super("stop_crawling", 797);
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
        self.stopCrawling();
        return null;
    }


}
