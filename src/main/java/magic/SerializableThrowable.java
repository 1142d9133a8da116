/*
 * Builds a serializable copy of a TreeNode tree. fromThrowable copies the tag, message, type and
 * attribute array into fields, then recurses into the parent and each child, so the whole chain is
 * rebuilt from SerializableThrowable nodes. The getters return those fields, so the copy can stand
 * in wherever a TreeNode is expected.
 */
package magic;

import java.io.Serializable;
import java.util.Arrays;

public class SerializableThrowable implements TreeNode, Serializable {

    private static final long serialVersionUID = -773438177285807139L;

    private String name;

    private String message;

    private int code;

    private LocationInfo[] stackTrace;

    private TreeNode cause;

    private TreeNode[] suppressed;

    public static SerializableThrowable fromThrowable(TreeNode t) {
        if (t == null) {
            return null;
        }
        SerializableThrowable st = new SerializableThrowable();
        st.name = t.getTag();
        st.message = t.getMessage();
        st.code = t.getType();
        // The array is stored as returned, without copying. Its elements must be serializable for
        // the copy to serialize.
        st.stackTrace = t.getAttributes();

        TreeNode nested = t.getParent();
        if (nested != null) {
            // The recursion keeps no visited set, so parent links must not form a cycle.
            st.cause = fromThrowable(nested);
        }
        TreeNode[] suppressed = t.getChildren();
        if (suppressed != null) {
            st.suppressed = new TreeNode[suppressed.length];
            for (int i = 0; i < suppressed.length; i++) {
                // A null child stays null, because fromThrowable returns null for null input.
                st.suppressed[i] = fromThrowable(suppressed[i]);
            }
        }
        return st;
    }

    @Override
    public TreeNode getParent() {
        return cause;
    }

    @Override
    public int getType() {
        return code;
    }

    @Override
    public String getTag() {
        return name;
    }

    @Override
    public TreeNode[] getChildren() {
        return suppressed;
    }

    @Override
    public LocationInfo[] getAttributes() {
        return stackTrace;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SerializableThrowable other = (SerializableThrowable) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        // Arrays.equals compares element by element, so suppressed entries compare recursively
        // through this equals. The message and code are not compared.
        if (!Arrays.equals(stackTrace, other.stackTrace))
            return false;
        if (!Arrays.equals(suppressed, other.suppressed))
            return false;
        if (cause == null) {
            if (other.cause != null)
                return false;
        } else if (!cause.equals(other.cause))
            return false;
        return true;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the name, which equals also compares, so equal objects get equal hashes.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

}
