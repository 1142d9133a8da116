// Stand-in for ikidou TypeBuilder (com.github.ikidou:TypeBuilder), which no registry here serves.
package ikidou.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a generic {@link Type} at run time, e.g. {@code BaseNetBean<List<NoticeBean>>}:
 * {@code newInstance(BaseNetBean.class).beginSubType(List.class).addTypeParam(NoticeBean.class).endSubType().build()}.
 */
public class TypeBuilder {
    private final TypeBuilder parent;
    private final Class<?> raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw, null);
    }

    public TypeBuilder addTypeParam(Class<?> clazz) {
        args.add(clazz);
        return this;
    }

    public TypeBuilder beginSubType(Class<?> raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder endSubType() {
        if (parent == null) {
            throw new IllegalStateException("endSubType() without beginSubType()");
        }
        parent.args.add(type());
        return parent;
    }

    public Type build() {
        if (parent != null) {
            throw new IllegalStateException("beginSubType() without endSubType()");
        }
        return type();
    }

    private Type type() {
        if (args.isEmpty()) {
            return raw;
        }
        return new ParameterizedTypeImpl(raw, args.toArray(new Type[0]));
    }

    private static final class ParameterizedTypeImpl implements ParameterizedType {
        private final Class<?> raw;
        private final Type[] args;

        ParameterizedTypeImpl(Class<?> raw, Type[] args) {
            this.raw = raw;
            this.args = args;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ParameterizedType
                    && raw.equals(((ParameterizedType) o).getRawType())
                    && ((ParameterizedType) o).getOwnerType() == null
                    && Arrays.equals(args, ((ParameterizedType) o).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(args) ^ raw.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(raw.getName()).append('<');
            for (int i = 0; i < args.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(args[i].getTypeName());
            }
            return sb.append('>').toString();
        }
    }
}
