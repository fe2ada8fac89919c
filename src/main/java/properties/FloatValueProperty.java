package properties;

import android.util.FloatProperty;

/** A float property of any object, usable with ObjectAnimator. */
public abstract class FloatValueProperty extends FloatProperty<Object> {
    public FloatValueProperty() {
        super("value");
    }

    public abstract float getValue(Object o);

    @Override
    public Float get(Object o) {
        return getValue(o);
    }
}
