/*
 * Model command that starts crawling on a LibraryLocation; it takes one timestamp cut-off argument
 * and returns nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StartCrawlingCommand extends Command {

    public StartCrawlingCommand() {
        super("start_crawling", 796);
        addArgument(new TimestampCutoffParameter());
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
        // The first argument is the cut-off declared in the constructor and must arrive as a Long;
        // it is unboxed and passed to startCrawling.
        self.startCrawling(((Long)arguments.get(0)).longValue());
        return null;
    }


}
