package cn.obvonix.android.civilizedcommunity.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the presenter and model a base screen declares as type arguments.
 */
public class GenericUtils {

    /**
     * A new instance of the index-th type argument of the object's generic superclass, or null
     * when there is none or it cannot be created (abstract, an interface, no no-arg constructor).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getTypeInstance(Object object, int index) {
        Type superclass = object.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) return null;
        Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
        if (index >= arguments.length || !(arguments[index] instanceof Class)) return null;
        try {
            return ((Class<T>) arguments[index]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
