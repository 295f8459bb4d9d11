// Stand-in for emoji2's MetadataListReader under the shrunk name an R8-merged branch in
// app/tasks/DispatchRunnable calls; the app never reaches that branch.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

public class n_2 {

    public static MetadataList a(ByteBuffer buffer) {
        return null;
    }
}
