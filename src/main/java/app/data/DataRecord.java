package app.data;

/**
 * Marks the value holders the indicator animations fill and hand to their listener.
 */
public interface DataRecord {
}
