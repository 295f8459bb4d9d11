package app.export;

/**
 * ready is always true, since it is set only in the constructor.
 */
public final class ModelWrapper {
    public final ExportFileDialog model;
    public final boolean ready;

    public ModelWrapper(ExportFileDialog model) {
        this.model = model;
        this.ready = true;
    }
}
