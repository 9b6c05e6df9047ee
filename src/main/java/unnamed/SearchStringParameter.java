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
    public void assignValue(ModelObject model, String s) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).searchString = s;
            return;
        }
    }

    public String getSearchString(ModelObject model) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else
            return ((SearchState) model).getSearchString();
    }

    @Override
    public void setValue(ModelObject model, String s) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).updateSearchString(s);
            return;
        }
    }

    @Override
    public void applyValue(ModelObject model, String s) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).applySearchString(s);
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
        return ObjectTypes.getSearchStateType();
    }

    @Override
    public void bind(ModelObject model, ValueHolder valueholder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).bindSearchString(valueholder);
            return;
        }
    }

    @Override
    public void unbind(ModelObject model, ValueHolder valueholder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).unbindSearchString(valueholder);
            return;
        }
    }

    @Override
    public void setObjectValue(ModelObject model, Object o) {
        setValue(model, (String) o);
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
    public void applyObjectValue(ModelObject model, Object o) {
        applyValue(model, (String) o);
    }

    @Override
    public Property getProperty(ModelObject model) {
        return getStringHandle(model);
    }

    @Override
    public Observable getObservable(ModelObject model) {
        return getStringHandle(model);
    }

    static final boolean assertionsDisabled = !ParameterSupport.class
            .desiredAssertionStatus();
}
