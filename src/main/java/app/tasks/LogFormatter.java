/*
 * String helpers: one joins a prefix, a decimal value and a suffix; the other maps 1 to HEADER, 2
 * to BODY and any other id to the text null.
 */
package app.tasks;

/**
 * 字符串拼接与名称查询辅助方法
 */
public final class LogFormatter {
    public static StringBuilder buildKeyedString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String getSectionName(int sectionId) {
        return (sectionId == 1) ? "HEADER"
                : (sectionId == 2) ? "BODY"
                : "null";
    }
}
