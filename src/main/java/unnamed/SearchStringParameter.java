/*
 * Parameter descriptor that exposes a search state's search string to the generic model layer,
 * routing each call to the matching field or method of the model cast to SearchState. Writes take
 * three routes: assignValue sets the field directly, setValue goes through updateSearchString and
 * applyValue through applySearchString; the Object overloads cast and forward to these.
 * getValueProperty, getProperty and getObservable all return the same string property handle.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.StringProperty;
import com.drarovan.ramona.core.ValueProperty;

public class SearchStringParameter extends StringParameter {

    public SearchStringParameter() {
        super("search_string", 801, false, "", null, 0,
                Integer.MAX_VALUE);
    }

    @Override
    public void assignValue(ModelObject model, String value) {
        // The null check runs only when assertions are enabled for ParameterSupport; otherwise a
        // null model fails with a NullPointerException at the field write.
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).searchString = value;
            return;
        }
    }

    public String getSearchString(ModelObject model) {
        // Reads go through the state's getter, not the field that assignValue writes.
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else
            return ((SearchState) model).getSearchString();
    }

    @Override
    public void setValue(ModelObject model, String value) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).updateSearchString(value);
            return;
        }
    }

    @Override
    public void applyValue(ModelObject model, String value) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).applySearchString(value);
            return;
        }
    }

    public StringProperty getStringHandle(ModelObject model) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else
            return ((SearchState) model).getSearchStringProperty();
    }

    protected void configure() {
    }

    @Override
    public ValueType getOwnerType() {
        // Ties the parameter to the search state type, matching the casts used throughout.
        return ObjectTypes.getSearchStateType();
    }

    @Override
    public void bind(ModelObject model, ValueHolder holder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).bindSearchString(holder);
            return;
        }
    }

    @Override
    public void unbind(ModelObject model, ValueHolder holder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).unbindSearchString(holder);
            return;
        }
    }

    @Override
    public void setObjectValue(ModelObject model, Object value) {
        // A non-String value fails here with a ClassCastException; null passes through unchanged.
        setValue(model, (String) value);
    }

    @Override
    public Object getValue(ModelObject model) {
        return getSearchString(model);
    }

    @Override
    public ValueProperty getValueProperty(ModelObject model) {
        return getStringHandle(model);
    }

    @Override
    public void applyObjectValue(ModelObject model, Object value) {
        applyValue(model, (String) value);
    }

    @Override
    public Property getProperty(ModelObject model) {
        return getStringHandle(model);
    }

    @Override
    public Observable getObservable(ModelObject model) {
        return getStringHandle(model);
    }

    /**
     * Fixed when the class is initialized; it gates every model null check in this class.
     */
    static final boolean assertionsDisabled = !ParameterSupport.class
            .desiredAssertionStatus();
}
