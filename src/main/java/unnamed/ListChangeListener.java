package unnamed;

import com.drarovan.ramona.core.ChildList;

/** Is told of the elements inserted into and removed from a list field. */
public interface ListChangeListener {
   void itemsInserted(ChildList list, int index, int count);

   /** Called before the elements are removed. */
   void itemsRemoved(ChildList list, int index, int count);
}
