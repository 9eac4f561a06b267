/*
 * Serializable value wrapper around a list of strings, with equality and hashing taken from that
 * list so two wrappers with equal contents compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class StringList implements Serializable {
    private final List<String> value;

    public final List<String> getValue() {
        return this.value;
    }

    public final int size() {
        return this.value.size();
    }
    
    public StringList(List<String> value) {
        // A null list throws here.
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The list is stored as given, so later changes through the caller's reference show here.
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof StringList) {
                StringList other = (StringList)o;
                // List equality is element by element, in order.
                if(Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<String> value = this.value;
        // Equal wrappers hash alike, because the hash is the list's own.
        return value != null?value.hashCode():0;
    }

    @Override
    public String toString() {
        return "StringList(value=" + this.value + ")";
    }
}
