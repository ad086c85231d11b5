package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/*
  This is static viewpager adapter class.
 */
public class ImagePagerAdapter extends PagerAdapter {

    // images added to drawables
    int[] imageIds = {
            DrawableIds.intro1,
            DrawableIds.intro2,
            DrawableIds.intro3,
            DrawableIds.intro4
    };

    // title and description added to strings

    int[] titles = {
            StyleIds.introTitle1,
            StyleIds.introTitle2,
            StyleIds.introTitle3,
            StyleIds.introTitle4
    };

    int[] descriptions = {
            StyleIds.introDescription1,
            StyleIds.introDescription2,
            StyleIds.introDescription3,
            StyleIds.introDescription4
    };

    Context context;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Remove the page view from the ViewPager
        container.removeView((LinearLayout) object);

    }


    /**
     * titles, imageIds and descriptions are all read at the same position. imageIds and
     * descriptions therefore need at least as many entries as titles, or instantiateItem throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        // One page per title
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare Variables

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached here because addView below adds it. Attaching it here as well
        // would fail, since the view would already have a parent.
        View itemView = inflater.inflate(LayoutIds.introPage, container,
                false);

        // Locate the ImageView in the page layout
        ImageView imgflag = (ImageView) itemView.findViewById(ViewIds.pageImage);

        TextView titleView =(TextView) itemView.findViewById(ViewIds.pageTitle);
        TextView descriptionView =(TextView) itemView.findViewById(ViewIds.pageDescription);

        // Capture position and set to the ImageView
        imgflag.setImageResource(imageIds[position]);

        titleView.setText(titles[position]);
        descriptionView.setText(descriptions[position]);

        // Add the page view to the ViewPager
        container.addView(itemView);

        return itemView;
    }

    /**
     * The root of the page layout must be a LinearLayout. Otherwise both this cast and the one in
     * destroyItem throw ClassCastException.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
}
