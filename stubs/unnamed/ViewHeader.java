/* Stand-in for the GUI's header of a clip view (see ClipView). */
package unnamed;

public class ViewHeader {
}
