// Stand-in for emoji2's MetadataRepo under the shrunk name an R8-merged branch in
// app/tasks/DispatchRunnable builds; the app never reaches that branch.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public class o_2 {

    public o_2(Typeface typeface, MetadataList metadataList) {
    }
}
