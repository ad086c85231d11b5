/*
 * Builds list rows that pair a title with an icon taken from two parallel arrays at the same
 * position, the title set in a typeface picked from stored language and font preferences. The font
 * path is resolved and the typeface loaded once in the constructor, and getView then applies that
 * one typeface to every row. The icons array must be at least as long as titles, because the base
 * adapter counts rows from titles alone.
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

public class ImageTextAdapter extends ArrayAdapter {
	private final Activity activity;
	private final String[] titles;
	private final Integer[] icons;
	private Typeface typeface;
	/**
	 * Initial path, which resolveFontPath also hands back for LanguageId values other than 0, 1
	 * and 2.
	 */
	private String fontPath="font/gurbaniakhar_heavy.ttf";
	

	// Picks the font asset from the stored language and font preferences and remembers it.
	public String resolveFontPath()
	{
		int id=-1;
		
		SharedPreferences languageSharedPref =activity.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        // A missing LanguageId short-circuits to the heavy font without reading the font
        // preference file.
        if (languageSharedPref.contains("LanguageId")) 
        {
            id = languageSharedPref.getInt("LanguageId",-1);
            
        }
        else
        {
        	return fontPath="font/gurbaniakhar_heavy.ttf";
        }
        // LanguageId 0 alone defers to fontId in a second preference file: for example, fontId 3
        // yields the thick asset, while an unknown or absent fontId yields heavy.
        if(id==0)
        {
       	 SharedPreferences gurbanifontpref =activity.getSharedPreferences("gurbanifontpref", Context.MODE_PRIVATE);
            if (gurbanifontpref.contains("fontId")) 
            {
                id = gurbanifontpref.getInt("fontId",-1);
                
            }
            else
            {
            	return fontPath="font/gurbaniakhar_heavy.ttf";
            }
            if(id==0)
            	return fontPath="font/gurbaniakhar_heavy.ttf";
            else if(id==1)
            	return fontPath="font/gurbaniakhar_light.ttf";
            else if(id==2)
            	return fontPath="font/gurbaniakhar_slim.ttf";
            else if(id==3)
            	return fontPath="font/gurbaniakhar_thick.ttf";
            else
            	return fontPath="font/gurbaniakhar_heavy.ttf";
        } 
        else if(id==1)
        	return fontPath="font/Roboto-Regular.ttf";
        else if(id==2)
        	return fontPath="font/hindi.ttf";
        
        
        // Any other LanguageId, for example 4, returns the field unchanged.
        return fontPath;
        
	}

	public ImageTextAdapter(Activity context, String[] titles, Integer[] icons) {
		super(context, LayoutIds.imageTextRow, titles);
		this.activity = context;
		this.titles = titles;
		this.icons = icons;
		// Depends on activity being set first, because the preference lookup goes through it.
		typeface=Typeface.createFromAsset(activity. getAssets(),resolveFontPath());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflates a fresh row each time instead of recycling the given view.
		View rowView = inflater.inflate(LayoutIds.imageTextRow, null, true);

		TextView textViewTitle = (TextView) rowView.findViewById(ViewIds.imageTextTitle);
		ImageView imageViewIcon = (ImageView) rowView.findViewById(ViewIds.imageTextIcon);
		
		textViewTitle.setTypeface(typeface);
		textViewTitle.setText(titles[position]);
		// Icons are resource ids, so each entry must name a drawable or setImageResource cannot
		// load it.
		imageViewIcon.setImageResource(icons[position]);

		return rowView;
	}
}
