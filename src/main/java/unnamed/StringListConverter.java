/*
 * DBFlow type converter that stores a StringList as JSON array text, using one Moshi adapter for
 * List<String> built when the class loads. parseJson turns null or empty text into an empty
 * StringList and anything else into a parsed list. getDBValue writes the list back as JSON, with
 * "[]" for null. Checked exceptions from Moshi escape through rethrow without being declared.
 */
package unnamed;

import android.text.TextUtils;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.util.List;

public final class StringListConverter extends TypeConverter<String, StringList> {
    /**
     * Holds the getters for the shared Moshi instance and adapter.
     */
    public static final StringListConverter.Companion Companion = new StringListConverter.Companion(null);
    private static final Moshi moshi;
    /**
     * Built once and shared by every converter instance.
     */
    private static final JsonAdapter<List<String>> stringListAdapter;

    public StringList parseJson(String json) {
        try {
            // For example, ["a","b"] gives a StringList of a and b, while "" gives an empty one.
            return json == null || TextUtils.isEmpty(json)?new StringList(CollectionsKt.<String>emptyList()):new StringList(Companion.getStringListAdapter().fromJson(json));
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw statement only satisfies the compiler.
            throw StringListConverter.<RuntimeException>rethrow(thrown);
        }
    }

    @Override
    public StringList getModelValue(String data) {
        return parseJson(data);
    }

    @Override
    public String getDBValue(StringList model) {
        // For example, a list of a and b becomes ["a","b"].
        return model == null?"[]":Companion.getStringListAdapter().toJson(model.getValue());
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable, including a checked IOException,
        // propagates unchanged.
        throw (T) thrown;
    }

    static {
        // moshi must be assigned before the adapter line, which reads it back through Companion.
        Moshi builtMoshi = (new Moshi.Builder()).build();
        Intrinsics.checkExpressionValueIsNotNull(builtMoshi, "Moshi.Builder().build()");
        moshi = builtMoshi;
        stringListAdapter = Companion.getMoshi().adapter(Types.newParameterizedType(List.class, new Type[]{String.class}));
    }

    public static final class Companion {
        public final Moshi getMoshi() {
            return StringListConverter.moshi;
        }

        public final JsonAdapter<List<String>> getStringListAdapter() {
            return StringListConverter.stringListAdapter;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
           this();
        }
    }
}
