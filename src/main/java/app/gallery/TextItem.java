/*
 * Wraps one String that getText returns unchanged; the field is package-visible and can be
 * reassigned.
 */
package app.gallery;

public class TextItem {
    String text;

    public TextItem (String text) {
        this.text = text;
    }


    public String getText() {
        return text;
    }
}
