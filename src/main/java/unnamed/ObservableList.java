package unnamed;

/** A list whose changes its listeners are told: how deep it stands under its owner (1: its own children). */
public interface ObservableList {
   int getLevel();
}
