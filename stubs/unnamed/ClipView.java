/* Stand-in for the GUI's view of a clip slot or scene: the GUI is not part of this code, so the view shows nothing. */
package unnamed;

public class ClipView {
}
