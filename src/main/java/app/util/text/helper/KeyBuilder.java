package app.util.text.helper;

/**
 * 把几段文本依次连接成一个键或网址
 */
public class KeyBuilder {

    private final StringBuilder text;

    private KeyBuilder(String paramString) {
        this.text = new StringBuilder(paramString);
    }

    public static KeyBuilder begin(String paramString) {
        return new KeyBuilder(paramString);
    }

    public KeyBuilder append(String paramString) {
        this.text.append(paramString);
        return this;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
