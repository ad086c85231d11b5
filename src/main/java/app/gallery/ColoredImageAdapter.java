/*
 * Builds list rows that each show a title, an icon and a subtitle taken from three parallel arrays
 * at the same position, with the title drawn in a typeface chosen from stored preferences. The
 * constructor calls resolveFontPath once and loads that asset into one typeface, which getView
 * then applies to every row, so preference changes only affect adapters created later. The icons
 * and subtitles arrays must be at least as long as titles, since the base adapter counts rows from
 * titles alone.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ColoredImageAdapter extends ArrayAdapter {
	private final Activity activity;
	private final String[] titles;
	private final Integer[] icons;
	private final String[] subtitles;
	private Typeface typeface;
	/**
	 * Asset path returned for any LanguageId other than 0, 1 or 2, because the constructor's first
	 * call finds this initial value still here.
	 */
	private String fontPath="font/gurbaniakhar_heavy.ttf";
	

	// Picks the font asset from the stored language and font preferences and remembers it.
	public String resolveFontPath()
	{
		int id=-1;
		
		SharedPreferences languageSharedPref =activity.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        // Without a stored LanguageId the heavy font is used at once and the font preference file
        // is never read.
        if (languageSharedPref.contains("LanguageId")) 
        {
            id = languageSharedPref.getInt("LanguageId",-1);
            
        }
        else
        {
        	return fontPath="font/gurbaniakhar_heavy.ttf";
        }
        // Only LanguageId 0 reads a second preference file, whose fontId picks one of four
        // variants: fontId 2 gives the slim asset, while fontId 7 or no fontId at all falls back
        // to heavy.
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
        
        
        // Reached for LanguageId values such as 5 or a stored -1, returning whatever fontPath
        // already holds.
        return fontPath;
        
	}

	public ColoredImageAdapter(Activity context, String[] titles, Integer[] icons, String[] subtitles) {
		super(context, LayoutIds.coloredListRow, titles);
		this.activity = context;
		this.titles = titles;
		this.icons = icons;
		this.subtitles = subtitles;
		// Must follow the activity assignment, since resolveFontPath reads preferences through it.
		typeface=Typeface.createFromAsset(activity. getAssets(),resolveFontPath());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated on every call, and the passed-in view is not reused.
		View rowView = inflater.inflate(LayoutIds.coloredListRow, null, true);

		TextView textViewTitle = (TextView) rowView.findViewById(ViewIds.rowTitle);
		ImageView imageViewIcon = (ImageView) rowView.findViewById(ViewIds.rowIcon);
		TextView textViewSubtitle = (TextView) rowView.findViewById(ViewIds.rowSubtitle);
		
		textViewTitle.setTypeface(typeface);

		textViewTitle.setText(titles[position]);
		imageViewIcon.setImageResource(icons[position]);
		textViewSubtitle.setText(subtitles[position]);
		
		// Only these two drawable ids are tinted; SRC_IN keeps the icon's shape but paints it
		// opaque red or opaque white, and every other icon keeps its own colours.
		if(icons[position] == DrawableIds.redTintedIcon) {
			imageViewIcon.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
		} else if(icons[position] == DrawableIds.whiteTintedIcon){
			imageViewIcon.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
		}

		return rowView;
	}
}
