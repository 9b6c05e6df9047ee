package unnamed;

/** The argument of begin_adjust_event_end: the list of events being adjusted. */
class BeginAdjustEventArgs extends CommandArgument {
   BeginAdjustEventArgs() {
      super("events");
   }

   @Override
   public ValueType getType() {
      return ListType.instance();
   }
}
