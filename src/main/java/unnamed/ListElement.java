package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.Property;

/** A list property of a serial node: its items, in order. */
public class ListElement extends PropertyElement {
   public ListElement(Property property) {
      super(property, new ArrayList<ListItem>());
   }

   public List<ListItem> getItems() {
      return (List<ListItem>) getValue();
   }

   public void addItem(ListItem item) {
      getItems().add(item);
   }

   public void insertItem(ListItem item, int index) {
      getItems().add(index, item);
   }
}
