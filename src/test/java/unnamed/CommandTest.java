/*
 * Tests the command dispatch of the ObjectType found through
 * Application.getBeginAdjustEventValueType. A matching command hands its argument to the object's
 * handle method. A wrong command name, a wrong argument count or a wrong argument type each raise
 * IllegalArgumentException with a fixed message. The test also checks isValue on several argument
 * types, including which boxed classes and which null values each one accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.drarovan.ramona.core.ModelObject;

public class CommandTest {
   /** An object taking adjust events, as the clip handles do. */
   static class Handler extends ModelObject implements BeginAdjustEventHandler {
      /**
       * Raw List, set only by handle, so it stays null when no command reached the handler.
       */
      List events;

      @Override
      public void handle(List events) {
         this.events = events;
      }
   }

   @Before
   public void start() {
      // An Application is constructed, then dropped, before the type is looked up.
      new Application();
      type = (ObjectType) Application.getBeginAdjustEventValueType();
   }

   @Test
   public void beginAdjustEventEndHandsTheEventsToTheHandler() {
      Handler handler = new Handler();
      List events = List.of("e1", "e2");
      // The arguments list has one element, the events list. The command returns null, and the
      // handler receives that same list instance.
      assertNull(type.execute("begin_adjust_event_end", handler, List.of(events)));
      assertSame(events, handler.events);
   }

   @Test
   public void badNamesAndArgumentsAreRefused() {
      Handler handler = new Handler();
      // begin_adjust_event is not a command of this type, even though it is the start of a valid
      // name.
      refused("begin_adjust_event", handler, List.of(List.of()), "no command begin_adjust_event on adjust_event_handler");
      // An empty list fails the count check of one argument.
      refused("begin_adjust_event_end", handler, List.of(), "begin_adjust_event_end takes 1 arguments, not 0");
      // A String where an events list belongs is refused, and the message shows the bad value.
      refused("begin_adjust_event_end", handler, List.of("e1"), "bad events for begin_adjust_event_end: e1");
      // None of the refused calls reached the handler.
      assertNull(handler.events);
   }

   @Test
   public void argumentTypesKnowTheirValues() {
      // Each pair shows a value a type accepts and one it refuses. IntegerType refuses a Long,
      // StringType refuses null, BooleanType refuses 1, and VoidType accepts only null.
      assertEquals(List.of(true, false), List.of(IntegerType.instance().isValue(3), IntegerType.instance().isValue(3L)));
      assertEquals(List.of(true, false), List.of(LongType.instance().isValue(3L), LongType.instance().isValue("3")));
      assertEquals(List.of(true, false), List.of(StringType.instance().isValue("x"), StringType.instance().isValue(null)));
      assertEquals(List.of(true, false), List.of(BooleanType.instance().isValue(true), BooleanType.instance().isValue(1)));
      assertEquals(List.of(true, false),
            List.of(UuidType.instance().isValue(java.util.UUID.randomUUID()), UuidType.instance().isValue("uuid")));
      assertEquals(List.of(true, false), List.of(VoidType.instance().isValue(null), VoidType.instance().isValue(0)));
   }

   private void refused(String name, ModelObject object, List arguments, String message) {
      try {
         type.execute(name, object, arguments);
         // fail throws AssertionError, which the IllegalArgumentException catch does not take, so
         // a command that runs is reported.
         fail(name + " ran");
      } catch (IllegalArgumentException e) {
         assertEquals(message, e.getMessage());
      }
   }

   private ObjectType type;
}
