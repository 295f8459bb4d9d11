// Stand-in for Crashlytics' JSON parser under the name an R8-merged branch in app/tasks/MiscHelpers
// implements; the app never reaches that branch.
package parser;

import android.util.JsonReader;

import java.io.IOException;

public class JsonParsers {

    /** Parses one object. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
