/*
 * Chained setters for a note: its String text and a Number varargs id.
 */
package gardezo;

public interface NoteModelBuilder {
    NoteModelBuilder id(Number... numberArr);

    NoteModelBuilder note(String note);
}
