package app.export;

/**
 * ready is always true, since it is set only in the constructor.
 */
public final class ModelWrapper implements permission.request.RequestCallbacks.ResultCallback {
    public final ExportFileDialog model;
    public final boolean ready;

    public ModelWrapper(ExportFileDialog model) {
        this.model = model;
        this.ready = true;
    }

    /** The storage permission's answer: the export starts once everything asked for is granted. */
    @Override
    public void onResult(boolean allGranted, java.util.List<String> grantedList, java.util.List<String> deniedList) {
        new PermissionResultHandler(allGranted, model).run();
    }
}
