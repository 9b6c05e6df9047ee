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

	protected final void initHook()
	{
	}

	@Override
	protected void initialize()
	{
		super.initialize();
		primary = createPrimary();
		secondary = createSecondary();
		tertiary = createTertiary();
		quaternary = createQuaternary();
		quinary = createQuinary();
		primary.bind(getProperties().getNameSection(), this);
		secondary.bind(getProperties().getColorSection(), this);
		tertiary.bind(getProperties().getLoopSection(), this);
		quaternary.bind(getProperties().getGainSection(), this);
		quinary.bind(getProperties().getLaunchSection(), this);
	}

	protected abstract PropertyValue createPrimary();

	protected abstract PropertyValue createSecondary();

	protected abstract PropertyValue createTertiary();

	protected abstract QuaternaryValue createQuaternary();

	protected abstract QuinaryValue createQuinary();

	@Override
	public void read(SerialReader documentinput)
		throws InvalidDocumentException
	{
		super.read(documentinput);
		if (primary == null)
		{
			primary = createPrimary();
			primary.bind(getProperties().getNameSection(), this);
		}
		if (secondary == null)
		{
			secondary = createSecondary();
			secondary.bind(getProperties().getColorSection(), this);
		}
		if (tertiary == null)
		{
			tertiary = createTertiary();
			tertiary.bind(getProperties().getLoopSection(), this);
		}
		if (quaternary == null)
		{
			quaternary = createQuaternary();
			quaternary.bind(getProperties().getGainSection(), this);
		}
		if (quinary == null)
		{
			quinary = createQuinary();
			quinary.bind(getProperties().getLaunchSection(), this);
		}
	}

	public ClipHandle getClipHandle()
	{
		return (ClipHandle)Application.getLauncherClipProperties().resolve((ModelObject)(ClipHandle)this);
	}

	public LauncherClipProperties getProperties()
	{
		return Application.getLauncherClipProperties();
	}

	public PropertyValue getPrimary()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return primary;
		}
	}

	public PropertyRef getPrimaryRef()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getNameSection());
		}
	}

	public final void setPrimary(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setPrimaryChecked(valuebase);
			return;
		}
	}

	protected void setPrimaryChecked(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(valuebase instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyPrimary((PropertyValue)valuebase);
			return;
		}
	}

	protected void applyPrimary(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && propertyvalue == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(propertyvalue instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		boolean flag = propertyvalue.equals(primary);
		if (!flag)
		{
			notifyBeforeChange(getProperties().getNameSection(), this, propertyvalue);
			PropertyValue propertyvalue1 = primary;
			primary = propertyvalue;
			if (propertyvalue != null)
			{
				propertyvalue.bind(getProperties().getNameSection(), this);
				adopt(propertyvalue);
			}
			onPrimaryChanged(propertyvalue1);
			if (valueListeners != null)
			{
				ValueChangeListenerList listenerlist = (ValueChangeListenerList)valueListeners.get(this);
				if (listenerlist != null)
				{
					listenerlist.fireValueChanged(new PropertyRef(this, getProperties().getNameSection()), propertyvalue, propertyvalue1);
				}
			}
			if (propertyvalue1 != null)
			{
				// detach the replaced value
				propertyvalue1.bind((PropertySection)null, (ModelObject)null);
			}
			return;
		} else
		{
			return;
		}
	}

	protected void onPrimaryChanged(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addPrimaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (valueListeners == null)
		{
			valueListeners = new HashMap();
		}
		ValueChangeListenerList listenerlist = (ValueChangeListenerList)valueListeners.get(this);
		if (listenerlist == null)
		{
			listenerlist = new ValueChangeListenerList();
			valueListeners.put(this, listenerlist);
		}
		listenerlist.addListener(listener);
	}

	public void removePrimaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && valueListeners == null)
		{
			throw new AssertionError();
		}
		if (valueListeners != null)
		{
			ValueChangeListenerList listenerlist = (ValueChangeListenerList)valueListeners.get(this);
			if (!$assertionsDisabled && listenerlist == null)
			{
				throw new AssertionError();
			}
			if (listenerlist != null)
			{
				listenerlist.removeListener(listener);
				if (listenerlist.getListenerCount() == 0)
				{
					valueListeners.remove(this);
				}
			}
		}
	}

	public PropertyValue getSecondary()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return secondary;
		}
	}

	public PropertyRef getSecondaryRef()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getColorSection());
		}
	}

	public final void setSecondary(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setSecondaryChecked(valuebase);
			return;
		}
	}

	protected void setSecondaryChecked(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(valuebase instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applySecondary((PropertyValue)valuebase);
			return;
		}
	}

	protected void applySecondary(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && propertyvalue == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(propertyvalue instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		boolean flag = propertyvalue.equals(secondary);
		if (!flag)
		{
			notifyBeforeChange(getProperties().getColorSection(), this, propertyvalue);
			PropertyValue propertyvalue1 = secondary;
			secondary = propertyvalue;
			if (propertyvalue != null)
			{
				propertyvalue.bind(getProperties().getColorSection(), this);
				adopt(propertyvalue);
			}
			onSecondaryChanged(propertyvalue1);
			if (secondaryListeners != null)
			{
				ValueChangeListenerList listenerlist = (ValueChangeListenerList)secondaryListeners.get(this);
				if (listenerlist != null)
				{
					listenerlist.fireValueChanged(new PropertyRef(this, getProperties().getColorSection()), propertyvalue, propertyvalue1);
				}
			}
			if (propertyvalue1 != null)
			{
				propertyvalue1.bind((PropertySection)null, (ModelObject)null);
			}
			return;
		} else
		{
			return;
		}
	}

	protected void onSecondaryChanged(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addSecondaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (secondaryListeners == null)
		{
			secondaryListeners = new HashMap();
		}
		ValueChangeListenerList listenerlist = (ValueChangeListenerList)secondaryListeners.get(this);
		if (listenerlist == null)
		{
			listenerlist = new ValueChangeListenerList();
			secondaryListeners.put(this, listenerlist);
		}
		listenerlist.addListener(listener);
	}

	public void removeSecondaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && secondaryListeners == null)
		{
			throw new AssertionError();
		}
		if (secondaryListeners != null)
		{
			ValueChangeListenerList listenerlist = (ValueChangeListenerList)secondaryListeners.get(this);
			if (!$assertionsDisabled && listenerlist == null)
			{
				throw new AssertionError();
			}
			if (listenerlist != null)
			{
				listenerlist.removeListener(listener);
				if (listenerlist.getListenerCount() == 0)
				{
					secondaryListeners.remove(this);
				}
			}
		}
	}

	public PropertyValue getTertiary()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return tertiary;
		}
	}

	public PropertyRef getTertiaryRef()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getLoopSection());
		}
	}

	public final void setTertiary(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setTertiaryChecked(valuebase);
			return;
		}
	}

	protected void setTertiaryChecked(PropertyValue valuebase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(valuebase instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyTertiary((PropertyValue)valuebase);
			return;
		}
	}

	protected void applyTertiary(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && propertyvalue == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(propertyvalue instanceof PropertyValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		boolean flag = propertyvalue.equals(tertiary);
		if (!flag)
		{
			notifyBeforeChange(getProperties().getLoopSection(), this, propertyvalue);
			PropertyValue propertyvalue1 = tertiary;
			tertiary = propertyvalue;
			if (propertyvalue != null)
			{
				propertyvalue.bind(getProperties().getLoopSection(), this);
				adopt(propertyvalue);
			}
			onTertiaryChanged(propertyvalue1);
			if (tertiaryListeners != null)
			{
				ValueChangeListenerList listenerlist = (ValueChangeListenerList)tertiaryListeners.get(this);
				if (listenerlist != null)
				{
					listenerlist.fireValueChanged(new PropertyRef(this, getProperties().getLoopSection()), propertyvalue, propertyvalue1);
				}
			}
			if (propertyvalue1 != null)
			{
				propertyvalue1.bind((PropertySection)null, (ModelObject)null);
			}
			return;
		} else
		{
			return;
		}
	}

	protected void onTertiaryChanged(PropertyValue propertyvalue)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addTertiaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (tertiaryListeners == null)
		{
			tertiaryListeners = new HashMap();
		}
		ValueChangeListenerList listenerlist = (ValueChangeListenerList)tertiaryListeners.get(this);
		if (listenerlist == null)
		{
			listenerlist = new ValueChangeListenerList();
			tertiaryListeners.put(this, listenerlist);
		}
		listenerlist.addListener(listener);
	}

	public void removeTertiaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && tertiaryListeners == null)
		{
			throw new AssertionError();
		}
		if (tertiaryListeners != null)
		{
			ValueChangeListenerList listenerlist = (ValueChangeListenerList)tertiaryListeners.get(this);
			if (!$assertionsDisabled && listenerlist == null)
			{
				throw new AssertionError();
			}
			if (listenerlist != null)
			{
				listenerlist.removeListener(listener);
				if (listenerlist.getListenerCount() == 0)
				{
					tertiaryListeners.remove(this);
				}
			}
		}
	}

	public QuaternaryValue getQuaternary()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return quaternary;
		}
	}

	public PropertyRef getQuaternaryRef()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getGainSection());
		}
	}

	public final void setQuaternary(QuaternaryValue quaternarybase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setQuaternaryChecked(quaternarybase);
			return;
		}
	}

	protected void setQuaternaryChecked(QuaternaryValue quaternarybase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(quaternarybase instanceof QuaternaryValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyQuaternary((QuaternaryValue)quaternarybase);
			return;
		}
	}

	protected void applyQuaternary(QuaternaryValue quaternaryvalue)
	{
		if (!$assertionsDisabled && quaternaryvalue == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(quaternaryvalue instanceof QuaternaryValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		boolean flag = quaternaryvalue.equals(quaternary);
		if (!flag)
		{
			notifyBeforeChange(getProperties().getGainSection(), this, quaternaryvalue);
			QuaternaryValue quaternaryvalue1 = quaternary;
			quaternary = quaternaryvalue;
			if (quaternaryvalue != null)
			{
				quaternaryvalue.bind(getProperties().getGainSection(), this);
				adopt(quaternaryvalue);
			}
			onQuaternaryChanged(quaternaryvalue1);
			if (quaternaryListeners != null)
			{
				ValueChangeListenerList listenerlist = (ValueChangeListenerList)quaternaryListeners.get(this);
				if (listenerlist != null)
				{
					listenerlist.fireValueChanged(new PropertyRef(this, getProperties().getGainSection()), quaternaryvalue, quaternaryvalue1);
				}
			}
			if (quaternaryvalue1 != null)
			{
				quaternaryvalue1.bind((PropertySection)null, (ModelObject)null);
			}
			return;
		} else
		{
			return;
		}
	}

	protected void onQuaternaryChanged(QuaternaryValue quaternaryvalue)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addQuaternaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (quaternaryListeners == null)
		{
			quaternaryListeners = new HashMap();
		}
		ValueChangeListenerList listenerlist = (ValueChangeListenerList)quaternaryListeners.get(this);
		if (listenerlist == null)
		{
			listenerlist = new ValueChangeListenerList();
			quaternaryListeners.put(this, listenerlist);
		}
		listenerlist.addListener(listener);
	}

	public void removeQuaternaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && quaternaryListeners == null)
		{
			throw new AssertionError();
		}
		if (quaternaryListeners != null)
		{
			ValueChangeListenerList listenerlist = (ValueChangeListenerList)quaternaryListeners.get(this);
			if (!$assertionsDisabled && listenerlist == null)
			{
				throw new AssertionError();
			}
			if (listenerlist != null)
			{
				listenerlist.removeListener(listener);
				if (listenerlist.getListenerCount() == 0)
				{
					quaternaryListeners.remove(this);
				}
			}
		}
	}

	public QuinaryValue getQuinary()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return quinary;
		}
	}

	public PropertyRef getQuinaryRef()
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return new PropertyRef(this, getProperties().getLaunchSection());
		}
	}

	public final void setQuinary(QuinaryValue quinarybase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			setQuinaryChecked(quinarybase);
			return;
		}
	}

	protected void setQuinaryChecked(QuinaryValue quinarybase)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(quinarybase instanceof QuinaryValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			applyQuinary((QuinaryValue)quinarybase);
			return;
		}
	}

	protected void applyQuinary(QuinaryValue quinaryvalue)
	{
		if (!$assertionsDisabled && quinaryvalue == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !(quinaryvalue instanceof QuinaryValue))
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		boolean flag = quinaryvalue.equals(quinary);
		if (!flag)
		{
			notifyBeforeChange(getProperties().getLaunchSection(), this, quinaryvalue);
			QuinaryValue quinaryvalue1 = quinary;
			quinary = quinaryvalue;
			if (quinaryvalue != null)
			{
				quinaryvalue.bind(getProperties().getLaunchSection(), this);
				adopt(quinaryvalue);
			}
			onQuinaryChanged(quinaryvalue1);
			if (quinaryListeners != null)
			{
				ValueChangeListenerList listenerlist = (ValueChangeListenerList)quinaryListeners.get(this);
				if (listenerlist != null)
				{
					listenerlist.fireValueChanged(new PropertyRef(this, getProperties().getLaunchSection()), quinaryvalue, quinaryvalue1);
				}
			}
			if (quinaryvalue1 != null)
			{
				quinaryvalue1.bind((PropertySection)null, (ModelObject)null);
			}
			return;
		} else
		{
			return;
		}
	}

	protected void onQuinaryChanged(QuinaryValue quinaryvalue)
	{
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		} else
		{
			return;
		}
	}

	public void addQuinaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (quinaryListeners == null)
		{
			quinaryListeners = new HashMap();
		}
		ValueChangeListenerList listenerlist = (ValueChangeListenerList)quinaryListeners.get(this);
		if (listenerlist == null)
		{
			listenerlist = new ValueChangeListenerList();
			quinaryListeners.put(this, listenerlist);
		}
		listenerlist.addListener(listener);
	}

	public void removeQuinaryListener(ValueChangeListener listener)
	{
		if (!$assertionsDisabled && listener == null)
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && !isAttached())
		{
			throw new AssertionError();
		}
		if (!$assertionsDisabled && quinaryListeners == null)
		{
			throw new AssertionError();
		}
		if (quinaryListeners != null)
		{
			ValueChangeListenerList listenerlist = (ValueChangeListenerList)quinaryListeners.get(this);
			if (!$assertionsDisabled && listenerlist == null)
			{
				throw new AssertionError();
			}
			if (listenerlist != null)
			{
				listenerlist.removeListener(listener);
				if (listenerlist.getListenerCount() == 0)
				{
					quinaryListeners.remove(this);
				}
			}
		}
	}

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

	@Override
	public Object clone()
	{
		return getClipHandle();
	}

	@Override
	public QuinaryValue getQuinaryBase()
	{
		return getQuinary();
	}

	@Override
	public QuaternaryValue getQuaternaryBase()
	{
		return getQuaternary();
	}

	@Override
	public PropertyValue getTertiaryBase()
	{
		return getTertiary();
	}

	@Override
	public PropertyValue getSecondaryBase()
	{
		return getSecondary();
	}

	// Listener lists are shared by all instances and keyed by the instance they belong to
	private static HashMap valueListeners;
	protected PropertyValue primary;
	private static HashMap secondaryListeners;
	protected PropertyValue secondary;
	private static HashMap tertiaryListeners;
	protected PropertyValue tertiary;
	private static HashMap quaternaryListeners;
	protected QuaternaryValue quaternary;
	private static HashMap quinaryListeners;
	protected QuinaryValue quinary;
	static final boolean $assertionsDisabled = !AbstractPropertySet.class.desiredAssertionStatus();

}
