package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StartCrawlingCommand extends CommandDefinition {

    public StartCrawlingCommand() {
        super("start_crawling", 796);
        addParameter(new TimestampCutoffParameter());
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
        self.startCrawling(((Long)pam.get(0)).longValue());
        return null;
    }


}
