/*
 * Holds an open note's start in beats and raw velocity until its note-off.
 */
package unnamed;

final class PendingNote
{
    final double start;
    final int velocity;

    public PendingNote(double start, int velocity)
    {
        super();
        this.start = start;
        this.velocity = velocity;
    }

}
