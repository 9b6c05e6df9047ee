/*
 * Keeps five property values for a clip (name, color, loop, gain and launch), each bound to the
 * matching section of the LauncherClipProperties type that Application supplies. Subclasses build
 * the value objects through the abstract create methods; initialize creates and binds all five,
 * and read fills in any that are still null after the parent read. Each setter follows one path: a
 * final setter, an overridable checked step, then an apply step that notifies, swaps, binds and
 * adopts the new value, runs a hook, fires listeners and unbinds the old value. Listener lists
 * live in static maps keyed by instance, and the interface accessors return either the shared
 * properties type or the resolved clip handle.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import java.util.HashMap;

public abstract class AbstractPropertySet extends PropertyNode
	implements ClipPropertyAccess
{

	protected AbstractPropertySet()
	{
	}

	/**
	 * Final with an empty body, so subclasses cannot override it and calling it has no effect.
	 */
	protected final void initHook()
	{
	}

	@Override
	protected void initialize()
	{
		super.initialize();
		// All five values are created before any is bound, so none of the new values is bound yet
		// while the create methods run; each bind then ties a value to its section and to this
		// node.
		nameValue = createNameValue();
		colorValue = createColorValue();
		loopValue = createLoopValue();
		gainValue = createGainValue();
		launchValue = createLaunchValue();
		nameValue.bind(getProperties().getNameSection(), this);
		colorValue.bind(getProperties().getColorSection(), this);
		loopValue.bind(getProperties().getLoopSection(), this);
		gainValue.bind(getProperties().getGainSection(), this);
		launchValue.bind(getProperties().getLaunchSection(), this);
	}

	/**
	 * The five create methods are factories for subclasses; initialize calls each once, read calls
	 * one again only when its field is null, and the caller binds the result to this node at once.
	 */
	protected abstract PropertyValue createNameValue();

	protected abstract PropertyValue createColorValue();

	protected abstract PropertyValue createLoopValue();

	protected abstract QuaternaryValue createGainValue();

	protected abstract QuinaryValue createLaunchValue();

	@Override
	public void read(SerialReader input)
		throws InvalidDocumentException
	{
		// super.read may leave fields null; each null field gets a new value from its create
		// method, bound to its section, while fields already set are kept as they are.
		super.read(input);
		if (nameValue == null)
		{
			nameValue = createNameValue();
			nameValue.bind(getProperties().getNameSection(), this);
		}
		if (colorValue == null)
		{
			colorValue = createColorValue();
			colorValue.bind(getProperties().getColorSection(), this);
		}
		if (loopValue == null)
		{
			loopValue = createLoopValue();
			loopValue.bind(getProperties().getLoopSection(), this);
		}
		if (gainValue == null)
		{
			gainValue = createGainValue();
			gainValue.bind(getProperties().getGainSection(), this);
		}
		if (launchValue == null)
		{
			launchValue = createLaunchValue();
			launchValue.bind(getProperties().getLaunchSection(), this);
		}
	}

	public ClipHandle getClipHandle()
	{
		// Casts this to ClipHandle, so an instance that is not a ClipHandle throws
		// ClassCastException here; the result is whatever the properties type resolves for this
		// node.
		return (ClipHandle)Application.getLauncherClipProperties().resolve((ClipHandle)this);
	}

	/**
	 * Every section used for binding, references and listener events in this class comes from the
	 * object returned here.
	 */
	public LauncherClipProperties getProperties()
	{
		return Application.getLauncherClipProperties();
	}

	public PropertyValue getNameValue()
	{
		// These checks run only with assertions enabled; reading requires an attached node, and
		// the live field is returned.
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return nameValue;
		}
	}

	public PropertyRef getNameValueRef()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			// Builds a new PropertyRef on each call from this node and the name section, the same
			// pairing that applyNameValue sends to listeners.
			return new PropertyRef(this, getProperties().getNameSection());
		}
	}

	/**
	 * Final entry point; subclasses change behaviour by overriding setNameValueChecked or
	 * applyNameValue, which this calls in that order.
	 */
	public final void setNameValue(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setNameValueChecked(value);
			return;
		}
	}

	protected void setNameValueChecked(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// instanceof is false for null, so with assertions enabled a null value is rejected here
		// before applyNameValue runs.
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyNameValue(value);
			return;
		}
	}

	protected void applyNameValue(PropertyValue value)
	{
		if (!assertionsDisabled && value == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// An equal value ends the call with no notification, binding or listener event; a null
		// value fails the asserts or, with them disabled, throws NullPointerException at this
		// equals call.
		if (!value.equals(nameValue))
		{
			// Called while nameValue still holds the old value, so it sees the state before the
			// swap.
			notifyBeforeChange(getProperties().getNameSection(), this, value);
			PropertyValue oldValue = nameValue;
			nameValue = value;
			if (value != null)
			{
				// The new value is bound to the name section and adopted before the hook and
				// listeners run, so they see it already bound.
				value.bind(getProperties().getNameSection(), this);
				adopt(value);
			}
			// The hook runs before listeners, and both receive the old value while it is still
			// bound.
			onNameValueChanged(oldValue);
			if (nameValueListeners != null)
			{
				// The lookup key is this, so only listeners added on this instance are called.
				ValueChangeListenerList listeners = (ValueChangeListenerList)nameValueListeners.get(this);
				if (listeners != null)
				{
					// Argument order is the reference, then the new value, then the old one.
					listeners.fireValueChanged(new PropertyRef(this, getProperties().getNameSection()), value, oldValue);
				}
			}
			// Unbinding the old value comes last, after the hook and listeners have used it; the
			// null check covers a field that held no value before.
			if (oldValue != null)
			{
				// detach the replaced value
				oldValue.bind(null, null);
			}
			return;
		} else
		{
			return;
		}
	}

	/**
	 * Empty hook apart from the assert, which subclasses may override; it runs after the new value
	 * is bound and before listeners, and oldValue is null if the field was empty.
	 */
	protected void onNameValueChanged(PropertyValue oldValue)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addNameValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// The shared map is created on the first registration by any instance; this instance's
		// list is created on its first add and stored under this.
		if (nameValueListeners == null)
		{
			nameValueListeners = new HashMap();
		}
		ValueChangeListenerList listeners = (ValueChangeListenerList)nameValueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeListenerList();
			nameValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeNameValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// With assertions enabled, removing before any add fails here; with them disabled the call
		// does nothing.
		if (!assertionsDisabled && nameValueListeners == null)
		{
			throw new AssertionError();
		}
		if (nameValueListeners != null)
		{
			ValueChangeListenerList listeners = (ValueChangeListenerList)nameValueListeners.get(this);
			if (!assertionsDisabled && listeners == null)
			{
				throw new AssertionError();
			}
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// Dropping the empty list removes this node as a key, so the static map holds no
				// reference to an instance with no name listeners.
				if (listeners.getListenerCount() == 0)
				{
					nameValueListeners.remove(this);
				}
			}
		}
	}

	public PropertyValue getColorValue()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return colorValue;
		}
	}

	public PropertyRef getColorValueRef()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			// Same pairing of this node and the color section that applyColorValue passes to
			// listeners.
			return new PropertyRef(this, getProperties().getColorSection());
		}
	}

	public final void setColorValue(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			// Passes through setColorValueChecked to applyColorValue, the same two overridable
			// steps as the name property.
			setColorValueChecked(value);
			return;
		}
	}

	protected void setColorValueChecked(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyColorValue(value);
			return;
		}
	}

	protected void applyColorValue(PropertyValue value)
	{
		if (!assertionsDisabled && value == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// Follows the applyNameValue order: skip equal values, notify before the swap, bind and
		// adopt, hook, listeners, then unbind the old value.
		if (!value.equals(colorValue))
		{
			notifyBeforeChange(getProperties().getColorSection(), this, value);
			PropertyValue oldValue = colorValue;
			colorValue = value;
			if (value != null)
			{
				value.bind(getProperties().getColorSection(), this);
				adopt(value);
			}
			onColorValueChanged(oldValue);
			if (colorValueListeners != null)
			{
				ValueChangeListenerList listeners = (ValueChangeListenerList)colorValueListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(new PropertyRef(this, getProperties().getColorSection()), value, oldValue);
				}
			}
			if (oldValue != null)
			{
				oldValue.bind(null, null);
			}
			return;
		} else
		{
			return;
		}
	}

	/**
	 * Subclass hook that receives the color value it replaced; it runs before color listeners.
	 */
	protected void onColorValueChanged(PropertyValue oldValue)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addColorValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (colorValueListeners == null)
		{
			// Created lazily like the name map, with entries keyed by instance.
			colorValueListeners = new HashMap();
		}
		ValueChangeListenerList listeners = (ValueChangeListenerList)colorValueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeListenerList();
			colorValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeColorValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && colorValueListeners == null)
		{
			throw new AssertionError();
		}
		if (colorValueListeners != null)
		{
			ValueChangeListenerList listeners = (ValueChangeListenerList)colorValueListeners.get(this);
			if (!assertionsDisabled && listeners == null)
			{
				throw new AssertionError();
			}
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					// Removing the emptied entry keeps the static map from holding this instance.
					colorValueListeners.remove(this);
				}
			}
		}
	}

	public PropertyValue getLoopValue()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return loopValue;
		}
	}

	public PropertyRef getLoopValueRef()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getLoopSection());
		}
	}

	public final void setLoopValue(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setLoopValueChecked(value);
			return;
		}
	}

	protected void setLoopValueChecked(PropertyValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyLoopValue(value);
			return;
		}
	}

	protected void applyLoopValue(PropertyValue value)
	{
		if (!assertionsDisabled && value == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// Same sequence as the other apply methods, with the loop section passed to
		// notifyBeforeChange, to bind and to the reference given to listeners.
		if (!value.equals(loopValue))
		{
			notifyBeforeChange(getProperties().getLoopSection(), this, value);
			PropertyValue oldValue = loopValue;
			loopValue = value;
			if (value != null)
			{
				value.bind(getProperties().getLoopSection(), this);
				adopt(value);
			}
			onLoopValueChanged(oldValue);
			if (loopValueListeners != null)
			{
				ValueChangeListenerList listeners = (ValueChangeListenerList)loopValueListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(new PropertyRef(this, getProperties().getLoopSection()), value, oldValue);
				}
			}
			if (oldValue != null)
			{
				oldValue.bind(null, null);
			}
			return;
		} else
		{
			return;
		}
	}

	/**
	 * Hook for subclasses, called with the replaced loop value after the new one is bound.
	 */
	protected void onLoopValueChanged(PropertyValue oldValue)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addLoopValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (loopValueListeners == null)
		{
			loopValueListeners = new HashMap();
		}
		// Fetches the list stored under this instance, or creates and stores one, before adding.
		ValueChangeListenerList listeners = (ValueChangeListenerList)loopValueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeListenerList();
			loopValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeLoopValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && loopValueListeners == null)
		{
			throw new AssertionError();
		}
		if (loopValueListeners != null)
		{
			ValueChangeListenerList listeners = (ValueChangeListenerList)loopValueListeners.get(this);
			if (!assertionsDisabled && listeners == null)
			{
				throw new AssertionError();
			}
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					// The entry for this instance goes once its last loop listener is removed.
					loopValueListeners.remove(this);
				}
			}
		}
	}

	public QuaternaryValue getGainValue()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return gainValue;
		}
	}

	public PropertyRef getGainValueRef()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getGainSection());
		}
	}

	/**
	 * Takes a QuaternaryValue; apart from the type, the path to applyGainValue matches the name
	 * setter.
	 */
	public final void setGainValue(QuaternaryValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setGainValueChecked(value);
			return;
		}
	}

	protected void setGainValueChecked(QuaternaryValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof QuaternaryValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyGainValue(value);
			return;
		}
	}

	protected void applyGainValue(QuaternaryValue value)
	{
		if (!assertionsDisabled && value == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof QuaternaryValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// Same order as applyNameValue; onGainValueChanged and listeners receive QuaternaryValue
		// objects, and the old one is unbound only after both.
		if (!value.equals(gainValue))
		{
			notifyBeforeChange(getProperties().getGainSection(), this, value);
			QuaternaryValue oldValue = gainValue;
			gainValue = value;
			if (value != null)
			{
				value.bind(getProperties().getGainSection(), this);
				adopt(value);
			}
			onGainValueChanged(oldValue);
			if (gainValueListeners != null)
			{
				ValueChangeListenerList listeners = (ValueChangeListenerList)gainValueListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(new PropertyRef(this, getProperties().getGainSection()), value, oldValue);
				}
			}
			if (oldValue != null)
			{
				oldValue.bind(null, null);
			}
			return;
		} else
		{
			return;
		}
	}

	/**
	 * Overridable hook, called with the previous gain value, which is null if the field was empty.
	 */
	protected void onGainValueChanged(QuaternaryValue oldValue)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addGainValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (gainValueListeners == null)
		{
			gainValueListeners = new HashMap();
		}
		ValueChangeListenerList listeners = (ValueChangeListenerList)gainValueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeListenerList();
			gainValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeGainValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && gainValueListeners == null)
		{
			throw new AssertionError();
		}
		if (gainValueListeners != null)
		{
			ValueChangeListenerList listeners = (ValueChangeListenerList)gainValueListeners.get(this);
			if (!assertionsDisabled && listeners == null)
			{
				throw new AssertionError();
			}
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					// Empty lists are removed so the shared map does not keep this node.
					gainValueListeners.remove(this);
				}
			}
		}
	}

	public QuinaryValue getLaunchValue()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return launchValue;
		}
	}

	public PropertyRef getLaunchValueRef()
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getLaunchSection());
		}
	}

	/**
	 * Takes a QuinaryValue and goes through setLaunchValueChecked to applyLaunchValue.
	 */
	public final void setLaunchValue(QuinaryValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setLaunchValueChecked(value);
			return;
		}
	}

	protected void setLaunchValueChecked(QuinaryValue value)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof QuinaryValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyLaunchValue(value);
			return;
		}
	}

	protected void applyLaunchValue(QuinaryValue value)
	{
		if (!assertionsDisabled && value == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !(value instanceof QuinaryValue))
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		// An equal launch value is ignored; otherwise notify, swap, bind and adopt, hook,
		// listeners, then unbind the old value, as for the other four properties.
		if (!value.equals(launchValue))
		{
			notifyBeforeChange(getProperties().getLaunchSection(), this, value);
			QuinaryValue oldValue = launchValue;
			launchValue = value;
			if (value != null)
			{
				value.bind(getProperties().getLaunchSection(), this);
				adopt(value);
			}
			onLaunchValueChanged(oldValue);
			if (launchValueListeners != null)
			{
				ValueChangeListenerList listeners = (ValueChangeListenerList)launchValueListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(new PropertyRef(this, getProperties().getLaunchSection()), value, oldValue);
				}
			}
			if (oldValue != null)
			{
				oldValue.bind(null, null);
			}
			return;
		} else
		{
			return;
		}
	}

	/**
	 * Hook for subclasses, called with the replaced launch value before launch listeners fire.
	 */
	protected void onLaunchValueChanged(QuinaryValue oldValue)
	{
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addLaunchValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (launchValueListeners == null)
		{
			launchValueListeners = new HashMap();
		}
		ValueChangeListenerList listeners = (ValueChangeListenerList)launchValueListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueChangeListenerList();
			launchValueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeLaunchValueListener(ValueChangeListener listener)
	{
		if (!assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!assertionsDisabled && launchValueListeners == null)
		{
			throw new AssertionError();
		}
		if (launchValueListeners != null)
		{
			ValueChangeListenerList listeners = (ValueChangeListenerList)launchValueListeners.get(this);
			if (!assertionsDisabled && listeners == null)
			{
				throw new AssertionError();
			}
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					// As with the other four maps, the emptied entry for this instance is removed.
					launchValueListeners.remove(this);
				}
			}
		}
	}

	/**
	 * The interface accessors from here through clone each return one of two objects:
	 * getProperties for the type side, or getClipHandle for the object side.
	 */
	@Override
	public ObjectType getPropertyModule()
	{
		return getProperties();
	}

	@Override
	public PropertyNode getPropertyNode()
	{
		return getClipHandle();
	}

	@Override
	public ObjectType getModuleHost()
	{
		return getProperties();
	}

	@Override
	public ModelObject getManagedObject()
	{
		return getClipHandle();
	}

	@Override
	public ObjectType getPropertiesHost()
	{
		return getProperties();
	}

	@Override
	public ModelObject getClipHost()
	{
		return getClipHandle();
	}

	@Override
	public AdjustEventModule getAdjustEventContext()
	{
		return getProperties();
	}

	@Override
	public BeginAdjustEventHandler getAdjustEventOwner()
	{
		return getClipHandle();
	}

	@Override
	public AdjustEventModule getAdjustEventModule()
	{
		return getProperties();
	}

	@Override
	public BeginAdjustEventHandler getBeginAdjustEventHandler()
	{
		return getClipHandle();
	}

	@Override
	public ObjectType getClipPropertiesHost()
	{
		return getProperties();
	}

	@Override
	public ModelObject getClipPropertiesOwner()
	{
		return getClipHandle();
	}

	@Override
	public ModelObject getObjectNode()
	{
		return getClipHandle();
	}

	@Override
	public ObjectType getPropertyHost()
	{
		return getProperties();
	}

	/**
	 * Returns what getClipHandle resolves instead of constructing a new object, so it also depends
	 * on that method's cast to ClipHandle.
	 */
	@Override
	public Object clone()
	{
		return getClipHandle();
	}

	/**
	 * The base accessors go through the public getters, so the attached-node assertion applies to
	 * them too.
	 */
	@Override
	public QuinaryValue getLaunchValueBase()
	{
		return getLaunchValue();
	}

	@Override
	public QuaternaryValue getGainValueBase()
	{
		return getGainValue();
	}

	@Override
	public PropertyValue getLoopValueBase()
	{
		return getLoopValue();
	}

	@Override
	public PropertyValue getColorValueBase()
	{
		return getColorValue();
	}

	// Listener lists are shared by all instances and keyed by the instance they belong to
	private static HashMap nameValueListeners;
	/**
	 * Current name value, set by initialize, read or applyNameValue; it is protected, so
	 * subclasses can read it directly.
	 */
	protected PropertyValue nameValue;
	private static HashMap colorValueListeners;
	protected PropertyValue colorValue;
	private static HashMap loopValueListeners;
	protected PropertyValue loopValue;
	private static HashMap gainValueListeners;
	protected QuaternaryValue gainValue;
	private static HashMap launchValueListeners;
	protected QuinaryValue launchValue;
	/**
	 * True when assertions are disabled for this class; every guard written as !assertionsDisabled
	 * && ... is then skipped.
	 */
	static final boolean assertionsDisabled = !AbstractPropertySet.class.desiredAssertionStatus();

}
