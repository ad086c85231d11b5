/*
 * An adapter that builds list rows, each showing a text label in a font chosen from saved
 * preferences next to an icon. The constructor calls resolveFontPath once, and the Typeface made
 * from that asset path is shared by every row. resolveFontPath reads the language id from
 * "LanguagePreferences" and, only for language 0, a font id from "gurbanifontpref". getView fills
 * each row from items and icons at the same position, so the two arrays are read as parallel
 * lists.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/*
  list adapter for gurbani font usage items
 */
public class FontListAdapter extends ArrayAdapter {
    private final Activity activity;
    private final String[] items;
    private final Integer[] icons;
    private Typeface typeface;

    private String fontPath = "font/gurbaniakhar_heavy.ttf";

    public FontListAdapter(Activity ctx, String[] items, Integer[] icons) {

        // items goes to the superclass, so the number of rows equals items.length, and icons needs
        // at least that many entries.
        super(ctx, LayoutIds.baniRow, items);

        this.activity = ctx;
        this.items = items;
        this.icons = icons;
        //create typeface from font file
        this.typeface = Typeface.createFromAsset(ctx.getAssets(), resolveFontPath());

    }

    /*
    get font path from saved preferences
     */
    public String resolveFontPath() {

        // Restore preferences
        SharedPreferences langSPref = activity.getSharedPreferences(
                "LanguagePreferences", Context.MODE_PRIVATE);

        // When no language has been saved, the heavy Gurbani font is used.
        if (langSPref.contains("LanguageId")) {
            //get language id from local storage
            int langId = langSPref.getInt("LanguageId", -1);

            //gurbani language
            if (langId == 0) {
                //get font id from local storage
                SharedPreferences settings = activity.getSharedPreferences(
                        "gurbanifontpref", Context.MODE_PRIVATE);

                // A missing fontId, or any value other than 0 to 3 (for example -1 or 7), falls
                // back to the heavy font.
                if (settings.contains("fontId")) {
                    int fontId = settings.getInt("fontId", -1);
                    if (fontId == 0) {
                        fontPath = "font/gurbaniakhar_heavy.ttf";
                        return fontPath;
                    } else if (fontId == 1) {
                        fontPath = "font/gurbaniakhar_light.ttf";
                        return fontPath;
                    } else if (fontId == 2) {
                        fontPath = "font/gurbaniakhar_slim.ttf";
                        return fontPath;
                    } else if (fontId == 3) {
                        fontPath = "font/gurbaniakhar_thick.ttf";
                        return fontPath;
                    } else {
                        fontPath = "font/gurbaniakhar_heavy.ttf";
                        return fontPath;
                    }
                } else {
                    fontPath = "font/gurbaniakhar_heavy.ttf";
                    return fontPath;
                }
            }
            //english language (default font)
            else if (langId == 1) {
                fontPath = "font/Roboto-Regular.ttf";
                return fontPath;
            }
            //hindi language
            else if (langId == 2) {
                fontPath = "font/hindi.ttf";
                return fontPath;
            }
        } else {
            fontPath = "font/gurbaniakhar_heavy.ttf";
            return fontPath;
        }
        // Reached only for a stored language id other than 0, 1 or 2, such as 5. It returns the
        // current fontPath, which is the heavy font unless an earlier call replaced it.
        return fontPath;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        View rowView = inflater.inflate(LayoutIds.baniRow, null, true);

        TextView txtTitle = (TextView) rowView.findViewById(ViewIds.baniName);
        //set font
        txtTitle.setTypeface(typeface);

        ImageView imageView = (ImageView) rowView.findViewById(ViewIds.baniIcon);
        // The same position indexes both arrays, so the label and the icon at index 2 appear
        // together in the third row.
        txtTitle.setText(items[position]);
        imageView.setImageResource(icons[position]);

        return rowView;
    }
}
