/*
 * Model command with no arguments that stops crawling on a LibraryLocation; execute requires that
 * type, ignores the argument list and returns null as its void result.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StopCrawlingCommand extends Command {

    public StopCrawlingCommand() {
        super("stop_crawling", 797);
    }


    protected void configure() {

    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public ValueType getReturnType() { return VoidType.instance(); }


    @Override
    public Object execute(ModelObject object, List arguments) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.stopCrawling();
        return null;
    }


}
