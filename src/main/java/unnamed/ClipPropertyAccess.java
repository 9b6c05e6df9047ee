package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A clip's properties as their type and their object, and their section values, under each name the files use. */
public interface ClipPropertyAccess {
   ObjectType getPropertyModule();

   PropertyNode getPropertyNode();

   ObjectType getModuleHost();

   ModelObject getManagedObject();

   ObjectType getPropertiesHost();

   ModelObject getClipHost();

   AdjustEventModule getAdjustEventContext();

   BeginAdjustEventHandler getAdjustEventOwner();

   AdjustEventModule getAdjustEventModule();

   BeginAdjustEventHandler getBeginAdjustEventHandler();

   ObjectType getClipPropertiesHost();

   ModelObject getClipPropertiesOwner();

   ModelObject getObjectNode();

   ObjectType getPropertyHost();

   /**
    * The section values by type: launch is a QuinaryValue, gain a QuaternaryValue, loop and color
    * PropertyValue. No name value is offered here.
    */
   QuinaryValue getLaunchValueBase();

   QuaternaryValue getGainValueBase();

   PropertyValue getLoopValueBase();

   PropertyValue getColorValueBase();
}
