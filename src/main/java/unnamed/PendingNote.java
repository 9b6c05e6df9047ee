package unnamed;

final class PendingNote
{
    final double tick;
    final int velocity;

    public PendingNote(double tick, int velocity)
    {
        super();
        this.tick = tick;
        this.velocity = velocity;
    }

}
