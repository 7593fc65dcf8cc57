/*
 * Holds seven Key constants, each built once from a fixed string name in the static initializer,
 * and an enum naming the two list kinds, bullet and ordered.
 */
package app.markdown;

import app.markdown.core.Key;

public abstract class MarkdownKeys {

    public static final Key bulletListItemLevel;

    public static final Key codeBlockInfo;

    public static final Key headingLevel;

    public static final Key linkDestination;

    public static final Key listItemType;

    public static final Key orderedListItemNumber;

    public static final Key paragraphIsInTightList;

    public enum ListType {
        BULLET,
        ORDERED
    }

    static {
        // Each key is created exactly once during class initialization, so every read of a
        // constant yields the same Key object; the assignment order here has no effect on the
        // values.
        Key key = Key.of("list-item-type");
        listItemType = key;
        Key key2 = Key.of("bullet-list-item-level");
        bulletListItemLevel = key2;
        Key key3 = Key.of("ordered-list-item-number");
        orderedListItemNumber = key3;
        Key key4 = Key.of("heading-level");
        headingLevel = key4;
        Key key5 = Key.of("link-destination");
        linkDestination = key5;
        Key key6 = Key.of("paragraph-is-in-tight-list");
        paragraphIsInTightList = key6;
        Key key7 = Key.of("code-block-info");
        codeBlockInfo = key7;
    }
}
