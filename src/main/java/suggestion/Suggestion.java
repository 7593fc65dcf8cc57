/*
 * Immutable suggestion entry holding its text, a URL and the Attribution of its source; all three
 * are set once in the constructor, and none is checked for null.
 */
package suggestion;

public final class Suggestion {
    
    private final String text;
    
    private final String url;
    
    private final Attribution source;

    public Suggestion(String text, String url, Attribution source) {
        this.text = text;
        this.url = url;
        this.source = source;
    }

    public final String getText() {
        return this.text;
    }

    public final Attribution getSource() {
        return this.source;
    }

    public final String getUrl() {
        return this.url;
    }
}
