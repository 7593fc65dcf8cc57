/*
 * Immutable pair of a source name and its href, carried by Suggestion as its source.
 */
package suggestion;

public final class Attribution {
    
    private final String name;
    
    private final String href;

    public Attribution(String name, String href) {
        this.name = name;
        this.href = href;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getName() {
        return this.name;
    }
}
