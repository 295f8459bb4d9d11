// Stand-in for Crashlytics' report encoding under the name an R8-merged branch in
// app/tasks/MiscHelpers reads; the app never reaches that branch.
package report;

import java.nio.charset.Charset;

public class ReportEncoding {

    public static final Charset CHARSET = Charset.forName("UTF-8");
}
