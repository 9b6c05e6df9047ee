package unnamed;

import java.util.List;

/** Something holding events on a timeline. */
public interface ContainerItem extends Painter {
   List getItems();
}
