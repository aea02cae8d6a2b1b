/*
 * Joins text pieces in order into one key or URL, starting from the value passed to begin and
 * growing through chained append calls.
 */
package app.util.text.helper;

/**
 * 把几段文本依次连接成一个键或网址
 */
public class KeyBuilder {

    private final StringBuilder text;

    private KeyBuilder(String start) {
        this.text = new StringBuilder(start);
    }

    public static KeyBuilder begin(String start) {
        return new KeyBuilder(start);
    }

    public KeyBuilder append(String part) {
        this.text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
