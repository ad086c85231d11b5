/*
 * Shows a list of SpannedHolder items as rows of styled text in one font chosen from saved
 * language and font preferences. The constructor resolves the font path and loads the Typeface
 * once. getView then inflates a new row for each position and applies that typeface, the current
 * textSize and the item's spanned text. A change to textSize affects rows drawn afterwards, while
 * the typeface stays fixed for the adapter's life.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GurbaniFontAdapter extends ArrayAdapter {

    private Context context;
    private int layoutId;
    private List items;
    public float textSize;
    private String fontPath = "font/gurbaniakhar_heavy.ttf";
    private Typeface typeface;

    public GurbaniFontAdapter(Context context, int layoutId, ArrayList items, float textSize) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        this.textSize = textSize;
        // The path must name a file in the app's assets, because createFromAsset throws when the
        // asset is not found.
        typeface = Typeface.createFromAsset(context.getAssets(), resolveFontPath());
    }

    /**
     * LanguageId 0 picks a file by fontId from gurbanifontpref: 2 gives light, 3 slim and 4 thick,
     * while 0, 1, any other value or no fontId give heavy. LanguageId 1 and 2 pick fixed files,
     * and any other stored value returns fontPath as it stands, which is the heavy initializer on
     * the first call. No saved LanguageId resets the path to heavy. A later call updates fontPath
     * only, not the loaded typeface.
     */
    public String resolveFontPath() {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("LanguageId")) {
            int language = sharedPreferences.getInt("LanguageId", -1);
            if (language == 0) {
                SharedPreferences sharedPreferences1 = context.getSharedPreferences("gurbanifontpref", Context.MODE_PRIVATE);
                if (sharedPreferences1.contains("fontId")) {
                    int font = sharedPreferences1.getInt("fontId", -1);
                    if (font == 0) {
                        fontPath = "font/gurbaniakhar_heavy.ttf";
                    } else if (font == 1) {
                        fontPath = "font/gurbaniakhar_heavy.ttf";
                    } else if (font == 2) {
                        fontPath = "font/gurbaniakhar_light.ttf";
                    } else if (font == 3) {
                        fontPath = "font/gurbaniakhar_slim.ttf";
                    } else if (font == 4) {
                        fontPath = "font/gurbaniakhar_thick.ttf";
                    } else {
                        fontPath = "font/gurbaniakhar_heavy.ttf";
                    }
                } else {
                    fontPath = "font/gurbaniakhar_heavy.ttf";
                }
            } else if (language == 1) {
                fontPath = "font/Roboto-Regular.ttf";
            } else if (language == 2) {
                fontPath = "font/hindi.ttf";
            }
            // Other languages keep the last chosen font
            return fontPath;
        }

        fontPath = "font/gurbaniakhar_heavy.ttf";
        return fontPath;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rowView = inflater.inflate(LayoutIds.pageRow, null, true);
        TextView textView = (TextView) rowView.findViewById(ViewIds.pageText);
        textView.setTypeface(typeface);
        // Each list item must be a SpannedHolder, or this cast throws ClassCastException.
        SpannedHolder spans = (SpannedHolder) items.get(position);
        textView.setTextSize(textSize);
        textView.setText(spans.getSpanned());
        return rowView;
    }
}
