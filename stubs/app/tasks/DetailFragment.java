// Stand-in for CameraX's own CameraX instance (its camera executor and context) under the name the
// R8-merged app/tasks/CameraInitializer and InitDispatcher read; the app never reaches them (it
// starts CameraX through ProcessCameraProvider).
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

public class DetailFragment {

    public Executor executor;

    public Context context;
}
