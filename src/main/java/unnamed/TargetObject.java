package unnamed;

import java.util.List;

/** What the items of a pending action go to, in the order of their sources, at an index. */
public interface TargetObject {
   void insert(int index, List items);
}
