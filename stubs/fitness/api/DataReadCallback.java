// Stand-in for Google Fit's IDataReadCallback interface that the DataRead callback and its proxy in
// fitness/api implement; the app never receives a Google Fit batch.
package fitness.api;

import android.os.IInterface;

public interface DataReadCallback extends IInterface {
}
